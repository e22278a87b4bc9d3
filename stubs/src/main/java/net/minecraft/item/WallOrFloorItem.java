// Stand-in for Minecraft: an item that places its wall block on the side of a block and its floor
// block otherwise.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;

public class WallOrFloorItem extends BlockItem {
    protected final Block wallBlock;

    public WallOrFloorItem(Block floorBlock, Block wallBlock, Item.Properties properties) {
        super(floorBlock, properties);
        this.wallBlock = wallBlock;
        BLOCK_TO_ITEM.put(wallBlock, this);
    }

    @Nullable
    @Override
    protected BlockState getStateForPlacement(BlockItemUseContext context) {
        return context.func_196000_l().func_176740_k() != Direction.Axis.Y ? wallBlock.func_196258_a(context) : super.getStateForPlacement(context);
    }
}
