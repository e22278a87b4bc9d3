// Stand-in for Minecraft: a byte tag (booleans are bytes).
package net.minecraft.nbt;

public class ByteNBT extends NumberNBT {
    private final byte value;

    public ByteNBT(byte value) {
        this.value = value;
    }

    @Override
    public Number getAsNumber() {
        return value;
    }
}
