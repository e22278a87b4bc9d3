// Stand-in for Minecraft: a sword.
package net.minecraft.item;

public class SwordItem extends Item {
    private final float attackDamage;

    public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(properties);
        this.attackDamage = attackDamage + tier.getAttackDamage();
    }

    public float getAttackDamage() {
        return attackDamage;
    }
}
