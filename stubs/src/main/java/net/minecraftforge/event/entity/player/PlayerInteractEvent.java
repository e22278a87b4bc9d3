// Stand-in for Forge: posted on the game bus when a player uses something.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    private final PlayerEntity player;
    private final Hand hand;
    private final BlockPos pos;
    private final Direction face;
    private ActionResultType cancellationResult = ActionResultType.PASS;

    protected PlayerInteractEvent(PlayerEntity player, Hand hand, BlockPos pos, Direction face) {
        this.player = player;
        this.hand = hand;
        this.pos = pos;
        this.face = face;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    public Hand getHand() {
        return hand;
    }

    public ItemStack getItemStack() {
        return player.func_184582_a(hand == Hand.MAIN_HAND ? net.minecraft.inventory.EquipmentSlotType.MAINHAND : net.minecraft.inventory.EquipmentSlotType.OFFHAND);
    }

    public BlockPos getPos() {
        return pos;
    }

    public Direction getFace() {
        return face;
    }

    public ActionResultType getCancellationResult() {
        return cancellationResult;
    }

    public void setCancellationResult(ActionResultType result) {
        this.cancellationResult = result;
    }

    /** A player right-clicking a block face. */
    public static class RightClickBlock extends PlayerInteractEvent {
        /**
         * Unlike Forge's RightClickBlock, this one carries no use-block or use-item results for
         * listeners to set.
         */
        public RightClickBlock(PlayerEntity player, Hand hand, BlockPos pos, Direction face) {
            super(player, hand, pos, face);
        }
    }
}
