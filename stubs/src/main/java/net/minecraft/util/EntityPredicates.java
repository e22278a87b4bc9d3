// Stand-in for Minecraft: common entity filters.
package net.minecraft.util;

import java.util.function.Predicate;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.item.ItemStack;

public class EntityPredicates {
    /** Entities that are not spectating; the stand-in has no spectators. */
    public static final Predicate<Entity> field_180132_d = entity -> true;

    /** Living entities whose slot for the stack is still empty. */
    public static class ArmoredMob implements Predicate<Entity> {
        private final ItemStack stack;

        public ArmoredMob(ItemStack stack) {
            this.stack = stack;
        }

        @Override
        public boolean test(Entity entity) {
            return entity.func_70089_S() && entity instanceof LivingEntity
                    && ((LivingEntity) entity).func_184582_a(MobEntity.func_184640_d(stack)).func_190926_b();
        }
    }
}
