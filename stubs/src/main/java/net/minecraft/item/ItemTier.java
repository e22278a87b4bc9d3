// Stand-in for Minecraft: the tool materials.
package net.minecraft.item;

public enum ItemTier implements IItemTier {
    IRON
}
