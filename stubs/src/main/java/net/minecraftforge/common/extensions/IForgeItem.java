// Stand-in for Forge: the item methods Forge adds.
package net.minecraftforge.common.extensions;

import javax.annotation.Nullable;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public interface IForgeItem {
    /** The slot the stack is worn in, or null for the game's own choice. */
    @Nullable
    default EquipmentSlotType getEquipmentSlot(ItemStack stack) {
        return null;
    }
}
