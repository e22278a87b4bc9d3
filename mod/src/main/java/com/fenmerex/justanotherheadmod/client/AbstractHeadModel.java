/*
 * Base for head models whose boxes hang off one root part, which is rebuilt whenever the texture
 * offset or inflation changes. The constructor stores the inflation, zeroes the offsets, sets the
 * texture size, then calls the overridable modelInit, so subclass overrides run before the
 * subclass constructors assign their own fields. Rendering and skull rotation both act only on the
 * root part.
 */
package com.fenmerex.justanotherheadmod.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * 
 * A Model Base class for JAHM's head models which supports modifiable methods for texture sizes and offsets.
 */

@OnlyIn(Dist.CLIENT)
public class AbstractHeadModel extends Model {

	protected float inflate;
	/**
	 * Base-class defaults; subclasses copy the values passed to modelInit into these fields, and
	 * changeInflation and changeTextureOffset read them back.
	 */
	protected int textureOffsetX, textureOffsetY;

	protected ModelRenderer main;

	public AbstractHeadModel(int textureWdth, int textureHght, float inflate) {
		super(RenderType::func_228644_e_);
		this.inflate = inflate;
		this.textureOffsetX = 0;
		this.textureOffsetY = 0;
		changeTextureSize(textureWdth, textureHght);
		modelInit(textureOffsetX, textureOffsetY, this.inflate);
	}

	/**
	 * Only stores the size; parts already built are not rebuilt here.
	 */
	public void changeTextureSize(int textureWdth, int textureHght) {
		this.field_78090_t = textureWdth;
		this.field_78089_u = textureHght;
	}

	public void changeTextureOffset(int offsetX, int offsetY) {
		modelInit(offsetX, offsetY, this.inflate);
	}

	public void changeInflation(float inflate) {
		modelInit(textureOffsetX, textureOffsetY, inflate);
	}

	/**
	 * Rebuilds the model parts whenever the texture offset or inflation changes.
	 * Subclasses override this to create their boxes.
	 */
	protected void modelInit(Integer offsetX, Integer offsetY, Float inflate) {
	}

	public void adjustSkull(float animTick, float yAxisRotation, float xAxisRotation) {
		// Degrees become radians here, so a yaw of 90 becomes about 1.5708.
		this.main.field_78796_g = yAxisRotation * ((float) Math.PI / 180F);
		this.main.field_78795_f = xAxisRotation * ((float) Math.PI / 180F);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
			int packedOverlayIn, float red, float green, float blue, float alpha) {
		this.main.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

}
