// Stand-in for Minecraft: the zombie villager.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * This stub has no villager data or curing; only the type differs from ZombieEntity.
 */
public class ZombieVillagerEntity extends ZombieEntity {
    public ZombieVillagerEntity(EntityType<? extends ZombieVillagerEntity> type, World world) {
        super(type, world);
    }
}
