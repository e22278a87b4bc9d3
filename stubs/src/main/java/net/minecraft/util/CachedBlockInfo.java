// Stand-in for Minecraft: a block position in a world, its state read when first asked and kept.
package net.minecraft.util;

import java.util.function.Predicate;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class CachedBlockInfo {
    private final IBlockReader world;
    private final BlockPos pos;
    private BlockState state;

    public CachedBlockInfo(IBlockReader world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    public BlockState func_177509_a() {
        if (state == null) {
            state = world.func_180495_p(pos);
        }
        return state;
    }

    public BlockPos func_177508_d() {
        return pos;
    }

    /** A test of the block info through its state. */
    public static Predicate<CachedBlockInfo> func_177510_a(Predicate<BlockState> statePredicate) {
        return info -> info != null && statePredicate.test(info.func_177509_a());
    }
}
