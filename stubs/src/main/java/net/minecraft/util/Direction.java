// Stand-in for Minecraft: the six block faces, their offsets, axes and horizontal order.
package net.minecraft.util;

public enum Direction implements IStringSerializable {
    DOWN(0, -1, 0, -1, Axis.Y), UP(0, 1, 0, -1, Axis.Y), NORTH(0, 0, -1, 2, Axis.Z), SOUTH(0, 0, 1, 0, Axis.Z),
    WEST(-1, 0, 0, 1, Axis.X), EAST(1, 0, 0, 3, Axis.X);

    /**
     * The game's Axis also names itself (x, y, z) and tests directions; here it holds only the
     * constants.
     */
    public enum Axis {
        X, Y, Z
    }

    private final int x, y, z, horizontalIndex;
    private final Axis axis;

    Direction(int x, int y, int z, int horizontalIndex, Axis axis) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.horizontalIndex = horizontalIndex;
        this.axis = axis;
    }

    public int getXOffset() {
        return x;
    }

    public int getYOffset() {
        return y;
    }

    public int getZOffset() {
        return z;
    }

    @Override
    public String func_176610_l() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** South 0, west 1, north 2, east 3; -1 for up and down. */
    public int func_176736_b() {
        return horizontalIndex;
    }

    public Axis func_176740_k() {
        return axis;
    }

    public Direction getOpposite() {
        switch (this) {
            case DOWN: return UP;
            case UP: return DOWN;
            case NORTH: return SOUTH;
            case SOUTH: return NORTH;
            case WEST: return EAST;
            default: return WEST;
        }
    }

    /** The next horizontal direction clockwise seen from above. */
    public Direction rotateY() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
    }
}
