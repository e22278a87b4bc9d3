/*
 * Pairs a texture location with one of three render modes. Both are fixed at construction and read
 * through getters, and the two constructors that take no type use DEFAULT.
 */
package com.fenmerex.justanotherheadmod.util;

import net.minecraft.util.ResourceLocation;

public class RenderHelper
{
    private final RenderHelperType renderType;
    private final ResourceLocation texture;

    public enum RenderHelperType
    {
        DEFAULT,
        EYES,
        ENERGY_SWIRL
    }

    /**
     * Expands a short path, so 'cow/cow' becomes textures/entity/cow/cow.png, with no namespace
     * given.
     */
    public RenderHelper(String path) {
        this.renderType = RenderHelperType.DEFAULT;
        this.texture = new ResourceLocation("textures/entity/" + path + ".png");
    }

    public RenderHelper(ResourceLocation texture) {
        this.renderType = RenderHelperType.DEFAULT;
        this.texture = texture;
    }

    public RenderHelper(RenderHelperType type, ResourceLocation texture) {
        this.renderType = type;
        this.texture = texture;
    }

    public RenderHelperType getRenderType() {
        return renderType;
    }

    public ResourceLocation getTexture() {
        return texture;
    }

    @Override
    public String toString() {
        return "render type: " + renderType + ", texture: " + texture;
    }
}
