/*
 * Plain item whose only added behavior is two gray tooltip lines naming itself through its
 * translation key: "IOU - <name>" and "Will automatically transform into '<name>' when it's
 * ready".
 */
package com.fenmerex.justanotherheadmod.common.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class WIPItem extends Item {

	public WIPItem(Properties properties) {
		super(properties);
	}
	
	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// The name is a translation component built from this item's translation key, so each
		// client shows it in its own language; the appended parts take the gray style of the text
		// they are attached to.
		tooltip.add(new StringTextComponent("IOU - ").func_150255_a(new Style().func_150238_a(TextFormatting.GRAY)).func_150257_a(new TranslationTextComponent(this.func_77658_a())));
		tooltip.add(new StringTextComponent("Will automatically transform into '").func_150255_a(new Style().func_150238_a(TextFormatting.GRAY)).func_150257_a(new TranslationTextComponent(this.func_77658_a()).func_150257_a((new StringTextComponent("' when it's ready")))));
	}

}
