/*
 * Tooltip-only item whose tooltip names a source matched from its own registry id, and whose
 * translation key is built in the form of a block key from that same id.
 */
package com.fenmerex.justanotherheadmod.common.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** This is used for non-custom entity models that are loaded from a json file. For example: Upgrade Aquatic heads **/
public class JsonDummyItem extends Item {

	public JsonDummyItem(Properties properties) {
		super(properties);
	}

	/**
	 * The prefixes are tested in order against the full registry id. For example,
	 * "justanotherheadmod:quark_foo" gives "'Quark'", and an id that matches none of them gives
	 * "Unknown".
	 */
	private String getMod(String str) {
		if (str.contains("justanotherheadmod:minecraft_earth_")) {
			return "a mod adding 'Minecraft Earth' content";
		} else if (str.contains("justanotherheadmod:quark_")) {
			return "'Quark'";
		} else if (str.contains("justanotherheadmod:aquatic_")) {
			return "'Upgrade Aquatic'";
		}
		return "Unknown";
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// The matched name fills the first argument of the json_dummy translation and is shown in
		// gray.
		tooltip.add(new TranslationTextComponent("description.justanotherheadmod.json_dummy", this.getMod(this.getRegistryName().toString()))
				.func_150255_a(new Style().func_150238_a(TextFormatting.GRAY)));
	}
	/**
	 * Uses a block translation key for this item.
	 */
	@Override
	public String func_77658_a() {
		// The two registry-name parts are joined with dots after "block.", so the item shares the
		// translation key of a block with the same id.
		return "block." + this.getRegistryName().func_110624_b() + "." + this.getRegistryName().func_110623_a();
	}
}
