// Stand-in for Minecraft: the dispenser at a position of a world.
package net.minecraft.dispenser;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ProxyBlockSource implements IBlockSource {
    private final World world;
    private final BlockPos pos;

    public ProxyBlockSource(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    @Override
    public BlockPos func_180699_d() {
        return pos;
    }

    @Override
    public BlockState func_189992_e() {
        return world.func_180495_p(pos);
    }

    @Override
    public World func_197524_h() {
        return world;
    }
}
