/*
 * Starts a Forge client once, then checks registry state through lookups under the mod id: where
 * the beheading enchantment applies and which enchantments it combines with, the enchantment types
 * of the combat tab, how the creative axe is listed and labelled, and the tooltips and keys of the
 * JSON dummy items. The item helper resolves paths, and the tooltip helper captures the single
 * tooltip line that the display assertions compare.
 */
package com.fenmerex.justanotherheadmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenmerex.justanotherheadmod.registry.RegisterBeheading;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Beheading, the creative axe and the JSON dummy items, on a client with no other mod. */
class BeheadingTest {
    /**
     * Runs once before any test, since every test reads the Forge registries.
     */
    @BeforeAll
    static void start() {
        Launcher.start(Dist.CLIENT);
    }

    private static Item item(String path) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(JustAnotherHeadMod.MOD_ID, path));
    }

    private static ITextComponent tooltip(Item item) {
        List<ITextComponent> lines = new ArrayList<>();
        // The world argument is null, so these tooltips must be built without a world.
        item.func_77624_a(new ItemStack(item), null, lines, ITooltipFlag.TooltipFlags.NORMAL);
        // Each item passed here must produce exactly one tooltip line, or the calling test fails
        // at this point.
        assertEquals(1, lines.size());
        return lines.get(0);
    }

    @Test
    void beheadingGoesOnAxesOnlyAndNotWithEfficiencyOrSilkTouch() {
        Enchantment beheading = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(JustAnotherHeadMod.MOD_ID, "skull_looting"));
        assertSame(RegisterBeheading.BEHEADING, beheading);
        assertTrue(beheading.func_92089_a(new ItemStack(Items.field_151036_c)));
        assertTrue(beheading.func_92089_a(new ItemStack(item("creative_axe"))));
        assertFalse(beheading.func_92089_a(new ItemStack(Items.field_151040_l)));
        assertEquals(1, beheading.func_77325_b());
        assertEquals(Enchantment.Rarity.VERY_RARE, beheading.func_77324_c());
        assertEquals(20, beheading.func_77321_a(1));
        assertEquals(61, beheading.func_223551_b(1));
        assertFalse(beheading.func_191560_c(Enchantments.field_185305_q));
        // Compatibility is checked in both directions, and beheading against itself is expected to
        // be false.
        assertFalse(Enchantments.field_185306_r.func_191560_c(beheading));
        assertFalse(beheading.func_191560_c(beheading));
        assertTrue(beheading.func_191560_c(Enchantments.field_185302_k));
        assertTrue(beheading.func_191560_c(Enchantments.field_185304_p));
    }

    @Test
    void commonSetupAddsAxeToTheCombatTab() {
        // List.of copies the array into an immutable list and throws if any element is null.
        List<EnchantmentType> types = List.of(ItemGroup.field_78037_j.func_111225_m());
        assertTrue(types.contains(EnchantmentType.WEAPON));
        // The axe type must come last and appear once, so adding it again during setup would fail
        // the count check.
        assertSame(RegisterBeheading.AXE, types.get(types.size() - 1));
        assertEquals(1, types.stream().filter(type -> type == RegisterBeheading.AXE).count());
    }

    @Test
    void theCreativeAxeIsListedOnceInCombatWithBeheadingTen() {
        Item axe = item("creative_axe");
        NonNullList<ItemStack> combat = NonNullList.func_191196_a();
        ItemGroup.field_78037_j.func_78018_a(combat);
        List<ItemStack> axes = new ArrayList<>();
        // Stacks are matched by item identity, so any stack of the axe counts, whatever its
        // enchantments.
        combat.stream().filter(stack -> stack.func_77973_b() == axe).forEach(axes::add);
        assertEquals(1, axes.size());
        assertEquals(10, EnchantmentHelper.func_77506_a(RegisterBeheading.BEHEADING, axes.get(0)));
        // None of these four groups may list the axe; the group's toString is the failure message.
        for (ItemGroup group : new ItemGroup[] {ItemGroup.field_78030_b, ItemGroup.field_78031_c, ItemGroup.field_78040_i, ItemGroup.field_78027_g}) {
            NonNullList<ItemStack> other = NonNullList.func_191196_a();
            group.func_78018_a(other);
            assertTrue(other.stream().noneMatch(stack -> stack.func_77973_b() == axe), group.toString());
        }

        ITextComponent line = tooltip(axe);
        assertEquals("Creative Only", line.getString());
        assertEquals(TextFormatting.DARK_PURPLE, line.func_150256_b().getColor());
        assertTrue(line.func_150256_b().getItalic());
    }

    @Test
    void jsonDummiesNameTheMissingModAndUseABlockKey() {
        ITextComponent quark = tooltip(item("quark_foxhound_head"));
        assertEquals("Shows its head once 'Quark' is installed", quark.getString());
        assertEquals(TextFormatting.GRAY, quark.func_150256_b().getColor());
        // When no mod name is known, the tooltip falls back to Unknown without quotes, while a
        // known name such as Quark is quoted.
        assertEquals("Shows its head once Unknown is installed", tooltip(item("hoglin_head")).getString());
        // The translation key uses the block prefix even though the value is read from an item.
        assertEquals("block.justanotherheadmod.quark_foxhound_head", item("quark_foxhound_head").func_77658_a());
    }
}
