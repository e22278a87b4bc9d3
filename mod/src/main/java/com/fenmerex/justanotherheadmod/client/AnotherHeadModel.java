/*
 * Builds a single 8-unit cube head and, on request, adds or swaps boxes for one of several head
 * styles. modelInit stores the offsets and inflation and replaces the root part, and adjustToModel
 * always starts again from that plain cube, so styles never stack. Every extra box takes its
 * texture position relative to the stored offset, so shifting the offset moves each style's
 * texture region along with it.
 */
package com.fenmerex.justanotherheadmod.client;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * JAHM's main and default model.
 */

@OnlyIn(Dist.CLIENT)
public class AnotherHeadModel extends AbstractHeadModel {

	public enum HeadModelStyle {
		FROSTBITTEN_ICICLES, // Extra
		ENDERMAN, // Extra
		HAT, // Extra
		IMMORTAL_ZOMBIE, // Extra
		INUIT_HOOD, // Extra
		PIG, // Extra
		PIGLIN, // Extra
		SWAMPY_OVERLAY, // Extra
		THICKER_BASE, // Extra
	}

	public AnotherHeadModel(int textureWdth, int textureHght, float inflate) {
		super(textureWdth, textureHght, inflate);
	}

	protected void modelInit(Integer offsetX, Integer offsetY, Float inflate) {
		this.textureOffsetX = offsetX;
		this.textureOffsetY = offsetY;
		this.inflate = inflate;
		this.main = null;
		this.main = new ModelRenderer(this, 0, 0);
		this.main.func_78793_a(0.0F, 0.0F, 0.0F);
		// The cube spans -4 to 4 on x and z and -8 to 0 on y, so the head sits above the pivot.
		this.main.func_217178_a("8^3", -4.0F, -8.0F, -4.0F, 8, 8, 8, inflate, offsetX, offsetY);
	}

	public void adjustToModel(HeadModelStyle style) {
		// Rebuilding first drops any earlier style; a later changeTextureOffset or changeInflation
		// also rebuilds only the plain cube, so the style must then be applied again.
		modelInit(textureOffsetX, textureOffsetY, inflate);
		switch (style) {
		case ENDERMAN:
			// Replaces the plain cube: it moves down 0.25 and grows 0.25 more, and a second cube
			// at the old place reads its texture 16 rows lower.
			this.main = null;
			this.main = new ModelRenderer(this, 0, 0);
			this.main.func_78793_a(0.0F, 0.0F, 0.0F);
			this.main.func_217178_a("8^3", -4.0F, -7.75F, -4.0F, 8, 8, 8, inflate + 0.25F, textureOffsetX,
					textureOffsetY);
			this.main.func_217178_a("jaw", -4.0F, -8.0F, -4.0F, 8, 8, 8, inflate, textureOffsetX, textureOffsetY + 16);
			break;
		case FROSTBITTEN_ICICLES:
			this.main.func_217178_a("front", -4.0F, 0.0F, -4.0F, 8, 2, 2, inflate, textureOffsetX + 32,
					textureOffsetY + 8);
			this.main.func_217178_a("back", -4.0F, 0.0F, 2.0F, 8, 2, 2, inflate, textureOffsetX + 32,
					textureOffsetY + 12);
			break;
		case HAT:
			// The same cube with 0.5 more inflation, textured 32 columns to the right.
			this.main.func_217178_a("8^3hat", -4.0F, -8.0F, -4.0F, 8, 8, 8, inflate + 0.5F, textureOffsetX + 32,
					textureOffsetY);
			break;
		case IMMORTAL_ZOMBIE:
			this.main.func_217178_a("jaw", -4.0F, -2.0F, -5.0F, 8, 2, 9, inflate, textureOffsetX + 32,
					textureOffsetY + 5);
			break;
		case INUIT_HOOD:
			this.main.func_217178_a("hood", -4.5F, -8.5F, -3.0F, 9, 9, 8, inflate, textureOffsetX + 32, textureOffsetY);
			this.main.func_217178_a("fluffB", -3.0F, -1.0F, -5.0F, 6, 2, 2, inflate, textureOffsetX + 77,
					textureOffsetY + 13);
			this.main.func_217178_a("fluffT", -3.0F, -9.0F, -5.0F, 6, 2, 2, inflate, textureOffsetX + 77,
					textureOffsetY);
			this.main.func_217178_a("fluffR", -5.0F, -9.0F, -5.0F, 2, 10, 2, inflate, textureOffsetX, textureOffsetY);
			this.main.func_217178_a("fluffL", 3.0F, -9.0F, -5.0F, 2, 10, 2, inflate, textureOffsetX, textureOffsetY);
			break;
		case PIG:
			this.main.func_217178_a("pignose", -2.0F, -4.0F, -5.0F, 4, 3, 1, inflate, textureOffsetX + 16,
					textureOffsetY + 16);
			break;
		case PIGLIN:
			// Replaces the plain cube with the piglin's 10 wide head, with a snout and two tusks in
			// front and an ear hanging out at each side.
			this.main = null;
			this.main = new ModelRenderer(this, 0, 0);
			this.main.func_78793_a(0.0F, 0.0F, 0.0F);
			this.main.func_217178_a("10x8x8", -5.0F, -8.0F, -4.0F, 10, 8, 8, inflate, textureOffsetX, textureOffsetY);
			this.main.func_217178_a("snout", -2.0F, -4.0F, -5.0F, 4, 4, 1, inflate, textureOffsetX + 31, textureOffsetY + 1);
			this.main.func_217178_a("tuskR", 2.0F, -2.0F, -5.0F, 1, 2, 1, inflate, textureOffsetX + 2, textureOffsetY + 4);
			this.main.func_217178_a("tuskL", -3.0F, -2.0F, -5.0F, 1, 2, 1, inflate, textureOffsetX + 2, textureOffsetY);
			ModelRenderer earL = new ModelRenderer(this, 0, 0);
			earL.func_78793_a(4.5F, -6.0F, 0.0F);
			earL.func_217178_a("earL", 0.0F, 0.0F, -2.0F, 1, 5, 4, inflate, textureOffsetX + 51, textureOffsetY + 6);
			earL.field_78808_h = -0.5235988F;
			this.main.func_78792_a(earL);
			ModelRenderer earR = new ModelRenderer(this, 0, 0);
			earR.func_78793_a(-4.5F, -6.0F, 0.0F);
			earR.func_217178_a("earR", -1.0F, 0.0F, -2.0F, 1, 5, 4, inflate, textureOffsetX + 39, textureOffsetY + 6);
			earR.field_78808_h = 0.5235988F;
			this.main.func_78792_a(earR);
			break;
		case SWAMPY_OVERLAY:
			this.main.func_217178_a("drips", -4.0F, 0.0F, -4.0F, 8, 1, 5, inflate, textureOffsetX + 24,
					textureOffsetY + 2);
			this.main.func_217178_a("leaf_overlay", -4.5F, -8.5F, -4.5F, 9, 9, 9, inflate, textureOffsetX + 32,
					textureOffsetY);
			break;
		case THICKER_BASE:
			// Raises the cube by its inflation; for example, inflate 0.5 puts its top corner at
			// -8.5 instead of -8.
			this.main = null;
			this.main = new ModelRenderer(this, 0, 0);
			this.main.func_78793_a(0.0F, 0.0F, 0.0F);
			this.main.func_217178_a("8^3", -4.0F, -8.0F - inflate, -4.0F, 8, 8, 8, inflate, textureOffsetX,
					textureOffsetY);
			break;
		}
	}
}
