/*
 * Gives implementers a default RenderType built from a texture by a static RenderType factory,
 * which they may override.
 */
package com.fenmerex.justanotherheadmod.util;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

public interface ISkullDataType
{
    /**
     * Returns the default RenderType to use.
     */
    public default RenderType getDefaultRenderType(ResourceLocation textureIn) {
        return RenderType.func_228640_c_(textureIn);
    }
}
