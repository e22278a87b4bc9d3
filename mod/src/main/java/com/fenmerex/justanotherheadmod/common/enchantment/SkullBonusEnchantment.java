/*
 * Single-level enchantment with fixed and derived cost values that also refuses to combine with
 * two specific vanilla enchantments, on top of the parent's own rules.
 */
package com.fenmerex.justanotherheadmod.common.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.inventory.EquipmentSlotType;

public class SkullBonusEnchantment extends Enchantment {

	public SkullBonusEnchantment(Enchantment.Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
		super(rarityIn, typeIn, slots);
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		return 20;
	}

	public int func_223551_b(int enchantmentLevel) {
		// Calls the parent's method rather than the override above, so this result depends on the
		// level even though the override returns a flat 20.
		return super.func_77321_a(enchantmentLevel) + 50;
	}

	@Override
	public int func_77325_b() {
		return 1;
	}

	@Override
	public boolean func_77326_a(Enchantment ench) {
		return super.func_77326_a(ench) && ench != Enchantments.field_185305_q && ench != Enchantments.field_185306_r;
	}
}
