// Stand-in for Minecraft: the creeper; a charged one may cause one mob head to drop.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class CreeperEntity extends MobEntity {
    private int droppedSkulls;

    public CreeperEntity(EntityType<? extends CreeperEntity> type, World world) {
        super(type, world);
    }

    public void setPowered(boolean powered) {
        getEntityData().func_74757_a("powered", powered);
    }

    public boolean getPowered() {
        return getEntityData().func_74767_n("powered");
    }

    public boolean func_70650_aV() {
        return getPowered() && droppedSkulls < 1;
    }

    public void func_175493_co() {
        ++droppedSkulls;
    }
}
