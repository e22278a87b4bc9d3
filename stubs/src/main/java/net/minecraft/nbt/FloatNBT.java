// Stand-in for Minecraft: a float tag.
package net.minecraft.nbt;

public class FloatNBT extends NumberNBT {
    private final float value;

    private FloatNBT(float value) {
        this.value = value;
    }

    /**
     * Always new; Minecraft reuses one zero tag.
     */
    public static FloatNBT func_229689_a_(float value) {
        return new FloatNBT(value);
    }

    public float func_150288_h() {
        return value;
    }

    @Override
    public Number getAsNumber() {
        return value;
    }
}
