// Stand-in for Minecraft: the sixteen dye colours, by id, with their colour values.
package net.minecraft.item;

public enum DyeColor {
    WHITE(0xF9FFFE), ORANGE(0xF9801D), MAGENTA(0xC74EBD), LIGHT_BLUE(0x3AB3DA), YELLOW(0xFED83D), LIME(0x80C71F),
    PINK(0xF38BAA), GRAY(0x474F52), LIGHT_GRAY(0x9D9D97), CYAN(0x169C9C), PURPLE(0x8932B8), BLUE(0x3C44AA),
    BROWN(0x835432), GREEN(0x5E7C16), RED(0xB02E26), BLACK(0x1D1D21);

    private final float[] components;

    DyeColor(int colorValue) {
        this.components = new float[] {((colorValue >> 16) & 255) / 255.0F, ((colorValue >> 8) & 255) / 255.0F, (colorValue & 255) / 255.0F};
    }

    /** Red, green and blue from 0 to 1. */
    public float[] func_193349_f() {
        return components.clone();
    }

    /** The dye with the id; an id out of range gives white. */
    public static DyeColor func_196056_a(int id) {
        DyeColor[] values = values();
        return id < 0 || id >= values.length ? WHITE : values[id];
    }
}
