/*
 * Checks the mod's skull items through the game registries after one client launch that also loads
 * several other mod ids, so heads tied to those namespaces are registered too. Small helpers fetch
 * an item by path in the mod's namespace, collect a stack's tooltip, and flatten tooltip lines or
 * whole tabs of stacks into single strings, using a "path/variant" label for each stack. With
 * those strings each test can compare a tooltip or a creative tab's order in one assertion. The
 * tests cover tooltip text and styling, the equipment slot, the order of two creative tabs,
 * dispenser placement and dropping, and translation coverage.
 */
package com.fenmerex.justanotherheadmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenmerex.justanotherheadmod.common.item.AnotherSkullItem;
import com.fenmerex.justanotherheadmod.proxy.CommonProxy;
import com.fenmerex.justanotherheadmod.util.SkullData;
import com.fenmerex.justanotherheadmod.util.SkullModifier;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.DispenserBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.dispenser.ProxyBlockSource;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.LanguageMap;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The skull item's tooltip, equip slot and creative tab fill, and the dispenser. */
class SkullItemTest {
    /**
     * Runs once for the class before any test, and every helper and test below reads the
     * registries this launch fills. The mod ids listed are the namespaces whose heads the tooltip
     * and tab assertions expect, such as golems:bedrock.
     */
    @BeforeAll
    static void start() {
        Launcher.start(Dist.CLIENT, "enchantwithmob", "golems", "quark", "hunterillager", "upgrade_aquatic", "earthtojavamobs", "buzzier_bees");
    }

    /**
     * Looks only in the mod's own namespace, so a path like "golem_head" resolves to the mod's
     * item and never to a vanilla one.
     */
    private static Item item(String path) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(JustAnotherHeadMod.MOD_ID, path));
    }

    /**
     * Calls the item's tooltip method directly with a null world and the NORMAL flag, so the
     * tooltip code must build its lines without a world. Lines come back in the order the item
     * added them.
     */
    private static List<ITextComponent> tooltip(ItemStack stack) {
        List<ITextComponent> lines = new ArrayList<>();
        stack.func_77973_b().func_77624_a(stack, null, lines, ITooltipFlag.TooltipFlags.NORMAL);
        return lines;
    }

    /**
     * Joins each line's plain text with "|", keeping order; a stack with no lines gives the empty
     * string.
     */
    private static String text(List<ITextComponent> lines) {
        return lines.stream().map(ITextComponent::getString).collect(Collectors.joining("|"));
    }

    @Test
    void theTooltipReadsVariantsTintsAndTheUpsideDownFlagAsText() {
        ItemStack golem = new ItemStack(item("golem_head"));
        AnotherSkullItem.setVariant(golem, 0, "golems:bedrock");
        AnotherSkullItem.setTint(golem, 1, new Float[] {6.66F, 6.66F, 6.66F});
        AnotherSkullItem.setUpsideDown(golem);
        List<ITextComponent> lines = tooltip(golem);
        // The first line reads Creative Only even though no setter above names it. A tint of 6.66
        // on every channel reads as Rainbow.
        assertEquals("Creative Only|Bedrock|Rainbow|Upside Down", text(lines));
        // Styles are checked on the first, second and fourth lines only: the leading line is dark
        // purple italic, the variant line plain gray, and the upside-down line gray italic. The
        // Rainbow line's style is not asserted.
        assertEquals(TextFormatting.DARK_PURPLE, lines.get(0).func_150256_b().getColor());
        assertTrue(lines.get(0).func_150256_b().getItalic());
        assertEquals(TextFormatting.GRAY, lines.get(1).func_150256_b().getColor());
        assertFalse(lines.get(1).func_150256_b().getItalic());
        assertEquals(TextFormatting.GRAY, lines.get(3).func_150256_b().getColor());
        assertTrue(lines.get(3).func_150256_b().getItalic());

        // Layers in order, a variant without a namespace, any other tint is "dyed"
        ItemStack villager = new ItemStack(item("villager_head"));
        // Layer 2 is written before layer 1 here, so the expected "Desert|Armorer" shows that the
        // order comes from the layer index, not from when each variant was set.
        AnotherSkullItem.setVariant(villager, 2, "minecraft:armorer");
        AnotherSkullItem.setVariant(villager, 1, "minecraft:desert");
        assertEquals("Desert|Armorer", text(tooltip(villager)));
        ItemStack creeper = new ItemStack(item("creeper_head"));
        // Charged, on layer 1, is listed before Dyed, on layer 0, and in the golem case Bedrock
        // also precedes Rainbow. So variant lines come ahead of tint lines whatever their layers.
        AnotherSkullItem.setVariant(creeper, 1, "charged");
        AnotherSkullItem.setTint(creeper, 0, new Float[] {0.5F, 0.25F, 1.0F});
        assertEquals("Charged|Dyed", text(tooltip(creeper)));
        // A fresh stack with no tag produces no tooltip lines at all.
        assertTrue(tooltip(new ItemStack(item("cow_head"))).isEmpty());
    }

    @Test
    void equipableSkullsGoOnTheHeadOthersHaveNoSlot() {
        // Each item is asked with its own stack. The cow head answers null rather than throwing,
        // meaning it has no slot to be worn in.
        assertEquals(EquipmentSlotType.HEAD, item("golem_head").getEquipmentSlot(new ItemStack(item("golem_head"))));
        assertNull(item("cow_head").getEquipmentSlot(new ItemStack(item("cow_head"))));
    }

    /** The stack's item id path, then its first variant without namespace, e.g. "spider_head/cave". */
    private static String label(ItemStack stack) {
        String label = stack.func_77973_b().getRegistryName().func_110623_a();
        CompoundNBT tag = stack.func_77978_p();
        // Scans layers 0 to 4 and stops at the first one present in the Variant compound. A stack
        // with no tag, or with no variant in those layers, keeps the bare item path, so stacks
        // that differ only in tint get the same label.
        for (int layer = 0; tag != null && layer < 5; layer++) {
            if (tag.func_74775_l("Variant").func_74764_b(Integer.toString(layer))) {
                String variant = tag.func_74775_l("Variant").func_74779_i(Integer.toString(layer));
                // indexOf gives -1 when there is no colon, so the +1 keeps the whole name:
                // "minecraft:plains" becomes "plains" while "charged" stays "charged".
                return label + "/" + variant.substring(variant.indexOf(':') + 1);
            }
        }
        return label;
    }

    @Test
    void theDecorationsTabHoldsTheModsHeadsAfterTheirVanillaAnchors() {
        // Both tabs must hold the same runs, so each is filled into a fresh list and its stacks'
        // labels are joined with spaces. The whole string is the assertion message, which shows
        // the actual order on failure.
        for (ItemGroup group : new ItemGroup[] {ItemGroup.field_78031_c, ItemGroup.field_78027_g}) {
            NonNullList<ItemStack> items = NonNullList.func_191196_a();
            group.func_78018_a(items);
            String tab = items.stream().map(SkullItemTest::label).collect(Collectors.joining(" "));
            // The piglin's creative variant 0 is null: a plain piglin head
            assertTrue(tab.contains(" skeleton_skull skeleton_skull/stray wither_skeleton_skull blaze_skull piglin_head piglin_head/brute"
                    + " piglin_head/zombie player_head wandering_trader_head villager_head/plains golem_head/iron chicken_head"
                    + " sheep_head sheep_head pig_head cow_head cow_head/mushroomred cow_head/mushroombrown wolf_head "), tab);
            // Each run starts with a space, so it must begin on a label boundary. The doubled
            // sheep_head entries are two stacks whose labels match because a label shows only the
            // first variant. This run ends on dragon_head and shulker_head, and the next run
            // starts from them to pin down the heads that follow.
            assertTrue(tab.contains(" snow_golem_head zombie_head zombie_head/drowned zombie_head/husk zombie_villager_head/plains witch_head"
                    + " illager_head/illager_summoner illager_head/illager_melee illager_head/illager_ranged ravager_head creeper_head"
                    + " creeper_head/charged spider_head spider_head/cave enderman_head dragon_head shulker_head"), tab);
            // Then the NONE groups by sort key, each in index order
            assertTrue(tab.contains(" dragon_head shulker_head wandering_trader_head/ruby_trader enchantwithmob_enchanter_head"
                    + " golem_head/bedrock illagerl_head/illager_hunter golem_head/furnace chicken_head/mushroomred chicken_head/amber "), tab);
            // Variant names are printed as stored, so a variant named "none" still shows as
            // quark_toretoise_head/none rather than as a bare path.
            assertTrue(tab.contains(" spider_head/skeletal quark_foxhound_head quark_toretoise_head/none quark_toretoise_head/coal"
                    + " quark_toretoise_head/iron quark_toretoise_head/redstone quark_toretoise_head/lapis_lazuli aquatic_thrasher_maw"
                    + " aquatic_great_thrasher_maw"), tab);
        }
    }

    @Test
    void aDispenserPutsTheSkullOnTheHeadInFrontOrDropsIt() {
        // The dispenser sits at block (0, 64, 0). The stand at (1.5, 64, 0.5) is in block (1, 64,
        // 0), directly east, and the zombie at (0.5, 64, 1.5) is in block (0, 64, 1), directly
        // south, so each facing below reaches one of them.
        World world = new World(false, 1L);
        ItemStack stack = new ItemStack(item("golem_head"), 3);
        LivingEntity stand = EntityType.ARMOR_STAND.func_200721_a(world);
        stand.func_70107_b(1.5D, 64.0D, 0.5D);
        world.func_217376_c(stand);
        MobEntity zombie = EntityType.mob("minecraft:zombie").func_200721_a(world);
        zombie.func_70107_b(0.5D, 64.0D, 1.5D);
        world.func_217376_c(zombie);

        // The behaviour hands back the same stack object, shrunk in place: the 3 heads become 2,
        // and the stand's head slot holds a single one.
        assertSame(stack, dispense(world, Direction.EAST, stack));
        assertSame(item("golem_head"), stand.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
        assertEquals(1, stand.func_184582_a(EquipmentSlotType.HEAD).getCount());
        assertEquals(2, stack.getCount());
        // A mob keeps the head: it always drops it and no longer despawns
        dispense(world, Direction.SOUTH, stack);
        assertSame(item("golem_head"), zombie.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
        assertEquals(2.0F, zombie.getDropChance(EquipmentSlotType.HEAD));
        assertTrue(zombie.isPersistent());
        // Nobody in front (the armor stand's head is taken): the item drops
        dispense(world, Direction.EAST, stack);
        // Facing up there is no entity in front and the cow head has no equipment slot, so this
        // fresh stack is dropped as an item entity.
        dispense(world, Direction.UP, new ItemStack(item("cow_head")));
        // The assertions expect item entities in the order they were spawned: the golem head from
        // the third dispense first, then the cow head. The golem stack is at 0 after three
        // dispenses, and the cow head lies in the block above the dispenser.
        List<ItemEntity> dropped = world.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e)
                .collect(Collectors.toList());
        assertEquals(2, dropped.size());
        assertSame(item("golem_head"), dropped.get(0).func_92059_d().func_77973_b());
        assertEquals(0, stack.getCount());
        assertEquals(new BlockPos(0, 65, 0), dropped.get(1).func_180425_c());
    }

    /**
     * Each call replaces the block at (0, 64, 0) with a dispenser facing the given way, then runs
     * the dispense behaviour registered for the stack's item through a block source at that
     * position. It returns the stack that the behaviour leaves.
     */
    private static ItemStack dispense(World world, Direction facing, ItemStack stack) {
        BlockPos pos = new BlockPos(0, 64, 0);
        world.func_175656_a(pos, Blocks.field_150367_z.func_176223_P().func_206870_a(DispenserBlock.field_176441_a, facing));
        return DispenserBlock.getBehavior(stack).dispense(new ProxyBlockSource(world, pos), stack);
    }

    @Test
    void everyNameAndDescriptionTheModCanShowIsInTheLanguageFile() {
        // A TreeSet drops duplicates, such as a variant name shared by several skulls, and sorts
        // the keys, so a failure lists the missing ones alphabetically.
        TreeSet<String> keys = new TreeSet<>();
        for (String key : new String[] {"creative_only", "_jeb_skull", "colored_skull", "flipped_skull", "json_dummy"}) {
            keys.add("description.justanotherheadmod." + key);
        }
        // The block and item loops keep only entries in the mod's namespace and ask each one for
        // its own translation key. Enchantment keys are instead built as enchantment.<mod
        // id>.<path>.
        for (Block block : ForgeRegistries.BLOCKS) {
            if (block.getRegistryName().func_110624_b().equals(JustAnotherHeadMod.MOD_ID)) {
                keys.add(block.getTranslationKey());
            }
        }
        for (Item item : ForgeRegistries.ITEMS) {
            if (item.getRegistryName().func_110624_b().equals(JustAnotherHeadMod.MOD_ID)) {
                keys.add(item.func_77658_a());
            }
        }
        for (Enchantment enchantment : ForgeRegistries.ENCHANTMENTS) {
            if (enchantment.getRegistryName().func_110624_b().equals(JustAnotherHeadMod.MOD_ID)) {
                keys.add("enchantment." + JustAnotherHeadMod.MOD_ID + "." + enchantment.getRegistryName().func_110623_a());
            }
        }
        // Walks every skull's variant map, skipping a null map and null modifiers. Each layer from
        // 0 to 4 that names a variant adds description.justanotherheadmod.<name without
        // namespace>; a name such as "minecraft:armorer" gives
        // description.justanotherheadmod.armorer.
        for (SkullData data : CommonProxy.GSKULL_DATA.values()) {
            if (data.getVariantData().getA() != null) {
                for (SkullModifier modifier : data.getVariantData().getA().values()) {
                    for (int layer = 0; modifier != null && layer < 5; layer++) {
                        String variant = modifier.getVariantName(layer);
                        if (variant != null) {
                            keys.add("description.justanotherheadmod." + variant.substring(variant.indexOf(':') + 1));
                        }
                    }
                }
            }
        }
        // The size floor stops the check from passing when the registry scans find almost nothing.
        // Comparing against an empty list makes a failure print every key the language map lacks.
        assertTrue(keys.size() > 150);
        assertEquals(List.of(), keys.stream().filter(key -> !LanguageMap.getInstance().exists(key)).collect(Collectors.toList()));
    }
}
