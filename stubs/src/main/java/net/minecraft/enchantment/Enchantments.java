// Stand-in for Minecraft: the game's enchantments that the mod and its tests use.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    public static final Enchantment field_185302_k = register("sharpness", EnchantmentType.WEAPON, 5);
    public static final Enchantment field_185304_p = register("looting", EnchantmentType.WEAPON, 3);
    public static final Enchantment field_185305_q = register("efficiency", EnchantmentType.DIGGER, 5);
    public static final Enchantment field_185306_r = register("silk_touch", EnchantmentType.DIGGER, 1);
    public static final Enchantment field_185308_t = register("fortune", EnchantmentType.DIGGER, 3);

    private static Enchantment register(String name, EnchantmentType type, int maxLevel) {
        // Every one is common and combines with all but itself here; in Minecraft silk touch and
        // fortune exclude each other.
        Enchantment enchantment = new Enchantment(Enchantment.Rarity.COMMON, type, new EquipmentSlotType[] {EquipmentSlotType.MAINHAND}) {
            @Override
            public int func_77325_b() {
                return maxLevel;
            }
        };
        enchantment.setRegistryName("minecraft", name);
        ForgeRegistries.ENCHANTMENTS.register(enchantment);
        return enchantment;
    }
}
