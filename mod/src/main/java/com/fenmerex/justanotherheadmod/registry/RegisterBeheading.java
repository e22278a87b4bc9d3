/*
 * Defines an enchantment category that accepts only axe items and, when Forge fires the
 * enchantment registry event, builds the very rare main-hand SkullBonusEnchantment on it and
 * registers it as justanotherheadmod:skull_looting.
 */
package com.fenmerex.justanotherheadmod.registry;

import com.fenmerex.justanotherheadmod.common.enchantment.SkullBonusEnchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RegisterBeheading 
{

	/**
	 * The test is instanceof, so any subclass of AxeItem also qualifies.
	 */
	public static EnchantmentType AXE = EnchantmentType.create("AXE", (possibleAxe) -> possibleAxe instanceof AxeItem);
	/**
	 * Stays null until registerBeheadingEnchantment runs.
	 */
	public static SkullBonusEnchantment BEHEADING;
	
	@SubscribeEvent
	public static void registerBeheadingEnchantment(RegistryEvent.Register<Enchantment> registerEnchantments)
	{
		BEHEADING = new SkullBonusEnchantment(Enchantment.Rarity.VERY_RARE, AXE, EquipmentSlotType.MAINHAND);
		BEHEADING.setRegistryName("justanotherheadmod", "skull_looting");
		registerEnchantments.getRegistry().register(BEHEADING);
	}
	
}
