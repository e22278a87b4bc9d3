/*
 * Builds thrasher heads in two sizes, each either as a full head or as the fin alone for a glow
 * pass. The style lives in modelStyle, and every rebuild path passes it to the private modelInit.
 * The superclass constructor reaches the public override while modelStyle is still null, so it
 * falls back to GREAT_THRASHER until the constructor rebuilds with the real style. Drawing scales
 * by style and, for the glow styles, ignores the incoming light.
 */
package com.fenmerex.justanotherheadmod.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Head model for the thrasher styles; the fin glow styles render at full
 * brightness.
 */

@OnlyIn(Dist.CLIENT)
public class CustomAquaticHeadModel extends AbstractHeadModel {

	public enum AquaticModelStyle {
		GREAT_THRASHER, // Extra
		GREAT_THRASHER_FIN_GLOW, // Extra Glowing Parts
		THRASHER, // Extra
		THRASHER_FIN_GLOW, // Extra Glowing Parts
	}

	private AquaticModelStyle modelStyle;

	public CustomAquaticHeadModel(AquaticModelStyle style, int textureWdth, int textureHght, float inflate) {
		super(textureWdth, textureHght, inflate);
		this.modelStyle = style;
		modelInit(modelStyle, textureOffsetX, textureOffsetY, this.inflate);
	}

	/**
	 * Overridden so the rebuild keeps the current style instead of going through the fallback
	 * path.
	 */
	@Override
	public void changeTextureOffset(int offsetX, int offsetY) {
		modelInit(modelStyle, offsetX, offsetY, inflate);
	}

	@Override
	public void changeInflation(float inflate) {
		modelInit(modelStyle, this.textureOffsetX, this.textureOffsetY, inflate);
	}

	@Override
	protected void modelInit(Integer offsetX, Integer offsetY, Float inflate) {
		if (modelStyle == null) {
			modelStyle = AquaticModelStyle.values()[0];
		}
		modelInit(modelStyle, offsetX, offsetY, inflate);
	}

	private void modelInit(AquaticModelStyle modelStyle, Integer offsetX, Integer offsetY, Float inflate) {
		this.textureOffsetX = offsetX;
		this.textureOffsetY = offsetY;
		this.inflate = inflate;
		this.modelStyle = modelStyle;
		this.main = null;
		this.main = new ModelRenderer(this, 0, 0);
		this.main.field_78809_i = false;
		this.main.func_78793_a(0.0F, 0.0F, 0.0F);
		switch (modelStyle) {
		case GREAT_THRASHER:
		case THRASHER:
			this.main.func_217178_a("12x11x5", -6.0F, -11.0F, 0.0F, 12, 11, 5, inflate, offsetX + 3, offsetY + 27);
			// A zero-depth plate sits just behind the base's back face at z 5 and is inflated
			// 0.001 more than the base.
			this.main.func_217178_a("fixMistakes", -6.0F, -11.0F, 5.002F, 12, 11, 0, inflate + 0.001F, offsetX + 28,
					offsetY + 32);

			ModelRenderer fin = new ModelRenderer(this, 0, 0);
			fin.func_78793_a(0.0F, -11.0F, -1.0F);
			// This is the same x-turn field that adjustSkull sets; the glow fin repeats this pivot
			// and angle so the two line up.
			fin.field_78795_f = -0.17453292F;
			fin.func_78784_a(offsetX + 53, offsetY + 52).func_228301_a_(0.0F, -8.0F, 0.0F, 0.0F, 8.0F, 9.0F, inflate);
			this.main.func_78792_a(fin);

			ModelRenderer top_jaw = new ModelRenderer(this, 0, 0);
			top_jaw.func_78793_a(0.0F, -6.0F, 0.0F);
			top_jaw.field_78795_f = -0.09817477F;
			// Both jaws are 11.998 wide starting at -5.999, a hair inside the 12-wide base.
			top_jaw.func_78784_a(offsetX, offsetY).func_228301_a_(-5.999F, -5.0F, -10.0F, 11.998F, 5.0F, 10.0F, inflate);
			this.main.func_78792_a(top_jaw);

			ModelRenderer bot_jaw = new ModelRenderer(this, 0, 0);
			bot_jaw.func_78793_a(0.0F, -4.001F, 0.0F);
			bot_jaw.func_78784_a(offsetX + 44, offsetY).func_228301_a_(-5.999F, -0.001F, -10.0F, 11.998F, 4.0F, 10.0F, inflate);
			this.main.func_78792_a(bot_jaw);
			break;
		case GREAT_THRASHER_FIN_GLOW:
		case THRASHER_FIN_GLOW:
			ModelRenderer glow = new ModelRenderer(this, 0, 0);
			glow.func_78793_a(0.0F, -11.0F, -1.0F);
			glow.field_78795_f = -0.17453292F;
			// Uses the fin's texture region and sits 0.001 to one side of it, so the lit copy
			// overlays the fin.
			glow.func_217178_a("panelR", -0.001F, -8.0F, 0.0F, 0, 8, 9, inflate, offsetX + 53, offsetY + 52);
			this.main.func_78792_a(glow);
			break;
		}
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
			int packedOverlayIn, float red, float green, float blue, float alpha) {
		matrixStackIn.func_227860_a_();
		matrixStackIn.func_227861_a_(0.0, 0.0, 0.0);
		switch (modelStyle) {
		case GREAT_THRASHER:
		case GREAT_THRASHER_FIN_GLOW:
			matrixStackIn.func_227862_a_(1.00F, 1.00F, 1.00F);
			break;
		case THRASHER:
		case THRASHER_FIN_GLOW:
			// At the smaller size, the 12-unit-wide base draws about 9.9 units wide.
			matrixStackIn.func_227862_a_(0.825F, 0.825F, 0.825F);
			break;
		}

		// The glow styles swap the passed light for the value packed from 15 and 15; the other
		// styles keep packedLightIn.
		main.func_228309_a_(matrixStackIn, bufferIn,
				modelStyle == AquaticModelStyle.THRASHER_FIN_GLOW
						|| modelStyle == AquaticModelStyle.GREAT_THRASHER_FIN_GLOW ? LightTexture.func_228451_a_(15, 15) : packedLightIn,
				packedOverlayIn, red, green, blue, alpha);

		matrixStackIn.func_227865_b_();
	}
}
