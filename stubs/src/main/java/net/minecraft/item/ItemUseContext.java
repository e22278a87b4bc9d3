// Stand-in for Minecraft: an item used on a block face.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemUseContext {
    private final World world;
    @Nullable
    private final PlayerEntity player;
    private final Hand hand;
    private final ItemStack stack;
    /**
     * Only the block and face are kept here, while the game's context wraps a ray trace result
     * that also carries the exact hit point.
     */
    private final BlockPos clickedPos;
    private final Direction face;

    public ItemUseContext(World world, @Nullable PlayerEntity player, Hand hand, ItemStack stack, BlockPos clickedPos, Direction face) {
        this.world = world;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.clickedPos = clickedPos;
        this.face = face;
    }

    protected ItemUseContext(ItemUseContext context) {
        this(context.world, context.player, context.hand, context.stack, context.clickedPos, context.face);
    }

    public World func_195991_k() {
        return world;
    }

    @Nullable
    public PlayerEntity getPlayer() {
        return player;
    }

    public Hand getHand() {
        return hand;
    }

    public ItemStack func_195996_i() {
        return stack;
    }

    /** The block that was clicked. */
    public BlockPos func_195995_a() {
        return clickedPos;
    }

    public Direction func_196000_l() {
        return face;
    }

    public float func_195990_h() {
        return player == null ? 0.0F : player.rotationYaw;
    }
}
