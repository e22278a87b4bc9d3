// Stand-in for Minecraft: what a dispenser does with a stack; returns what stays in the dispenser.
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;

public interface IDispenseItemBehavior {
    ItemStack dispense(IBlockSource source, ItemStack stack);
}
