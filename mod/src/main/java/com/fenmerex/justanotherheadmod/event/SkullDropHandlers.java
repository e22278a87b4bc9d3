/*
 * Decides, while a living-drops event is handled, whether a victim's skull item is added to the
 * drop list, swapped for an existing drop or stripped, and pushes advancements to the killer or to
 * nearby players. Each public handler takes the event and the skull stack to drop. Creeper kills
 * add or swap skulls without a roll. Some other paths roll a chance that grows with enchantment
 * levels on the killer's weapon. The config flag mandatoryBeheading, read on each call, makes a
 * beheading level above zero required. isDropPresent is the shared lookup that finds an existing
 * drop to strip or replace.
 */
package com.fenmerex.justanotherheadmod.event;

import com.fenmerex.justanotherheadmod.proxy.config.Config;
import com.fenmerex.justanotherheadmod.registry.RegisterBeheading;
import com.fenmerex.justanotherheadmod.util.BiObject;
import com.fenmerex.justanotherheadmod.util.CommonUtils;

import net.minecraft.advancements.Advancement;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public class SkullDropHandlers {
	/**
	 * Grows the victim's bounding box when searching for players to reward after creeper kills;
	 * the dragon and wither checks use seven times this radius, 87.5.
	 */
	public static final float CREEPER_ADVANCEMENT_RADIUS = 12.5f;
	/**
	 * Percent points added to the drop chance: base 2.5 unless beheading is mandatory, 1 per level
	 * of field_185304_p, 17.5 per beheading level, and 7.7 per level of field_185308_t plus one
	 * when the axe id matches.
	 */
	public static final float BASE_DROP_CHANCE = 2.5f, MULT_LOOTING = 1, MULT_SKULL_LOOTING = 17.5f, MULT_FORTUNE_ELEMENTIUM = 7.7f;
	/**
	 * Adds skullItem at most once, only after a recent hit by a player or by a killer whose weapon
	 * fails func_190926_b. The chance is summed in percent and compared with a roll. Example: the
	 * flag is off, field_185304_p is at 2 and beheading is at 1, giving 2.5 + 2 + 17.5 = 22.
	 */
	public static void beheadByEntity(LivingDropsEvent dropEvent, ItemStack skullItem){
		Entity killer = dropEvent.getSource().func_76346_g();
		// Stays at the default stack for non-living or null killers, since instanceof is false on
		// null.
		ItemStack weapon = ItemStack.field_190927_a;
		if (killer instanceof LivingEntity) {
			weapon = ((LivingEntity) killer).func_184614_ca();
		}
		if ((killer instanceof PlayerEntity || !weapon.func_190926_b()) && dropEvent.isRecentlyHit()) {
			// With the flag on the base is 0, so a weaponless player kill can never drop: 0 < 0
			// fails for every roll.
			float drop_chance = Config.GENERAL.mandatoryBeheading.get() ? 0 : BASE_DROP_CHANCE;
			if (!weapon.func_190926_b()) {
				int beheading = EnchantmentHelper.func_77506_a(RegisterBeheading.BEHEADING,
						weapon);
				// Each loop adds its multiplier once per level, the same as level times
				// multiplier.
				for (int lvl = 0; lvl < EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, weapon); lvl++) {
					drop_chance += MULT_LOOTING;
				}
				for (int lvl = 0; lvl < beheading; lvl++) {
					drop_chance += MULT_SKULL_LOOTING;
				}
				if (weapon.func_77973_b().getRegistryName().equals(new ResourceLocation("botania:elementium_axe"))) {
					// The +1 makes the matching axe add 7.7 even at level 0; level 3 adds 4 × 7.7
					// = 30.8.
					for (int lvl = 0; lvl < EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, weapon)
							+ 1; lvl++) {
						drop_chance += MULT_FORTUNE_ELEMENTIUM;
					}
				}
				/* If the beheading enchantment is not present  */
				if (beheading == 0 && Config.GENERAL.mandatoryBeheading.get()) {
					drop_chance = 0;
				}
			}
			/* Max chance is 100% */
			if (dropEvent.getEntityLiving().field_70170_p.field_73012_v.nextInt(10001) / 100 < drop_chance) {
				dropEvent.getDrops().add(new ItemEntity(dropEvent.getEntityLiving().field_70170_p,
						dropEvent.getEntityLiving().func_226277_ct_(),
						dropEvent.getEntityLiving().func_226278_cu_(),
						dropEvent.getEntityLiving().func_226281_cx_(), skullItem));
				// A drop earned through other enchantments alone does not grant the advancement.
				if (killer instanceof ServerPlayerEntity &&
						!weapon.func_190926_b() &&
						EnchantmentHelper.func_77506_a(
								RegisterBeheading.BEHEADING,
								weapon) > 0) {
					CommonUtils.pushAdvancement((ServerPlayerEntity) killer,
							"justanotherheadmod:adventure/behead_any_mob");
				}
			}
		}
	}
	
	/**
	 * Adds skullItem with no roll when the creeper passes func_70650_aV or the victim is a zombie.
	 * Players within 12.5 get nuke_any_mob, and a wider search adds the dragon and wither extras.
	 */
	public static void beheadByCreeper(LivingDropsEvent dropEvent, ItemStack skullItem){
		LivingEntity victim = dropEvent.getEntityLiving();
		Entity killer = dropEvent.getSource().func_76346_g();
		if (killer instanceof CreeperEntity) {
			CreeperEntity creeper = (CreeperEntity) killer;
			/* The creeper must still be able to cause a skull drop, unless the victim is a zombie */
			if (creeper.func_70650_aV() || victim instanceof ZombieEntity) {
				creeper.func_175493_co();
				dropEvent.getDrops().add(new ItemEntity(
						victim.field_70170_p,
						victim.func_226277_ct_(),
						victim.func_226278_cu_(),
						victim.func_226281_cx_(), skullItem));
				// Keeps the dragon chat message to one broadcast per kill, even though the loop
				// below visits every player in range.
				boolean shouldSendJoke = true;
				for (ServerPlayerEntity player : victim.field_70170_p.func_217357_a(ServerPlayerEntity.class,
						victim.func_174813_aQ().func_186662_g(CREEPER_ADVANCEMENT_RADIUS))){
					CommonUtils.pushAdvancement(player, "justanotherheadmod:adventure/nuke_any_mob");
				}
				// Searches 87.5 around the victim's box. The exact class comparison means
				// subclasses of the dragon or the wither do not match.
				for (ServerPlayerEntity player : victim.field_70170_p.func_217357_a(ServerPlayerEntity.class,
						victim.func_174813_aQ().func_186662_g(7 * CREEPER_ADVANCEMENT_RADIUS))){
					if (victim.getClass() == EnderDragonEntity.class) {
						// Finds the kill_dragon advancement by its id string; if none matches,
						// nothing is sent.
						Advancement freeEnd = null;
						for (Advancement adv : player.func_184102_h()
								.func_191949_aK()
								.func_195438_b()) {
							if (adv.func_192067_g().toString().equals("minecraft:end/kill_dragon")) {
								freeEnd = adv;
								break;
							}
						}
						if (freeEnd != null && shouldSendJoke) {
							// Broadcasts a system message in the advancement-task format, built
							// from the creeper and the found advancement, without granting that
							// advancement to anyone.
							player.func_184102_h()
									.func_184103_al()
									.func_232641_a_(new TranslationTextComponent(
											"chat.type.advancement.task",
											creeper.func_145748_c_(),
											freeEnd.func_193123_j()), ChatType.SYSTEM, Util.field_240973_b_);
							shouldSendJoke = false;
						}	
					}
					if (victim.getClass() == WitherEntity.class) {
						CommonUtils.pushAdvancement(player, "justanotherheadmod:nether/nuke_wither");
					}
				}
			}
		}
	}
	/**
	 * Scans drops in list order and returns (true, first match) or (false, null), so callers must
	 * test getA before using getB.
	 */
	private static BiObject<Boolean, ItemEntity> isDropPresent(LivingDropsEvent dropEvent, Item item) {
		for (ItemEntity drop : dropEvent.getDrops()) {
			if (drop.func_92059_d().func_77973_b().equals(item)) {
				return new BiObject<Boolean, ItemEntity>(true, drop);
			}
		}
		return new BiObject<Boolean, ItemEntity>(false, null);
	}
	/**
	 * Same search, but matches the registry name against the id parsed from the string.
	 */
	private static BiObject<Boolean, ItemEntity> isDropPresent(LivingDropsEvent dropEvent, String item) {
		ResourceLocation i = new ResourceLocation(item);
		for (ItemEntity drop : dropEvent.getDrops()) {
			if (drop.func_92059_d().func_77973_b().getRegistryName().equals(i))  {
				return new BiObject<Boolean, ItemEntity>(true, drop);
			}
		}
		return new BiObject<Boolean, ItemEntity>(false, null);
	}
	
	/**
	 * Acts only on creeper kills where a drop of Items.field_196185_dy exists. Unless skullItem
	 * equals a fresh stack of that item, that drop gets func_70106_y and skullItem is added at the
	 * victim's position. Players within 12.5 get nuke_any_mob, plus nuke_charged_creeper when the
	 * victim's NBT has powered set true.
	 */
	public static void beheadCreeperHandler(LivingDropsEvent dropEvent, ItemStack skullItem){
		CompoundNBT nbts = dropEvent.getEntityLiving().func_189511_e(new CompoundNBT());
		LivingEntity victim = dropEvent.getEntityLiving();
		Entity killer = dropEvent.getSource().func_76346_g(); 
		BiObject<Boolean, ItemEntity> drop = isDropPresent(dropEvent, Items.field_196185_dy);
		if (killer instanceof CreeperEntity && drop.getA()) {
			if (!skullItem.equals(new ItemStack(Items.field_196185_dy))) {
				drop.getB().func_70106_y();
				dropEvent.getDrops().add(new ItemEntity(
						victim.field_70170_p,
						victim.func_226277_ct_(),
						victim.func_226278_cu_(),
						victim.func_226281_cx_(), skullItem));
			}
			for (ServerPlayerEntity player : victim.field_70170_p.func_217357_a(ServerPlayerEntity.class,
					victim.func_174813_aQ().func_186662_g(CREEPER_ADVANCEMENT_RADIUS))){
				CommonUtils.pushAdvancement(player, "justanotherheadmod:adventure/nuke_any_mob");
				if (nbts.func_74764_b("powered") && nbts.func_74767_n("powered")) {
					CommonUtils.pushAdvancement(player, "justanotherheadmod:adventure/nuke_charged_creeper");
				}
			}
		}
	}
	/**
	 * A player killer gets skullItem with certainty whenever the weapon has beheading, with no
	 * recent-hit check and no advancement. Any other killer, null included, goes to
	 * beheadByEntity's roll.
	 */
	public static void beheadPlayerHandler(LivingDropsEvent dropEvent, ItemStack skullItem) {
		LivingEntity victim = dropEvent.getEntityLiving();
		Entity killer = dropEvent.getSource().func_76346_g();
		if (killer instanceof PlayerEntity) {
			ItemStack weapon = ((PlayerEntity) killer).func_184614_ca();
			if (!weapon.func_190926_b() && (EnchantmentHelper.func_77506_a(RegisterBeheading.BEHEADING, weapon) > 0)) {
				dropEvent.getDrops().add(new ItemEntity(
						victim.field_70170_p,
						victim.func_226277_ct_(),
						victim.func_226278_cu_(),
						victim.func_226281_cx_(), skullItem));
			}
		}else{
			beheadByEntity(dropEvent, skullItem);
		}
	}
	
	/**
	 * Generic form of the creeper handler for any given item: the same replace-and-reward steps
	 * without the charged check. Non-creeper kills are left untouched.
	 */
	public static void beheadBaseHandler(Item item, LivingDropsEvent dropEvent, ItemStack skullItem) {
		LivingEntity victim = dropEvent.getEntityLiving();
		Entity killer = dropEvent.getSource().func_76346_g();
		BiObject<Boolean, ItemEntity> drop = isDropPresent(dropEvent, item);
		if (killer instanceof CreeperEntity && drop.getA()) {
			if (!skullItem.equals(new ItemStack(item))) {
				drop.getB().func_70106_y();
				dropEvent.getDrops().add(new ItemEntity(
						victim.field_70170_p,
						victim.func_226277_ct_(),
						victim.func_226278_cu_(),
						victim.func_226281_cx_(), skullItem));
			}
			for (ServerPlayerEntity player : victim.field_70170_p.func_217357_a(ServerPlayerEntity.class,
					victim.func_174813_aQ().func_186662_g(CREEPER_ADVANCEMENT_RADIUS))){
				CommonUtils.pushAdvancement(player, "justanotherheadmod:adventure/nuke_any_mob");
			}
		}
	}
	/**
	 * Branches in order: strip an existing Items.field_196183_dw drop when beheading is required
	 * but absent. If the drop is present, swap it for skullItem only when isUpsideDown, and reward
	 * a beheading player. If it is absent and beheading is above 0, roll to add skullItem.
	 */
	public static void beheadWitherSkeletonHandler(LivingDropsEvent dropEvent, ItemStack skullItem, boolean isUpsideDown) {
		LivingEntity victim = dropEvent.getEntityLiving();
		Entity killer = dropEvent.getSource().func_76346_g();
		BiObject<Boolean, ItemEntity> drop = isDropPresent(dropEvent, Items.field_196183_dw);
		ItemStack weapon = ItemStack.field_190927_a;
		if (killer instanceof LivingEntity) {
			weapon = ((LivingEntity) killer).func_184614_ca();
		}
		if ((killer instanceof PlayerEntity || !weapon.func_190926_b()) && dropEvent.isRecentlyHit()) {
			boolean beheading_needed = Config.GENERAL.mandatoryBeheading.get();
			int beheading = !weapon.func_190926_b() ? EnchantmentHelper.func_77506_a(RegisterBeheading.BEHEADING,
					weapon) : 0;
			if (beheading <= 0 && beheading_needed && drop.getA()) {
				drop.getB().func_70106_y();
			} else if (drop.getA()) {
				if (isUpsideDown) {
					drop.getB().func_70106_y();
					dropEvent.getDrops().add(new ItemEntity(
							victim.field_70170_p,
							victim.func_226277_ct_(),
							victim.func_226278_cu_(),
							victim.func_226281_cx_(), skullItem));
				}
				if (beheading > 0 && killer instanceof PlayerEntity) {
					CommonUtils.pushAdvancement((ServerPlayerEntity)killer,
							"justanotherheadmod:adventure/behead_any_mob");
				}
			} else if (beheading > 0 && !drop.getA()
					&& victim.field_70170_p.field_73012_v.nextInt(10000) / 100 <= MULT_SKULL_LOOTING * beheading) {
						dropEvent.getDrops().add(new ItemEntity(
								victim.field_70170_p,
								victim.func_226277_ct_(),
								victim.func_226278_cu_(),
								victim.func_226281_cx_(), skullItem));
				if (killer instanceof ServerPlayerEntity) {
					CommonUtils.pushAdvancement((ServerPlayerEntity) killer,
							"justanotherheadmod:adventure/behead_any_mob");
				}
			}

		}
	}
	/**
	 * Same branch order as the wither skeleton handler, for a head found by registry id. An
	 * existing head is never swapped; it is kept, and only the advancement is granted.
	 */
	public static void beheadBotaniaDoppleganger(LivingDropsEvent dropEvent, ItemStack skullItem) {
		LivingEntity victim = dropEvent.getEntityLiving();
		Entity killer = dropEvent.getSource().func_76346_g();
		BiObject<Boolean, ItemEntity> drop = isDropPresent(dropEvent, "botania:gaia_head");
		ItemStack weapon = ItemStack.field_190927_a;
		if (killer instanceof LivingEntity) {
			weapon = ((LivingEntity) killer).func_184614_ca();
		}
		if ((killer instanceof PlayerEntity || !weapon.func_190926_b()) && dropEvent.isRecentlyHit()) {
			boolean beheading_needed = Config.GENERAL.mandatoryBeheading.get();
			int beheading = !weapon.func_190926_b() ? EnchantmentHelper.func_77506_a(RegisterBeheading.BEHEADING,
					weapon) : 0;
			if (beheading <= 0 && beheading_needed && drop.getA()) {
				drop.getB().func_70106_y();
			} else if (beheading > 0 && drop.getA() && killer instanceof PlayerEntity) {
				CommonUtils.pushAdvancement((ServerPlayerEntity) killer,
						"justanotherheadmod:adventure/behead_any_mob");
			} else if (beheading > 0 && !drop.getA()
					&& victim.field_70170_p.field_73012_v.nextInt(10000) / 100 <= MULT_SKULL_LOOTING * beheading) {
					dropEvent.getDrops().add(
						new ItemEntity(
						victim.field_70170_p,
						victim.func_226277_ct_(),
						victim.func_226278_cu_(),
						victim.func_226281_cx_(), skullItem));
				if (killer instanceof ServerPlayerEntity) {
					CommonUtils.pushAdvancement((ServerPlayerEntity) killer,
							"justanotherheadmod:adventure/behead_any_mob");
				}
			}

		}
	}
}
