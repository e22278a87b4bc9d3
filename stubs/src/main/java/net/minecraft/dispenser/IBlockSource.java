// Stand-in for Minecraft: the dispenser a behaviour runs for.
package net.minecraft.dispenser;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockSource {
    BlockPos func_180699_d();

    BlockState func_189992_e();

    World func_197524_h();
}
