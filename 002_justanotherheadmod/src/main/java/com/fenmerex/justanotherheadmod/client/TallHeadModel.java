/*
 * Builds a client-side head model from a tall 8×10×8 box, a nose box and a mole box, then adds
 * optional headwear. modelInit stores the texture offsets and inflate value and creates a fresh
 * main part. adjustToModel calls modelInit again with those stored values before adding the chosen
 * style, so each call starts from the bare head and parts from earlier calls do not pile up.
 */
package com.fenmerex.justanotherheadmod.client;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TallHeadModel extends AbstractHeadModel {
	
	/**
	 * Headwear choices for adjustToModel; PROFESSION_HAT also receives the hood.
	 */
	public static enum TallModelStyle {
		HOOD, PROFESSION_HAT, WITCH_HAT
	}

	public TallHeadModel(int textureWdth, int textureHght, float inflate) {
		super(textureWdth, textureHght, inflate);
		
	}

	@Override
	protected void modelInit(Integer offsetX, Integer offsetY, Float inflate) {
		this.textureOffsetX = offsetX;
		this.textureOffsetY = offsetY;
		this.inflate = inflate;
		
		main = null;
		main = new ModelRenderer(this, 0, 0);
	    main.func_78793_a(0.0F, 0.0F, 0.0F);
	    main.func_217178_a("8x10x8", -4.0F, -10F, -4F, 8, 10, 8, inflate, offsetX, offsetY);
	    main.func_217178_a("nose", -1.0F, -3.0F, -6.0F, 2, 4, 2, inflate, offsetX + 24, offsetY);
	    // Inflate minus 0.25 keeps the mole box thinner than the head and nose boxes beside it.
	    main.func_217178_a("mole", 0.0F, -1.0F, -6.75F, 1, 1, 1, inflate - 0.25F, offsetX, offsetY);
	}
	
	public void adjustToModel(TallModelStyle style) {
		modelInit(textureOffsetX, textureOffsetY, inflate);
		
		switch(style) {
		case PROFESSION_HAT:
			ModelRenderer profession_hat = new ModelRenderer(this).func_78787_b(64, 64);
			profession_hat.func_78793_a(0.0F, 0.0F, 0.0F);
			profession_hat.func_78784_a(30, 47).func_228301_a_(-8.0F, -8.0F, -6.0F, 16.0F, 16.0F, 1.0F, inflate);
			// -1.5707964 is -π/2, so the 16×16×1 plate gets a quarter turn before it is attached
			// to main.
			profession_hat.field_78795_f = -1.5707964F;
			main.func_78792_a(profession_hat);
			// falls through: the profession hat is worn together with the hood
		case HOOD:
			// The hood has the same position and size as the head box but 0.25 more inflate, so it
			// encloses the head. It takes its texture 32 columns to the right of the head's.
			main.func_217178_a("hood", -4.0F, -10F, -4F, 8, 10, 8, inflate + 0.25F, textureOffsetX  + 32, textureOffsetY);
			break;
		case WITCH_HAT:
			ModelRenderer witchhat = this.getWitchHat();
			main.func_78792_a(witchhat);
			break;
		}
	}

	/** Builds the witch hat as a chain of nested, slightly tilted tiers. */
	private ModelRenderer getWitchHat() {
		// Each tier is attached to the tier before it, so its offset and tilt are relative to the
		// tier below and the tilts add up. The tilt values double from tier to tier: 0.02617994,
		// then 0.05235988, then 0.10471976, then 0.20943952. The hat ignores inflate and the
		// stored texture offsets, and always uses a 64×128 sheet from row 64 down.
		ModelRenderer witchhat = new ModelRenderer(this).func_78787_b(64, 128);
		witchhat.func_78793_a(-5.0F, -10.03125F, -5.0F);
		witchhat.func_78784_a(0, 64).func_228300_a_(0.0F, 0.0F, 0.0F, 10.0F, 2.0F, 10.0F);
		ModelRenderer witchhatB = (new ModelRenderer(this)).func_78787_b(64, 128);
		witchhatB.func_78793_a(1.75F, -4.0F, 2.0F);
		witchhatB.func_78784_a(0, 76).func_228300_a_(0.0F, 0.0F, 0.0F, 7.0F, 4.0F, 7.0F);
		witchhatB.field_78795_f = -0.05235988F;
		witchhatB.field_78808_h = 0.02617994F;
		witchhat.func_78792_a(witchhatB);
		ModelRenderer witchhatC = (new ModelRenderer(this)).func_78787_b(64, 128);
		witchhatC.func_78793_a(1.75F, -4.0F, 2.0F);
		witchhatC.func_78784_a(0, 87).func_228300_a_(0.0F, 0.0F, 0.0F, 4.0F, 4.0F, 4.0F);
		witchhatC.field_78795_f = -0.10471976F;
		witchhatC.field_78808_h = 0.05235988F;
		witchhatB.func_78792_a(witchhatC);
		ModelRenderer witchhatD = (new ModelRenderer(this)).func_78787_b(64, 128);
		witchhatD.func_78793_a(1.75F, -2.0F, 2.0F);
		witchhatD.func_78784_a(0, 95).func_228301_a_(0.0F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F, 0.25F);
		witchhatD.field_78795_f = -0.20943952F;
		witchhatD.field_78808_h = 0.10471976F;
		witchhatC.func_78792_a(witchhatD);
		return witchhat;
	}
}
