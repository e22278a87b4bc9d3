/*
 * Builds a client-side Wither head model in one of several shapes that share the main, mainSkull,
 * leftSkull and rightSkull fields. modelInit stores the texture offsets and inflate value and
 * creates main as a single 8×8×8 skull. toWall, toFloor and toHeadLayer each discard main and
 * rebuild it from those stored values, so they read whatever modelInit last set. The side skulls
 * are children of mainSkull and take their texture 32 columns to the right. Rendering draws main
 * at 1.25 scale.
 */
package com.fenmerex.justanotherheadmod.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;

public class WitherHeadsModel extends AbstractHeadModel {
	
	protected ModelRenderer mainSkull;
	protected ModelRenderer leftSkull;
	protected ModelRenderer rightSkull;
	
	public WitherHeadsModel(float inflate) {
		super(64, 64, inflate);
	}

	@Override
	protected void modelInit(Integer offsetX, Integer offsetY, Float inflate) {
		this.textureOffsetX = offsetX;
		this.textureOffsetY = offsetY;
		this.inflate = inflate;
		
		main = null;
		main = new ModelRenderer(this, 0, 0);
	    main.func_78793_a(0.0F, 0.0F, 0.0F);
	    main.func_217178_a("8^3", -4.0F, -8.0F, -4.0F, 8, 8, 8, inflate, offsetX, offsetY);
	}
	
	/**
	 * This sets the flag on the current main only. Any later rebuild creates a new main, so the
	 * setting does not carry over.
	 */
	public void toggle(boolean show) {
		main.field_78806_j = show;
	}
	
	/** Rebuilds the model as a middle skull with the two side skulls turned to fit on a wall */
	public void toWall() {
		main = null;
		main = new ModelRenderer(this, 0, 0);
	    main.func_78793_a(0.0F, 0.0F, 0.0F);
	    
	    mainSkull = null;
	    mainSkull = new ModelRenderer(this, 0, 0);
		mainSkull.func_78793_a(0.0F, 0.0F, 0.0F);
		mainSkull.func_217178_a("8^3", -4.0F, -8.0F, -3.9F, 8, 8, 8, inflate, textureOffsetX, textureOffsetY);
		// 0.09817477 is π/32. Because the side skulls hang from mainSkull, this tilt carries over
		// to them as well.
		mainSkull.field_78795_f = 0.09817477F;

		main.func_78792_a(mainSkull);
		
		rightSkull = null;
	    rightSkull = new ModelRenderer(this, 0, 0);
		rightSkull.func_78793_a(0.0F, 0.0F, 0.0F);
		rightSkull.func_217178_a("6^3", -9.5F, -6.0F, -5.0F, 6, 6, 6, inflate, textureOffsetX + 32, textureOffsetY);
		// 0.5235988 is π/6. The right and left skulls use opposite signs and mirrored x ranges
		// (-9.5 to -3.5 and 3.5 to 9.5), so they sit symmetric about the centre.
		rightSkull.field_78796_g = 0.5235988F;
		mainSkull.func_78792_a(rightSkull);
		
		leftSkull = null;
	    leftSkull = new ModelRenderer(this, 0, 0);
		leftSkull.func_78793_a(0.0F, 0.0F, 0.0F);
		leftSkull.func_217178_a("6^3", 3.5F, -6.0F, -5.0F, 6, 6, 6, inflate, textureOffsetX + 32, textureOffsetY);
		leftSkull.field_78796_g = -0.5235988F;
		mainSkull.func_78792_a(leftSkull);
		
	}
	
	/** Rebuilds the model as a middle skull with the two side skulls tilted outwards for standing on the floor */
	public void toFloor() {
		main = null;
		main = new ModelRenderer(this, 0, 0);
	    main.func_78793_a(0.0F, 0.0F, 0.0F);
	    
	    mainSkull = null;
	    mainSkull = new ModelRenderer(this, 0, 0);
		mainSkull.func_78793_a(0.0F, 0.0F, 0.0F);
		mainSkull.func_217178_a("8^3", -4.0F, -8.0F, -3.9F, 8, 8, 8, inflate, textureOffsetX, textureOffsetY);
		
		main.func_78792_a(mainSkull);
		
		rightSkull = null;
	    rightSkull = new ModelRenderer(this, 0, 0);
		rightSkull.func_78793_a(0.0F, 0.0F, 0.0F);
		rightSkull.func_217178_a("6^3", -9.0F, -6.0F, -3.0F, 6, 6, 6, inflate, textureOffsetX + 32, textureOffsetY);
		// For the floor, the side skulls sit at x -9 to -3 and 3 to 9. Each takes a small turn of
		// ±0.1308997 (π/24) with mirrored signs, and the middle skull has no tilt.
		rightSkull.field_78808_h = -0.1308997F;
		mainSkull.func_78792_a(rightSkull);
		
		leftSkull = null;
	    leftSkull = new ModelRenderer(this, 0, 0);
		leftSkull.func_78793_a(0.0F, 0.0F, 0.0F);
		leftSkull.func_217178_a("6^3", 3.0F, -6.0F, -3.0F, 6, 6, 6, inflate, textureOffsetX + 32, textureOffsetY);
		leftSkull.field_78808_h = 0.1308997F;
		mainSkull.func_78792_a(leftSkull);
		
	}
	
	/** Rebuilds the model with only the middle skull, so it fits on an entity's head */
	public void toHeadLayer() {
		main = null;
		main = new ModelRenderer(this, 0, 0);
	    main.func_78793_a(0.0F, 0.0F, 0.0F);
	    
	    mainSkull = null;
	    mainSkull = new ModelRenderer(this, 0, 0);
		mainSkull.func_78793_a(0.0F, 0.0F, 0.0F);
		// This is the same middle skull as in the wall and floor shapes, but with no side skulls
		// and no tilt.
		mainSkull.func_217178_a("8^3", -4.0F, -8.0F, -3.9F, 8, 8, 8, inflate, textureOffsetX, textureOffsetY);
		
		main.func_78792_a(mainSkull);

	}
	
	@Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
    {
        // The push and pop bracket the 1.25 scale so it affects only this model.
        matrixStackIn.func_227860_a_();
        matrixStackIn.func_227861_a_(0.0D, 0.0D, 0.0D);
        matrixStackIn.func_227862_a_(1.25f, 1.25f, 1.25f);
        main.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        matrixStackIn.func_227865_b_();
    }
	
}
