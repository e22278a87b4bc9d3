// Stand-in for Minecraft: the tool materials.
package net.minecraft.item;

public enum ItemTier implements IItemTier {
    IRON(2.0F);

    private final float attackDamage;

    ItemTier(float attackDamage) {
        this.attackDamage = attackDamage;
    }

    @Override
    public float getAttackDamage() {
        return attackDamage;
    }
}
