// Stand-in for Minecraft: the ender dragon.
package net.minecraft.entity.boss.dragon;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/**
 * In this stub there are no phases or dragon fight, unlike the game's dragon.
 */
public class EnderDragonEntity extends MobEntity {
    public EnderDragonEntity(EntityType<? extends EnderDragonEntity> type, World world) {
        super(type, world);
    }
}
