/*
 * Axe item that always shows a creative-only tooltip and appears in just one creative group, as a
 * stack enchanted with RegisterBeheading.BEHEADING at level 10.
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
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Creative-only axe, listed with Beheading X in the combat tab.
 **/
public class CheaterAxeItem extends AxeItem
{

	public CheaterAxeItem(Item.Properties builder)
	{
		// Passes the iron tier, a 996.0F damage value and a -3.1F speed value to AxeItem.
		super(ItemTier.IRON, 996.0F, -3.1F, builder);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
	{
		// This line is added for every stack, whatever enchantments it carries.
		tooltip.add(new TranslationTextComponent("description.justanotherheadmod.creative_only").func_150255_a(new Style().func_150238_a(TextFormatting.DARK_PURPLE).func_150217_b(true)));
	}

	@Override
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items)
	{
		// Other groups get nothing, and no unenchanted axe is listed anywhere. The enchantment is
		// applied directly at level 10, without any level-range check here.
		if (group == ItemGroup.field_78037_j)
		{
			ItemStack execAxe = new ItemStack(this);
			execAxe.func_77966_a(RegisterBeheading.BEHEADING, 10);
			items.add(execAxe);
		}
	}
}
