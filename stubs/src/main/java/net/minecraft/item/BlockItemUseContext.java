// Stand-in for Minecraft: where a block item places its block: the clicked block when it can be
// replaced (air or water), else the block in front of the clicked face.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos placePos;

    public BlockItemUseContext(ItemUseContext context) {
        super(context);
        BlockState clicked = context.func_195991_k().func_180495_p(context.func_195995_a());
        // A waterlogged block holds water but is not replaced.
        boolean replaceable = clicked.isAir() || clicked.func_185904_a() == Material.field_151586_h;
        this.placePos = replaceable ? context.func_195995_a() : context.func_195995_a().func_177972_a(context.func_196000_l());
    }

    @Override
    public BlockPos func_195995_a() {
        return placePos;
    }
}
