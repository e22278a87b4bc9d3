// Stand-in for Minecraft: an item that places a block.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BLOCK_TO_ITEM.put(block, this);
    }

    public Block func_179223_d() {
        return block;
    }

    @Override
    public String func_77658_a() {
        return block.getTranslationKey();
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        return tryPlace(new BlockItemUseContext(context));
    }

    /**
     * Places the block: asks it for its state, sets it, lets the block see who placed it with which
     * stack, then uses up one item unless the player is in creative.
     */
    public ActionResultType tryPlace(BlockItemUseContext context) {
        BlockState state = getStateForPlacement(context);
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        if (state == null || !world.func_180501_a(pos, state, 11)) {
            return ActionResultType.FAIL;
        }
        BlockState placed = world.func_180495_p(pos);
        PlayerEntity player = context.getPlayer();
        placed.func_177230_c().func_180633_a(world, pos, placed, player, context.func_195996_i());
        if (player == null || !player.func_184812_l_()) {
            context.func_195996_i().func_190918_g(1);
        }
        return ActionResultType.SUCCESS;
    }

    @Nullable
    protected BlockState getStateForPlacement(BlockItemUseContext context) {
        return block.func_196258_a(context);
    }
}
