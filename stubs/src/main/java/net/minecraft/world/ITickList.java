// Stand-in for Minecraft: ticks scheduled for positions.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
    void func_205360_a(BlockPos pos, T target, int delay);

    boolean isTickScheduled(BlockPos pos, T target);
}
