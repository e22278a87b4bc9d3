/*
 * Builds small head models for many animals in one class, with AnimalModelStyle picking the
 * geometry. The constructor, changeTextureOffset, changeInflation and the inherited modelInit hook
 * all reach the private modelInit. That method stores the offsets, inflate and style, replaces
 * main with a new renderer and adds only the boxes for that style. Most boxes take their texture
 * coordinates relative to offsetX and offsetY, so one style can read from another area of a
 * texture. The render method then applies a per-style scale before drawing main.
 */
package com.fenmerex.justanotherheadmod.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value=Dist.CLIENT)
public class SimpleAnimalHeadModel extends AbstractHeadModel {
	/**
	 * Read both when building and when rendering; it decides which switch branch runs in each.
	 */
	private AnimalModelStyle animalStyle;
	
	public enum AnimalModelStyle {
		BEAR,
		BIRD,
		CAT,
		CHICKEN,
		COW,
		DOLPHIN,
		FOX,
		LLAMA,
		LLAMA_OVERLAY,
		OCELOT,
		PANDA,
		PIG_FLOWERETTE,
		RABBIT,
		SHEEP,
		SHEEP_WOOL,
		SHEEP_HORNS,
		SHEEP_FLUFFY,
		SHEEP_FLUFFY_WOOL,
		TURTLE,
		WOLF
	}

	public SimpleAnimalHeadModel(AnimalModelStyle style, int textureWdth, int textureHght, float inflate){

		super(textureWdth, textureHght, inflate);
		this.animalStyle = style;
		modelInit(this.animalStyle, this.textureOffsetX, this.textureOffsetY, this.inflate);
	}

	/**
	 * Keeps the current style and inflate and rebuilds the whole model at the new texture offsets.
	 */
	@Override
	public void changeTextureOffset(int offsetX, int offsetY) {
		modelInit(animalStyle, offsetX, offsetY, inflate);
	}

	@Override
	public void changeInflation(float inflate) {
		modelInit(animalStyle, textureOffsetX, textureOffsetY, inflate);
	}

	/**
	 * When animalStyle is still null, as it is before the constructor assigns it, the first enum
	 * constant, BEAR, is used.
	 */
	@Override
	protected void modelInit(Integer offsetX, Integer offsetY, Float inflate) {
		if (animalStyle == null)
			animalStyle = AnimalModelStyle.values()[0];
		
		this.modelInit(animalStyle, offsetX, offsetY, inflate);
	}
	
	private void modelInit(AnimalModelStyle modelStyle, Integer offsetX, Integer offsetY, Float inflate) {
		this.textureOffsetX = offsetX;
		this.textureOffsetY = offsetY;
		this.inflate = inflate;
		this.animalStyle = modelStyle;
		
		this.main = null;
		this.main = new ModelRenderer(this, 0, 0);
		// field_78809_i starts false on every build. Cases that set it true between two boxes give
		// the later boxes a different value from the earlier ones, and that value stays until the
		// next rebuild.
		this.main.field_78809_i = false;
		this.main.func_78793_a(0.0F, 0.0F, 0.0F);
		
		ModelRenderer earR, earL, head_feathers;
		switch(modelStyle) {
		case BEAR:
			// Texture coordinates shift with the offsets. With offsetX 0 and offsetY 0, the head
			// reads from (0, 0), the muzzle from (0, 44) and both ears from (26, 0).
			this.main.func_217178_a("7^3", -3.5F, -7.0F, -3.5F, 7, 7, 7, inflate, offsetX, offsetY);
			this.main.func_217178_a("muzzle", -2.5F, -3.0F, -6.0F, 5, 3, 3, inflate, offsetX, offsetY + 44);
			this.main.func_217178_a("earR", -4.5F, -8.0F, -1.0F, 2, 2, 1, inflate, offsetX + 26, offsetY);
			this.main.field_78809_i = true;
			this.main.func_217178_a("earL", 2.5F, -8.0F, -1.0F, 2, 2, 1, inflate, offsetX + 26, offsetY);
			break;
		case BIRD:
			this.main.func_217178_a("2^3", -1.0F, -2.0F, 0.0F, 2, 2, 2, inflate, offsetX + 2, offsetY + 2);
			this.main.func_217178_a("head_upper", -1.0F, -3.0F, -2.0F, 2, 1, 4, inflate, offsetX + 10, offsetY);
			head_feathers = new ModelRenderer(this, 0, 0);
			head_feathers.func_78793_a(0.0F, -7.0F, 0.0F);
			head_feathers.field_78795_f = -0.2214F;
			// The box has zero width, so the feathers form a flat sheet; its texture position is
			// the fixed pair (2, 18).
			head_feathers.func_78784_a(2, 18).func_228300_a_(0.0F, 0.0F, 0.0F, 0.0F, 5.0F, 4.0F);
			this.main.func_78792_a(head_feathers);
			this.main.func_217178_a("beak", -0.5F, -2.0F, -1.0F, 1, 2, 1, inflate, offsetX + 11, offsetY + 7);
			this.main.func_217178_a("beak2", -0.5F, -2.45F, -1.75F, 1, 2, 1, inflate, offsetX + 16, offsetY + 7);
			break;
		case CAT:
		// CAT and OCELOT share the same boxes and differ only in the scale chosen when rendering.
		case OCELOT:
			this.main.func_217178_a("5x4x5", -2.5F, -4.0F, -2.5F, 5, 4, 5, inflate, offsetX, offsetY);
			this.main.func_217178_a("muzzle", -1.5F, -2.0F, -3.5F, 3, 2, 1, inflate, offsetX + 1, offsetY + 25);
			this.main.func_217178_a("earR", -2.0F, -5.0F, +0.5F, 1, 1, 2, inflate, offsetX, offsetY + 10);
			this.main.func_217178_a("earL", +1.0F, -5.0F, +0.5F, 1, 1, 2, inflate, offsetX + 6, offsetY + 10);
			break;
		case CHICKEN:
			this.main.func_217178_a("4x6x3", -2.0F, -6.0F, -1.5F, 4, 6, 3, inflate, offsetX, offsetY);
			this.main.func_217178_a("beak", -2.0F, -4.0F, -3.5F, 4, 2, 2, inflate, offsetX + 14, offsetY);
			this.main.func_217178_a("red_thing", -1.0F, -2.001F, -2.5F, 2, 2, 2, inflate, offsetX + 14, offsetY + 4);
			break;
		case COW:
			this.main.func_217178_a("8x8x6", -4.0F, -8.0F, -3.0F, 8, 8, 6, inflate, offsetX, offsetY);
			this.main.func_217178_a("hornR", -5.0F, -9.0F, -1.0F, 1, 3, 1, inflate, offsetX + 22, offsetY);
			this.main.func_217178_a("hornL", +4.0F, -9.0F, -1.0F, 1, 3, 1, inflate, offsetX + 22, offsetY);
			break;
		case DOLPHIN:
			this.main.func_217178_a("8x7x6", -4.0F, -7.0F, -4.0F, 8, 7, 6, inflate, offsetX, offsetY);
			this.main.func_217178_a("bodybit", -4.0F, -7.0F, 2.0F, 8, 7, 2, inflate, offsetX + 33, offsetY + 11);
			this.main.func_217178_a("beak", -1.0F, -2.0F, -8.0F, 2, 2, 4, inflate, offsetX, offsetY + 13);
			break;
		case FOX:
			this.main.func_217178_a("8x6^2", -4.0F, -6.0F, -3.0F, 8, 6, 6, inflate, offsetX + 1, offsetY + 5);
			this.main.func_217178_a("muzzle", -2.0F, -2.0F, -6.0F, 4, 2, 3, inflate, offsetX + 6, offsetY + 18);
			this.main.func_217178_a("earR", -4.0F, -8.0F, -2.0F, 2, 2, 1, inflate, offsetX + 8, offsetY + 1);
			this.main.func_217178_a("earL", +2.0F, -8.0F, -2.0F, 2, 2, 1, inflate, offsetX + 15, offsetY + 1);
			break;
		// The antlers are flat sheets with zero depth, and both read from (offsetX, offsetY + 48);
		// field_78809_i is true while the right one is added and false for the left.
		case LLAMA_OVERLAY:
			this.main.func_217178_a("head_overlay", -4.5F, -10.0F, -3.5F, 9, 10, 7, inflate, offsetX + 96, offsetY + 16);
			this.main.func_217178_a("muzzle_overlay", -2.5F, -8.5F, -7.0F, 5, 5, 5, inflate, offsetX + 101, offsetY + 5);
			this.main.field_78809_i = true;
			this.main.func_217178_a("antlerR", -11.5F, -24.0F, 0.5F, 8, 16, 0, inflate, offsetX, offsetY + 48);
			this.main.field_78809_i = false;
			this.main.func_217178_a("antlerL", +3.5F, -24.0F, 0.5F, 8, 16, 0, inflate, offsetX, offsetY + 48);
			break;
		case LLAMA:
			this.main.func_217178_a("8x10x6", -4.0F, -10.0F, -3.0F, 8, 10, 6, inflate, offsetX, offsetY + 14);
			this.main.func_217178_a("muzzle", -2.0F, -8.0F, -7.0F, 4, 4, 5, inflate, offsetX + 4, offsetY + 4);
			this.main.func_217178_a("earR", -4.0F, -13.0F, -1.0F, 3, 3, 2, inflate, offsetX + 17, offsetY);
			this.main.field_78809_i = true;
			this.main.func_217178_a("earL", +1.0F, -13.0F, -1.0F, 3, 3, 2, inflate, offsetX + 17, offsetY);
			break;
		case PANDA:
			this.main.func_217178_a("13x10x9", -6.5F, -10.0F, -4.5F, 13, 10, 9, inflate, offsetX, offsetY + 6);
			this.main.func_217178_a("muzzle", -3.5F, -5.0F, -6.5F, 7, 5, 2, inflate, offsetX + 45, offsetY + 16);
			this.main.func_217178_a("earR", -8.5F, -13.0F, -1.5F, 5, 4, 1, inflate, offsetX + 52, offsetY + 25);
			this.main.field_78809_i = true;
			this.main.func_217178_a("earL", +3.5F, -13.0F, -1.5F, 5, 4, 1, inflate, offsetX + 52, offsetY + 25);
			break;
		case PIG_FLOWERETTE:
			// Adds no head box, only the two parts named mud_island and flowerette.
			this.main.func_217178_a("mud_island", -1.0F, -9.0F, -3.0F, 4, 1, 4, inflate, offsetX + 24, offsetY);
			this.main.func_217178_a("flowerette", +0.0F, -15.0F, -1.0F, 4, 6, 1, inflate, offsetX + 40, offsetY);
			break;
		case RABBIT:
			this.main.func_217178_a("5x4x5", -2.5F, -4.0F, -2.5F, 5, 4, 5, inflate, offsetX + 32, offsetY);
			this.main.func_217178_a("nosey", -0.5F, -2.5F, -3.0F, 1, 1, 1, inflate, offsetX + 32, offsetY + 9);
			// Each ear is its own child renderer, placed at the shared point (0, -4, 2.5), so it
			// can carry a field_78796_g value of opposite sign to the other ear.
			earR = new ModelRenderer(this, 0, 0);
			earR.func_78793_a(0.0F, -4.0F, 2.5F);
			earR.field_78796_g = -0.2617994F;
			earR.func_78784_a(offsetX + 52, offsetY).func_228301_a_(-2.5F, -5.0F, -1.0F, 2.0F, 5.0F, 1.0F, inflate);
			this.main.func_78792_a(earR);
			earL = new ModelRenderer(this, 0, 0);
			earL.func_78793_a(0.0F, -4.0F, 2.5F);
			earL.field_78796_g = 0.2617994F;
			earL.func_78784_a(offsetX + 58, offsetY).func_228301_a_(0.5F, -5.0F, -1.0F, 2.0F, 5.0F, 1.0F, inflate);
			this.main.func_78792_a(earL);
			break;
		case SHEEP_FLUFFY:
		case SHEEP:
			// SHEEP_FLUFFY moves the same box by 1.2 on y and 1.0 on z, so its corner goes from
			// (-3, -6.6, -5) to (-3, -7.8, -6); SHEEP keeps the base position.
			float boost_y = modelStyle.equals(AnimalModelStyle.SHEEP_FLUFFY) ? 1.2F : 0.0F;
			float boost_z = modelStyle.equals(AnimalModelStyle.SHEEP_FLUFFY) ? 1.0F : 0.0F;
			this.main.func_217178_a("6^2x8", -3.0F, -6.6F - boost_y, -5.0F - boost_z, 6, 6, 8, inflate, offsetX, offsetY);
			break;
		case SHEEP_FLUFFY_WOOL:
		case SHEEP_WOOL:
			// Wool differs from a plain 6 by 6 by 6 head only by passing inflate plus 0.6, for
			// example 0.6 when inflate is 0. SHEEP_FLUFFY_WOOL moves the corner as SHEEP_FLUFFY
			// does, from (-3, -6.6, -3) to (-3, -7.8, -4); SHEEP_WOOL keeps it.
			float wool_y = modelStyle.equals(AnimalModelStyle.SHEEP_FLUFFY_WOOL) ? 1.2F : 0.0F;
			float wool_z = modelStyle.equals(AnimalModelStyle.SHEEP_FLUFFY_WOOL) ? 1.0F : 0.0F;
			this.main.func_217178_a("6^3", -3.0F, -6.6F - wool_y, -3.0F - wool_z, 6, 6, 6, inflate + 0.6F, offsetX, offsetY);
			break;
		case SHEEP_HORNS:
			this.main.func_217178_a("hornR", -7.0F, -7.0F, -3.0F, 4, 7, 6, inflate, offsetX, offsetY + 32);
			this.main.func_217178_a("hornR_tip", -7.0F, -3.0F, -6.0F, 4, 3, 3, inflate, offsetX + 20, offsetY + 32);
			// field_78809_i is true only while the left horn boxes are added and is set back to
			// false after them.
			this.main.field_78809_i = true;
			this.main.func_217178_a("hornL", 3.0F, -7.0F, -3.0F, 4, 7, 6, inflate, offsetX, offsetY + 32);
			this.main.func_217178_a("hornL_tip", 3.0F,-3.0F, -6.0F, 4, 3, 3, inflate, offsetX + 20, offsetY + 32);
			this.main.field_78809_i = false;
			break;
		case TURTLE:
			this.main.func_217178_a("6x5x6", -3.0F, -5.0F, -3.0F, 6, 5, 6, inflate, offsetX + 3, offsetY);
			break;
		case WOLF:
			this.main.func_217178_a("6^2x4", -3.0F, -6.0F, -2.0F, 6, 6, 4, inflate, offsetX, offsetY);
			this.main.func_217178_a("muzzle", -1.5F, -2.999F, -5.0F, 3, 3, 4, inflate, offsetX, offsetY + 10);
			this.main.func_217178_a("earR", -3.0F, -8.0F, 0.0F, 2, 2, 1, inflate, offsetX + 16, offsetY + 14);
			this.main.field_78809_i = true;
			this.main.func_217178_a("earL", +1.0F, -8.0F, 0.0F, 2, 2, 1, inflate, offsetX + 16, offsetY + 14);
			break;
		}
	}

	/**
	 * The style's scale is applied between the opening and closing stack calls, so it reaches only
	 * this draw of main and its children.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, 
			IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn,
			float red, float green, float blue, float alpha) {

		matrixStackIn.func_227860_a_();
		matrixStackIn.func_227861_a_(0.0, 0.0, 0.0);

		// OCELOT is drawn at 1.1 and RABBIT at 0.75 on each axis; every other style, CAT included,
		// keeps a factor of 1.0.
		switch(animalStyle) {
		case OCELOT:
			matrixStackIn.func_227862_a_(1.1F, 1.1F, 1.1F);
			break;
		case RABBIT:
			matrixStackIn.func_227862_a_(0.75F, 0.75F, 0.75F);
			break;
		default:
			matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
			break;
		}

		this.main.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		matrixStackIn.func_227865_b_();
	}
}
