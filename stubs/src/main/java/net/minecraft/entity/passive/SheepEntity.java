// Stand-in for Minecraft: the sheep's wool colours.
package net.minecraft.entity.passive;

import net.minecraft.item.DyeColor;

public class SheepEntity {
    /** The wool colour of a dye: white is a fixed light grey, the others are the dye at 75%. */
    public static float[] func_175513_a(DyeColor dye) {
        if (dye == DyeColor.WHITE) {
            return new float[] {0.9019608F, 0.9019608F, 0.9019608F};
        }
        float[] rgb = dye.func_193349_f();
        return new float[] {rgb[0] * 0.75F, rgb[1] * 0.75F, rgb[2] * 0.75F};
    }
}
