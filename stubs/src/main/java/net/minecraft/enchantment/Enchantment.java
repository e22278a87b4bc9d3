// Stand-in for Minecraft: an enchantment with its rarity, type, levels, costs and the rule of
// which enchantments it combines with.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
    public enum Rarity {
        COMMON, UNCOMMON, RARE, VERY_RARE
    }

    private final Rarity rarity;
    public final EnchantmentType field_77351_y;

    protected Enchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
        this.rarity = rarity;
        this.field_77351_y = type;
    }

    public Rarity func_77324_c() {
        return rarity;
    }

    public int func_77325_b() {
        return 1;
    }

    public int func_77321_a(int level) {
        return 1 + level * 10;
    }

    public int func_223551_b(int level) {
        return func_77321_a(level) + 5;
    }

    /** The base rule: no enchantment combines with itself. */
    protected boolean func_77326_a(Enchantment other) {
        return this != other;
    }

    public final boolean func_191560_c(Enchantment other) {
        return func_77326_a(other) && other.func_77326_a(this);
    }

    /** Whether the stack's item is of this enchantment's type. */
    public boolean func_92089_a(ItemStack stack) {
        return field_77351_y.func_77557_a(stack.func_77973_b());
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }
}
