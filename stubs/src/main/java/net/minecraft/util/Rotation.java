// Stand-in for Minecraft: quarter turns of a structure, applied to rotation counts and directions.
package net.minecraft.util;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    /** Turns a rotation value out of positionCount steps. */
    public int func_185833_a(int rotation, int positionCount) {
        return (rotation + positionCount * ordinal() / 4) % positionCount;
    }

    public Direction func_185831_a(Direction facing) {
        if (facing.func_176740_k() == Direction.Axis.Y) {
            return facing;
        }
        for (int i = 0; i < ordinal(); i++) {
            facing = facing.rotateY();
        }
        return facing;
    }
}
