package com.fenmerex.justanotherheadmod.common.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.inventory.EquipmentSlotType;

public class SkullBonusEnchantment extends Enchantment {
	public SkullBonusEnchantment(Enchantment.Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
		super(rarityIn, typeIn, slots);
	}

	/**
	 * Returns the minimal value of enchantability needed on the enchantment level passed.
	 */
	@Override
	public int func_77321_a(int enchantmentLevel) {
		// The minimum is 20 for every level, and the maximum level is 1.
		return 20;
	}

	/**
	 * Returns the maximum value of enchantability nedded on the enchantment level passed.
	 */
	public int func_223551_b(int enchantmentLevel) {
		// The maximum builds on the parent's minimum, not on the 20 above, plus 50.
		return super.func_77321_a(enchantmentLevel) + 50;
	}

	/**
	 * Returns the maximum level that the enchantment can have.
	 */
	public int func_77325_b() {
		return 1;
	}

	/**
	 * Determines if the enchantment passed can be applyied together with this enchantment.
	 */
	@Override
	public boolean func_77326_a(Enchantment ench) {
		// On top of the parent's rules, three specific enchantments are always rejected.
		return super.func_77326_a(ench) && ench != Enchantments.field_185305_q && ench != Enchantments.field_185306_r && ench != Enchantments.field_185308_t;
	}
}
