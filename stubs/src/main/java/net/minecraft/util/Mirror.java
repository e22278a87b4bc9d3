// Stand-in for Minecraft: mirroring of a structure, applied to rotation counts and directions.
package net.minecraft.util;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public int func_185802_a(int rotation, int positionCount) {
        int half = positionCount / 2;
        int signed = rotation > half ? rotation - positionCount : rotation;
        switch (this) {
            case FRONT_BACK: return (positionCount - signed) % positionCount;
            case LEFT_RIGHT: return (half - signed + positionCount) % positionCount;
            default: return rotation;
        }
    }

    /** The turn that mirrors a facing: half a turn when the facing lies across the mirror. */
    public Rotation func_185800_a(Direction facing) {
        Direction.Axis axis = facing.func_176740_k();
        return (this == LEFT_RIGHT && axis == Direction.Axis.Z) || (this == FRONT_BACK && axis == Direction.Axis.X)
                ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
