// Stand-in for Minecraft: an axe.
package net.minecraft.item;

public class AxeItem extends Item {
    public AxeItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(properties);
    }
}
