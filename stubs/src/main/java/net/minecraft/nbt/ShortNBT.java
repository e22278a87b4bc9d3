// Stand-in for Minecraft: a short tag.
package net.minecraft.nbt;

public class ShortNBT extends NumberNBT {
    private final short value;

    public ShortNBT(short value) {
        this.value = value;
    }

    @Override
    public Number getAsNumber() {
        return value;
    }
}
