/*
 * Builds hellhound or toretoise heads, chosen by a stored style, and scales them per style when
 * drawn. As with the other styled heads, the superclass constructor's modelInit call sees a null
 * style and falls back to HELLHOUND, and the constructor then rebuilds with the real one. Offset
 * and inflation changes are overridden so they rebuild with the stored style.
 */
package com.fenmerex.justanotherheadmod.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Head model for the hellhound and toretoise styles.
 */

@OnlyIn(Dist.CLIENT)
public class CustomQuarkHeadModel extends AbstractHeadModel {

	public enum QuarkModelStyle {
		HELLHOUND, // Extra
		TORETOISE, // Extra
	}

	private QuarkModelStyle modelStyle;

	public CustomQuarkHeadModel(QuarkModelStyle style, int textureWdth, int textureHght, float inflate) {
		super(textureWdth, textureHght, inflate);
		this.modelStyle = style;
		modelInit(modelStyle, textureOffsetX, textureOffsetY, this.inflate);
	}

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
			modelStyle = QuarkModelStyle.values()[0];
		}
		modelInit(modelStyle, offsetX, offsetY, inflate);
	}

	private void modelInit(QuarkModelStyle modelStyle, Integer offsetX, Integer offsetY, Float inflate) {
		this.textureOffsetX = offsetX;
		this.textureOffsetY = offsetY;
		this.inflate = inflate;
		this.modelStyle = modelStyle;
		this.main = null;
		this.main = new ModelRenderer(this, 0, 0);
		this.main.field_78809_i = false;
		this.main.func_78793_a(0.0F, 0.0F, 0.0F);
		switch (modelStyle) {
		case HELLHOUND:
			// The hellhound head is an 8 by 6 by 6 block, with a muzzle jutting 4 units forward of
			// it and two ears on top at y -8.
			this.main.func_217178_a("8x6^2", -4.0F, -6.0F, -3.0F, 8, 6, 6, inflate, offsetX, offsetY + 20);
			this.main.func_217178_a("muzzle", -2.0F, -2.0F, -7.0F, 4, 2, 4, inflate, offsetX + 29, offsetY + 18);
			this.main.func_217178_a("earR", -4.0F, -8.0F, -2.0F, 2, 2, 3, inflate, offsetX, offsetY + 47);
			this.main.func_217178_a("earL", 2.0F, -8.0F, -2.0F, 2, 2, 3, inflate, offsetX + 10, offsetY + 47);
			break;
		case TORETOISE:
			// For the toretoise, the coal bit rests on the block's top face at -6.501, and the
			// wider jaw overlaps the block's lower part and reaches below it.
			this.main.func_217178_a("8x5x8", -4.0F, -6.501F, -4.0F, 8, 5, 8, inflate, offsetX, offsetY + 38);
			this.main.func_217178_a("jaw", -4.5F, -4.001F, -5.0F, 9, 4, 8, inflate, offsetX + 66, offsetY + 38);
			this.main.func_217178_a("coalBit", 0.0F, -9.501F, -2.0F, 3, 3, 3, inflate, offsetX + 36, offsetY + 56);
			break;
		}
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
			int packedOverlayIn, float red, float green, float blue, float alpha) {
		matrixStackIn.func_227860_a_();
		matrixStackIn.func_227861_a_(0.0, 0.0, 0.0);
		switch (modelStyle) {
		case HELLHOUND:
			// The hellhound draws an eighth larger, so its 8-wide block spans 9 units.
			matrixStackIn.func_227862_a_(1.125F, 1.125F, 1.125F);
			break;
		case TORETOISE:
			matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
			break;
		}
		// Unlike the aquatic model, this one passes light through unchanged for every style.
		main.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		matrixStackIn.func_227865_b_();
	}
}
