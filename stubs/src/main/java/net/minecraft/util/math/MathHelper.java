// Stand-in for Minecraft: math helpers.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76126_a(float value) {
        // This is exact Math.sin, unlike the game's table lookup.
        return (float) Math.sin(value);
    }

    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }

    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }
}
