// Stand-in for Minecraft: the snow golem, with or without its pumpkin.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class SnowGolemEntity extends MobEntity {
    public SnowGolemEntity(EntityType<? extends SnowGolemEntity> type, World world) {
        super(type, world);
        func_184747_a(true);
    }

    public void func_184747_a(boolean pumpkinEquipped) {
        getEntityData().func_74757_a("Pumpkin", pumpkinEquipped);
    }
}
