/*
 * Builds a horse-style head out of ModelRenderer boxes, with horse or donkey ears chosen by
 * HorseEarStyle. The constructor, changeTextureOffset, changeInflation and the inherited modelInit
 * hook all end in the private modelInit. That method stores the given offsets, inflate and style,
 * then replaces main with a newly built tree, so nothing from an earlier build survives. In the
 * tree, main holds one horse part, which carries the neck, head, muzzle, mane and ears.
 */
package com.fenmerex.justanotherheadmod.client;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value=Dist.CLIENT)
public class HorseHeadModel extends AbstractHeadModel {
	private HorseEarStyle earStyle;
	/**
	 * Child of main that holds every box; the 0.4363F set on it applies to all its boxes and to
	 * any ear renderers attached to it.
	 */
	private ModelRenderer horse;

	public enum HorseEarStyle {
		HORSE,
		DONKEY
	}
	
	public HorseHeadModel(HorseEarStyle style, int textureWdth, int textureHght, float inflate) {
		super(textureWdth, textureHght, inflate);
		this.earStyle = style;
		modelInit(earStyle, textureOffsetX, textureOffsetY, this.inflate);
	}

	@Override
	public void changeTextureOffset(int offsetX, int offsetY) {
		this.modelInit(earStyle, offsetX, offsetY, inflate);
	}

	@Override
	public void changeInflation(float inflate) {
		this.modelInit(earStyle, textureOffsetX, textureOffsetY, inflate);
	}

	/**
	 * Base-class hook; when earStyle is still null, as it is before the constructor assigns it,
	 * HORSE is used.
	 */
	@Override
	protected void modelInit(Integer offsetX, Integer offsetY, Float inflate) {
		if (earStyle == null)
			earStyle = HorseEarStyle.HORSE;
		
		this.modelInit(earStyle, offsetX, offsetY, inflate);
	}

	private void modelInit(HorseEarStyle style, Integer offsetX, Integer offsetY, Float inflate) {
		this.textureOffsetX = offsetX;
		this.textureOffsetY = offsetY;
		this.inflate = inflate;
		this.earStyle = style;
		
		this.main = null;
		this.main = new ModelRenderer(this, 0, 0);
		this.main.func_78793_a(0.0F, 0.0F, 0.0F);
		
		this.horse = new ModelRenderer(this, 0, 0);
		this.horse.func_78793_a(0.0F, 0.0F, 0.0F);
		this.horse.field_78795_f = 0.4363F;
		this.horse.func_217178_a("neck", -2.0F, -6.1F, -3.0F, 4, 8, 7, 0.0F, 0, 35);
		this.horse.func_217178_a("head", -3.0F, -11.1F, -3.0F, 6, 5, 7, 0.0F, 0, 13);
		this.horse.func_217178_a("muzzle", -2.0F, -11.1F, -8.0F, 4, 5, 5, 0.0F, 0, 25);
		this.horse.func_217178_a("mane", -1.0F, -11.1F, 4.001F, 2, 14, 2, 0.0F, 56, 36);

		if (style == HorseEarStyle.HORSE) {
			this.horse.func_217178_a("earR", -2.5F, -13.1F, 3.0F, 2, 2, 1, 0.0F, 19, 16);
			this.horse.func_217178_a("earL", 0.5F, -13.1F, 3.0F, 2, 2, 1, 0.0F, 19, 16);

		} else if (style == HorseEarStyle.DONKEY) {
			// Donkey ears are separate child renderers, each with its own position and angles;
			// their field_78808_h values have opposite signs, so the two ears lean apart.
			ModelRenderer earR = new ModelRenderer(this, 0, 12);
			earR.func_228300_a_(-1.0F, -7.0F, -1.0F, 2.0F, 7.0F, 1.0F);
			earR.func_78793_a(-1.25F, -10.0F, 4.0F);
			earR.field_78795_f = 0.2617994F;
			earR.field_78808_h = -0.2617994F;
			this.horse.func_78792_a(earR);
			ModelRenderer earL = new ModelRenderer(this, 0, 12);
			earL.func_228300_a_(-1.0F, -7.0F, -1.0F, 2.0F, 7.0F, 1.0F);
			earL.func_78793_a(1.25F, -10.0F, 4.0F);
			earL.field_78795_f = 0.2617994F;
			earL.field_78808_h = 0.2617994F;
			this.horse.func_78792_a(earL);
		}
		this.main.func_78792_a(horse);
	}
}
