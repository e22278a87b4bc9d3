// Stand-in for Minecraft: a player, with a profile, a creative flag and a swinging hand.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import javax.annotation.Nullable;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    /**
     * The game's player type is built without a factory, so making one from it gives null, whereas
     * this stub throws.
     */
    public static final EntityType<PlayerEntity> TYPE = EntityType.of("minecraft:player", (type, world) -> {
        throw new UnsupportedOperationException("Players are not spawned from their type");
    }, 0.6F, 1.8F);

    private final GameProfile profile;
    private boolean creative;
    @Nullable
    private Hand swingingHand;

    public PlayerEntity(World world, GameProfile profile) {
        super(TYPE, world);
        this.profile = profile;
    }

    public GameProfile func_146103_bH() {
        return profile;
    }

    public boolean func_184812_l_() {
        return creative;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    public void func_184609_a(Hand hand) {
        swingingHand = hand;
    }

    @Nullable
    public Hand getSwingingHand() {
        return swingingHand;
    }
}
