// Stand-in for Minecraft: an int tag.
package net.minecraft.nbt;

public class IntNBT extends NumberNBT {
    private final int value;

    public IntNBT(int value) {
        this.value = value;
    }

    @Override
    public Number getAsNumber() {
        return value;
    }
}
