// Stand-in for Minecraft: the end crystal, which explodes when hit (the dragon cannot hit it).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EnderCrystalEntity extends Entity {
    private boolean showBottom = true;

    public EnderCrystalEntity(EntityType<? extends EnderCrystalEntity> type, World world) {
        super(type, world);
    }

    public void func_184517_a(boolean showBottom) {
        this.showBottom = showBottom;
    }

    public boolean shouldShowBottom() {
        return showBottom;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_180431_b(source) || source.func_76346_g() instanceof EnderDragonEntity) {
            return false;
        }
        if (func_70089_S() && !field_70170_p.field_72995_K) {
            func_70106_y();
            // Here any source causes the blast, explosions included, whereas the game skips the
            // blast when an explosion hits the crystal.
            field_70170_p.createExplosion(null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 6.0F);
        }
        return true;
    }
}
