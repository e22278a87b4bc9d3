// Stand-in for Minecraft: where a block item places its block: the clicked block when it can be
// replaced (air or water), else the block in front of the clicked face.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos placePos;

    public BlockItemUseContext(ItemUseContext context) {
        super(context);
        BlockState clicked = context.func_195991_k().func_180495_p(context.func_195995_a());
        boolean replaceable = clicked.isAir() || !clicked.func_177230_c().func_204507_t(clicked).isEmpty();
        this.placePos = replaceable ? context.func_195995_a() : context.func_195995_a().func_177972_a(context.func_196000_l());
    }

    @Override
    public BlockPos func_195995_a() {
        return placePos;
    }
}
