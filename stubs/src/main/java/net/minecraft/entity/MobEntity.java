// Stand-in for Minecraft: a mob, which can be given equipment and told not to despawn.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class MobEntity extends LivingEntity {
    private final Map<EquipmentSlotType, Float> dropChances = new EnumMap<>(EquipmentSlotType.class);
    private boolean persistent;

    public MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
    }

    /** The slot the item asks for, else the main hand. */
    public static EquipmentSlotType func_184640_d(ItemStack stack) {
        EquipmentSlotType slot = stack.func_77973_b().getEquipmentSlot(stack);
        return slot != null ? slot : EquipmentSlotType.MAINHAND;
    }

    public void func_184642_a(EquipmentSlotType slot, float chance) {
        dropChances.put(slot, chance);
    }

    public float getDropChance(EquipmentSlotType slot) {
        return dropChances.getOrDefault(slot, 0.085F);
    }

    public void func_110163_bv() {
        persistent = true;
    }

    public boolean isPersistent() {
        return persistent;
    }
}
