// Stand-in for Minecraft: a creative tab, filled by asking every registered item in order.
package net.minecraft.item;

import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.util.NonNullList;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemGroup {
    public static final ItemGroup field_78030_b = new ItemGroup("buildingBlocks");
    public static final ItemGroup field_78031_c = new ItemGroup("decorations");
    public static final ItemGroup field_78040_i = new ItemGroup("tools");
    public static final ItemGroup field_78037_j = new ItemGroup("combat").func_111229_a(EnchantmentType.WEAPON);
    public static final ItemGroup field_78027_g = new ItemGroup("search");

    private final String label;
    private EnchantmentType[] enchantmentTypes = new EnchantmentType[0];

    private ItemGroup(String label) {
        this.label = label;
    }

    public EnchantmentType[] func_111225_m() {
        return enchantmentTypes;
    }

    public ItemGroup func_111229_a(EnchantmentType... types) {
        this.enchantmentTypes = types;
        return this;
    }

    /** The tab's list: every registered item adds its stacks for this tab, in registry order. */
    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS) {
            item.func_150895_a(this, items);
        }
    }

    @Override
    public String toString() {
        return label;
    }
}
