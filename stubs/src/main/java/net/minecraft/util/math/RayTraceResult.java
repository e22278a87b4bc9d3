// Stand-in for Minecraft: what a player's look ray hit.
package net.minecraft.util.math;

public class RayTraceResult {
    private final BlockPos pos;

    public RayTraceResult(BlockPos pos) {
        this.pos = pos;
    }

    public BlockPos getPos() {
        return pos;
    }
}
