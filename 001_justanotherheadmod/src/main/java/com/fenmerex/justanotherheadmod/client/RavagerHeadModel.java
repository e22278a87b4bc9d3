/*
 * Builds a ravager head on a fixed 128 by 128 texture: a main box and nose, a horns child and a
 * jaw child, all rebuilt from scratch each time modelInit runs. adjustSkull keeps the base
 * handling and then animates only the jaw. The render method draws main, with its children, at
 * three-quarter size.
 */
package com.fenmerex.justanotherheadmod.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value=Dist.CLIENT)
public class RavagerHeadModel extends AbstractHeadModel {
	protected ModelRenderer jaw;
	protected ModelRenderer horns;

	public RavagerHeadModel() {
		super(128, 128, 0.0F);
	}
	
	@Override
	protected void modelInit(Integer offsetX, Integer offsetY, Float inflate) {
		this.textureOffsetX = offsetX;
		this.textureOffsetY = offsetY;
		this.inflate = inflate;

		this.main = null;
		this.main = new ModelRenderer(this, 0, 0);
		this.main.func_78793_a(0.0F, 0.0F, 0.0F);
		this.main.func_228301_a_(-8.0F, -21.0F, -8.0F, 16.0F, 20.0F, 16.0F, 0.0F);
		this.main.func_78784_a(44, 101).func_228301_a_(-8.0F, -3.0F, -8.0F, 16.0F, 0.0F, 16.0F, 0.0F);
		this.main.func_217178_a("nose", -2.0F, -7.0F, -11.999F, 4, 8, 4, 0.0F, 0, 0);
		
		horns = new ModelRenderer(this, 0, 0);
		horns.func_78793_a(-1.0F, -19.0F, -1.25F);
		horns.field_78795_f = 1.0995557F;
		horns.func_78784_a(0, 0);
		horns.func_217178_a("hornR", -8.999F, -12.9F, -6.0F, 2, 14, 4, 0.0F, 74, 55);
		horns.func_217178_a("hornL", 8.999F, -12.9F, -6.0F, 2, 14, 4, 0.0F, 74, 55);
		this.main.func_78792_a(horns);
		
		jaw = new ModelRenderer(this, 0, 0);
		jaw.func_78793_a(0.0F, -3.0F, +8.0F);
		jaw.field_78795_f = 0.0367F;
		jaw.func_78784_a(0, 36).func_228301_a_(-8.0F, 0.0F, -16.0F, 16.0F, 3.0F, 16.0F, 0.0F);
		jaw.func_78784_a(76, 101).func_228301_a_(-8.0F, 2.0F, -16.0F, 16.0F, 0.0F, 16.0F, 0.0F);
		this.main.func_78792_a(jaw);
	}
	
	/**
	 * The jaw value swings between 0 and 0.0734 and repeats every 10 ticks, since the sine
	 * argument reaches 2π when animTick is 10. At animTick 0 it is 0.0367, the same value
	 * modelInit sets; at 2.5 the sine is 1, giving 0.0734.
	 */
	@Override
	public void adjustSkull(float animTick, float yAxisRotation, float xAxisRotation) {
		super.adjustSkull(animTick, yAxisRotation, xAxisRotation);
		this.jaw.field_78795_f = ((float) Math.sin(animTick * 3.141592653589793 * 0.2) + 1.0F) * 0.0367F;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red,
			float green, float blue, float alpha) {
		matrixStackIn.func_227860_a_();
		matrixStackIn.func_227861_a_(0.0, 0.0, 0.0);
		// The 0.75 factor on all three axes is applied between the opening and closing stack
		// calls, so it affects only this draw of main.
		matrixStackIn.func_227862_a_(0.75F, 0.75F, 0.75F);
		this.main.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		matrixStackIn.func_227865_b_();
	}
}
