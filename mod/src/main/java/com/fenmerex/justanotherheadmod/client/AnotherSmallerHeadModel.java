/*
 * Smaller head with one 6-unit cube on a fresh root part; each modelInit call stores the offsets
 * and inflation and rebuilds it.
 */
package com.fenmerex.justanotherheadmod.client;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * This smaller head can accommodate smaller texture details that don't usually
 * fit the DEFAULT sized head.
 */

@OnlyIn(Dist.CLIENT)
public class AnotherSmallerHeadModel extends AbstractHeadModel {

	public AnotherSmallerHeadModel(int textureWdth, int textureHght, float inflate) {
		super(textureWdth, textureHght, inflate);
	}

	protected void modelInit(Integer offsetX, Integer offsetY, Float inflate) {
		this.textureOffsetX = offsetX;
		this.textureOffsetY = offsetY;
		this.inflate = inflate;
		this.main = null;
		this.main = new ModelRenderer(this, 0, 0);
		this.main.func_78793_a(0.0F, 0.0F, 0.0F);
		// The cube spans -3 to 3 on x and z and -6 to 0 on y, resting on the pivot like the 8-unit
		// head.
		this.main.func_217178_a("6^3", -3.0F, -6.0F, -3.0F, 6, 6, 6, inflate, offsetX, offsetY);
	}
}
