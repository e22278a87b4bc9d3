/*
 * Pairs a texture location with a RenderHelperType flag for how it should be drawn; the two
 * constructors that take no type use DEFAULT.
 */
package com.fenmerex.justanotherheadmod.util;

import net.minecraft.util.ResourceLocation;

public class RenderHelper {
	public static enum RenderHelperType {
		DEFAULT, // no extra render flags
		EYES,

		ENERGY_SWIRL,
		TRANSPARENT_ENTITY,
		TRANSPARENT_OVERLAY,
	}

	private final RenderHelperType renderType;
	private final ResourceLocation texture;

	public RenderHelper(String path) { // use default rendertype
		this.renderType = RenderHelperType.DEFAULT;
		// A path such as "sheep/sheep" becomes "textures/entity/sheep/sheep.png"; no namespace is
		// given, so ResourceLocation's default one applies.
		this.texture = new ResourceLocation("textures/entity/" + path + ".png");
	}
	public RenderHelper(ResourceLocation texture) { // use default rendertype
		this.renderType = RenderHelperType.DEFAULT;
		this.texture = texture;
	}
	public RenderHelper(RenderHelperType type, ResourceLocation texture) {
		this.renderType = type;
		this.texture = texture;
	}


	public RenderHelperType getRenderType() {
		return this.renderType;
	}
	public ResourceLocation getTexture() {
		return this.texture;
	}

	@Override
	public String toString() {
		// ModelData logs its texture maps through this when merging injections.
		return "render type: " + renderType + ", texture: " + texture;
	}

}
