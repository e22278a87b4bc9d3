/*
 * Axe item built on the iron tier whose tooltip always shows a light purple italic "Creative Only"
 * line. It adds itself to only one creative tab, as a stack that already carries the beheading
 * enchantment at level 10.
 */
package com.fenmerex.justanotherheadmod.common.item;

import com.fenmerex.justanotherheadmod.registry.RegisterBeheading;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.AxeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTier;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ExecutioniersAxeItem extends AxeItem {

	public ExecutioniersAxeItem(Properties builder) {
		// AxeItem takes the tier, an attack damage bonus and an attack speed modifier, so this axe
		// gets 999 extra damage and -3.1 speed.
		super(ItemTier.IRON, 999F, - 3.1F, builder);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("Creative Only").func_150255_a(new Style().func_150238_a(TextFormatting.LIGHT_PURPLE).func_150217_b(true)));
	}
	
	@Override
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
		// Compares against one fixed tab rather than using the item's own group check, so the
		// enchanted stack is listed only there.
		if (group == ItemGroup.field_78037_j) {
			ItemStack execAxe = new ItemStack(this);
			execAxe.func_77966_a(RegisterBeheading.BEHEADING, 10);
			items.add(execAxe);
		}
	}
	
}
