// Stand-in for Minecraft: the game's items that the mod and its tests use, in the game's order.
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Items register with Forge when the class loads; the carved pumpkin, skulls and heads are plain
 * Items here, while the game makes them block items that place their blocks.
 */
public class Items {
    public static final Item field_190931_a = register("air", new BlockItem(Blocks.field_150350_a, new Item.Properties()));
    public static final Item field_221689_cG = register("carved_pumpkin", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78030_b)));
    public static final Item field_151036_c = register("iron_axe", new AxeItem(ItemTier.IRON, 6.0F, -3.1F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
    public static final Item field_151040_l = register("iron_sword", new SwordItem(ItemTier.IRON, 3, -2.4F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final Item field_185158_cP = register("end_crystal", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final Item field_196182_dv = register("skeleton_skull", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final Item field_196183_dw = register("wither_skeleton_skull", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final Item field_196184_dx = register("player_head", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final Item field_196186_dz = register("zombie_head", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final Item field_196185_dy = register("creeper_head", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final Item field_196151_dA = register("dragon_head", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));

    private static Item register(String name, Item item) {
        item.setRegistryName("minecraft", name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
