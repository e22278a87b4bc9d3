// Stand-in for Minecraft: the wither.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class WitherEntity extends MobEntity {
    private int invulnerableTicks;

    public WitherEntity(EntityType<? extends WitherEntity> type, World world) {
        super(type, world);
    }

    /** Starts the wither's summoning: it is invulnerable while it charges up. */
    public void func_82206_m() {
        invulnerableTicks = 220;
    }

    public int getInvulTime() {
        return invulnerableTicks;
    }
}
