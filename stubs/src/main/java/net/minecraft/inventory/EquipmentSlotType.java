// Stand-in for Minecraft: the slots a living entity wears or holds items in.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
