/*
 * Builds the set of extra mob heads that exist only when the active spin-off provider reports the
 * Earth spin-off, keyed by short head names. Most entries tie a vanilla mob id to a SkullData that
 * carries two things: a drop function, which rewrites the dropped head stack through
 * AnotherSkullItem.setVariant or setTint, and a creative map of SkullModifier entries keyed from
 * 0. The private integer fields give each head its index. SKULL_NAMES lists the two model names
 * used by the two entries that carry their own model instead of a vanilla mob. All of this flows
 * through getSkullData, which hands each finished entry to SpinOffProvider.putIfNotAbsent together
 * with the map and the provider.
 */
package com.fenmerex.justanotherheadmod.skulldata;

import com.fenmerex.justanotherheadmod.common.item.AnotherSkullItem;
import com.fenmerex.justanotherheadmod.skulldata.client.spinoff_provider.SpinOffProvider;
import com.fenmerex.justanotherheadmod.util.SkullData;
import com.fenmerex.justanotherheadmod.util.SkullModifier;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no instance state; getSkullData is static and builds a new HashMap on each call, so
 * nothing is shared between calls.
 */
public class MinecraftEarth {
	/**
	 * Per-head indices passed as the last SkullData constructor argument; counting each array
	 * element, the fields together cover 1 to 29 with no gaps or repeats.
	 */
	private static Integer GOLEM_FURNACE_I = 1;
	
	private static Integer CHICKEN_SHROOM_I = 2;
	private static Integer CHICKEN_AMBER_I = 3;
	private static Integer CHICKEN_STORMY_I = 4;
	private static Integer CHICKEN_MIDNIGHT_I = 5;
	
	/**
	 * Two-element index array; it goes with the horned sheep, whose creative map also holds two
	 * entries, keys 0 and 1.
	 */
	private static Integer[] SHEEP_HORNED_I = {6, 7};
	private static Integer SHEEP_RAINBOW_I = 8;
	private static Integer SHEEP_FLECKED_I = 9;
	private static Integer SHEEP_INKY_I = 10;
	private static Integer SHEEP_ROCKY_I = 11;
	
	/**
	 * Two-element index array for the muddy pig, whose creative map likewise has two entries, dry
	 * at key 0 and wet at key 1.
	 */
	private static Integer[] PIG_MUD_I = {12, 13};
	private static Integer PIG_PINK_FOOT_I = 14;
	private static Integer PIG_SPOTTED_I = 15;
	private static Integer PIG_PALE_I = 16;
	private static Integer PIG_PIEBALD_I = 17;
	
	private static Integer COW_DAYBLOOM_I = 18;
	private static Integer COW_ALBINO_I = 19;
	private static Integer COW_ASHEN_I = 20;
	private static Integer COW_WOOLY_I = 21;
	private static Integer COW_SUNSET_I = 22;
	
	private static Integer RABBIT_JUMBO_I = 23;
	private static Integer RABBIT_HARE_LE_QUIN_I = 24;
	private static Integer RABBIT_VESTED_I = 25;
	private static Integer RABBIT_MUD_FOOT_I = 26;
	
	private static Integer WOLF_BONE_I = 27;
	
	private static Integer XMAS_LLAMA_I = 28;
	
	private static Integer SPIDER_BONE_I = 29;
	
	/**
	 * Model names for the two heads built with the three-argument SkullData constructor below,
	 * skeleton_wolf and rainbow_sheep; the list is filled by the lambda once, when the class is
	 * initialised.
	 */
	public static final List<String> SKULL_NAMES = Util.func_200696_a(Lists.newArrayList(), names -> {
		names.add("minecraft_earth_wolf_skull");
		names.add("minecraft_earth_fluffy_sheep_head");
	});
	
	/**
	 * Returns a fresh map that stays empty unless the provider is the Earth spin-off. Most heads
	 * below share one shape: a drop function stamps variant slot 0 with spinoff_id plus a suffix,
	 * and a creative map puts a SkullModifier with that same string at key 0. A SkullData is then
	 * built from spinoff_id and the head's index and given the vanilla mob id.
	 */
	public static Map<ResourceLocation, SkullData> getSkullData(SpinOffProvider active_provider) {
		Map<ResourceLocation, SkullData> map = new HashMap<>();
		// Every head, including the two with their own models, is registered only inside this
		// branch, so any other provider gets no entries from this class.
		if(active_provider.getSpinoffID().equals(SpinOffProvider.SpinOffGame.EARTH)) {
			// This id is prefixed to every variant string with a colon, so with an id of "x" the
			// amber chicken's variant would read "x:amber".
			final String spinoff_id = active_provider.getSpinoffID().id;
			
			// Ignores the event and returns the same stack it was given, after setVariant has
			// written the amber variant into slot 0.
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> amberChickenDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":amber");
				return stack;
			};
			// The creative map mirrors the drop function: key 0 carries the same amber variant
			// string, so the creative head and the dropped head name one variant.
			Map<Integer, SkullModifier> amberChickenCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers ->
			modifiers.put(0, new SkullModifier(spinoff_id + ":amber"))
			);
			// Three more chickens follow with the same shape; each keeps its own suffix in both
			// places, and all four override minecraft:chicken.
			SpinOffProvider.putIfNotAbsent(map, active_provider, "amber_chicken",
					new SkullData(spinoff_id, CHICKEN_AMBER_I)
					.setOverriderData("minecraft:chicken", amberChickenCreatives, amberChickenDropFn));
			
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> shroomChickenDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":mushroomred");
				return stack;
			};
			Map<Integer, SkullModifier> shroomChickenCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers ->
			modifiers.put(0, new SkullModifier(spinoff_id + ":mushroomred"))
			);
			// The key cluckshroom goes with the mushroomred suffix and CHICKEN_SHROOM_I, so the
			// key, suffix and index name need not match.
			SpinOffProvider.putIfNotAbsent(map, active_provider, "cluckshroom", 
					new SkullData(spinoff_id, CHICKEN_SHROOM_I)
					.setOverriderData("minecraft:chicken", shroomChickenCreatives, shroomChickenDropFn));
			
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> midnightChickenDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":midnight");
				return stack;
			};
			Map<Integer, SkullModifier> midnightChickenCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers ->
			modifiers.put(0, new SkullModifier(spinoff_id + ":midnight"))
			);
			SpinOffProvider.putIfNotAbsent(map, active_provider, "midnight_chicken",
					new SkullData(spinoff_id, CHICKEN_MIDNIGHT_I)
					.setOverriderData("minecraft:chicken", midnightChickenCreatives, midnightChickenDropFn));
			
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> stormyChickenDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":stormy");
				return stack;
			};
			Map<Integer, SkullModifier> stormyChickenCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers ->
			modifiers.put(0, new SkullModifier(spinoff_id + ":stormy"))
			);
			SpinOffProvider.putIfNotAbsent(map, active_provider, "stormy_chicken",
					new SkullData(spinoff_id, CHICKEN_STORMY_I)
					.setOverriderData("minecraft:chicken", stormyChickenCreatives, stormyChickenDropFn));
			
			
			// The five cow heads repeat the chicken pattern against minecraft:cow; here too the
			// key moobloom pairs with the daybloom suffix and COW_DAYBLOOM_I.
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> albinoCowDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":albino");
				return stack;
			};
			Map<Integer, SkullModifier> albinoCowCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers ->
			modifiers.put(0, new SkullModifier(spinoff_id + ":albino"))
			);
			SpinOffProvider.putIfNotAbsent(map, active_provider, "albino_cow",
					new SkullData(spinoff_id, COW_ALBINO_I)
					.setOverriderData("minecraft:cow", albinoCowCreatives, albinoCowDropFn));
			
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> ashenCowDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":ashen");
				return stack;
			};
			Map<Integer, SkullModifier> ashenCowCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers ->
			modifiers.put(0, new SkullModifier(spinoff_id + ":ashen"))
			);
			SpinOffProvider.putIfNotAbsent(map, active_provider, "ashen_cow",
					new SkullData(spinoff_id, COW_ASHEN_I)
					.setOverriderData("minecraft:cow", ashenCowCreatives, ashenCowDropFn));
			
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> daybloomCowDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":daybloom");
				return stack;
			};
			Map<Integer, SkullModifier> daybloomCowCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers ->
			modifiers.put(0, new SkullModifier(spinoff_id + ":daybloom"))
			);
			SpinOffProvider.putIfNotAbsent(map, active_provider, "moobloom",
					new SkullData(spinoff_id, COW_DAYBLOOM_I)
					.setOverriderData("minecraft:cow", daybloomCowCreatives, daybloomCowDropFn));
			
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> sunsetCowDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":sunset");
				return stack;
			};
			Map<Integer, SkullModifier> sunsetCowCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers ->
			modifiers.put(0, new SkullModifier(spinoff_id + ":sunset"))
			);
			SpinOffProvider.putIfNotAbsent(map, active_provider, "sunset_cow",
					new SkullData(spinoff_id, COW_SUNSET_I)
					.setOverriderData("minecraft:cow", sunsetCowCreatives, sunsetCowDropFn));
			
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> woolyCowDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":wooly");
				return stack;
			};
			Map<Integer, SkullModifier> woolyCowCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers ->
			modifiers.put(0, new SkullModifier(spinoff_id + ":wooly"))
			);
			SpinOffProvider.putIfNotAbsent(map, active_provider, "wooly_cow",
					new SkullData(spinoff_id, COW_WOOLY_I)
					.setOverriderData("minecraft:cow", woolyCowCreatives, woolyCowDropFn));
			
			
			// The furnace golem overrides minecraft:iron_golem with the single furnace variant.
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> furnaceGolemDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":furnace");
				return stack;
			};
			Map<Integer, SkullModifier> furnaceGolemCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers ->
			modifiers.put(0, new SkullModifier(spinoff_id + ":furnace"))
			);
			SpinOffProvider.putIfNotAbsent(map, active_provider, "furnace_golem",
					new SkullData(spinoff_id, GOLEM_FURNACE_I)
					.setOverriderData("minecraft:iron_golem", furnaceGolemCreatives, furnaceGolemDropFn));
			
			// A snow golem wearing its pumpkin drops the provider's carved melon instead
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> melonGolemDropFn = (event, stack) -> {
					// Saves the dying entity into a new compound so that its stored fields can be
					// read; only the "Pumpkin" key is looked at.
					CompoundNBT nbts = event.getEntityLiving().func_189511_e(new CompoundNBT());
					// Both checks on "Pumpkin" must pass before the head is swapped; with the key
					// absent or the second check failing, the stack passed in is returned as is.
					if (nbts.func_74764_b("Pumpkin") && nbts.func_74767_n("Pumpkin"))
						stack = new ItemStack(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(active_provider.getProviderModID(), "carved_melon")));
					return stack;
			};
			// Uses the UNLISTED index starter with index 0 and a null creative map, so this entry
			// only changes what the snow golem drops and adds no creative head of its own.
			SpinOffProvider.putIfNotAbsent(map, active_provider, "melon_golem",
					new SkullData(SkullData.IndexStarter.UNLISTED, 0)
					.setOverriderData("minecraft:snow_golem", null, melonGolemDropFn));
			
			
			// The llama head uses the reindeer suffix under the key jolly_llama.
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> xmasLlamaDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":reindeer");
				return stack;
			};
			Map<Integer, SkullModifier> xmasLlamaCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers ->
			modifiers.put(0, new SkullModifier(spinoff_id + ":reindeer"))
			);
			SpinOffProvider.putIfNotAbsent(map, active_provider, "jolly_llama",
					new SkullData(spinoff_id, XMAS_LLAMA_I)
					.setOverriderData("minecraft:llama", xmasLlamaCreatives, xmasLlamaDropFn));
			
			
			// Picks between two variants from the pig's saved "IsInMud" field. If both checks pass
			// the head becomes mud_wet; in every other case, including a pig saved without that
			// key, it becomes mud_dry.
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> mudPigDropFn = (event, stack) -> {
				CompoundNBT nbts = event.getEntityLiving().func_189511_e(new CompoundNBT());
				if (nbts.func_74764_b("IsInMud") && nbts.func_74767_n("IsInMud"))
					AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":mud_wet");
				else
					AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":mud_dry");
				return stack;
			};
			// Needs a block lambda because two entries are put, key 0 for the dry variant and key
			// 1 for the wet one, the same count as the two values in PIG_MUD_I.
			Map<Integer, SkullModifier> mudPigCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers -> {
			modifiers.put(0, new SkullModifier(spinoff_id + ":mud_dry"));
			modifiers.put(1, new SkullModifier(spinoff_id + ":mud_wet"));
			});
			SpinOffProvider.putIfNotAbsent(map, active_provider, "muddy_pig",
					new SkullData(spinoff_id, PIG_MUD_I)
					.setOverriderData("minecraft:pig", mudPigCreatives, mudPigDropFn));
			
			// The remaining pigs each carry a single suffix and override minecraft:pig.
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> palePigDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":pale");
				return stack;
			};
			Map<Integer, SkullModifier> palePigCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers ->
			modifiers.put(0, new SkullModifier(spinoff_id + ":pale"))
			);
			SpinOffProvider.putIfNotAbsent(map, active_provider, "pale_pig",
					new SkullData(spinoff_id, PIG_PALE_I)
					.setOverriderData("minecraft:pig", palePigCreatives, palePigDropFn));
			
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> piebaldPigDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":piebald");
				return stack;
			};
			Map<Integer, SkullModifier> piebaldPigCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers ->
			modifiers.put(0, new SkullModifier(spinoff_id + ":piebald"))
			);
			SpinOffProvider.putIfNotAbsent(map, active_provider, "piebald_pig",
					new SkullData(spinoff_id, PIG_PIEBALD_I)
					.setOverriderData("minecraft:pig", piebaldPigCreatives, piebaldPigDropFn));
			
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> pinkFootPigDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":pink_foot");
				return stack;
			};
			Map<Integer, SkullModifier> pinkFootPigCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers ->
			modifiers.put(0, new SkullModifier(spinoff_id + ":pink_foot"))
			);
			SpinOffProvider.putIfNotAbsent(map, active_provider, "pink_footed_pig",
					new SkullData(spinoff_id, PIG_PINK_FOOT_I)
					.setOverriderData("minecraft:pig", pinkFootPigCreatives, pinkFootPigDropFn));
			
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> spottedPigDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":spotted");
				return stack;
			};
			Map<Integer, SkullModifier> spottedPigCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers ->
			modifiers.put(0, new SkullModifier(spinoff_id + ":spotted"))
			);
			SpinOffProvider.putIfNotAbsent(map, active_provider, "spotted_pig",
					new SkullData(spinoff_id, PIG_SPOTTED_I)
					.setOverriderData("minecraft:pig", spottedPigCreatives, spottedPigDropFn));
			
			
			// The four rabbit heads override minecraft:rabbit with one suffix each; the suffix and
			// key here read harelequin, while the index field keeps its own spelling.
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> hareRabbitDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":harelequin");
				return stack;
			};
			Map<Integer, SkullModifier> hareRabbitCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers ->
			modifiers.put(0, new SkullModifier(spinoff_id + ":harelequin"))
			);
			SpinOffProvider.putIfNotAbsent(map, active_provider, "harelequin_rabbit",
					new SkullData(spinoff_id, RABBIT_HARE_LE_QUIN_I)
					.setOverriderData("minecraft:rabbit", hareRabbitCreatives, hareRabbitDropFn));
			
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> jumboRabbitDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":jumbo");
				return stack;
			};
			Map<Integer, SkullModifier> jumboRabbitCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers -> 
			modifiers.put(0, new SkullModifier(spinoff_id + ":jumbo"))
			);
			SpinOffProvider.putIfNotAbsent(map, active_provider, "jumbo_rabbit",
					new SkullData(spinoff_id, RABBIT_JUMBO_I)
					.setOverriderData("minecraft:rabbit", jumboRabbitCreatives, jumboRabbitDropFn));
			
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> mudFootRabbitDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":mud_foot");
				return stack;
			};
			Map<Integer, SkullModifier> mudFootRabbitCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers -> 
			modifiers.put(0, new SkullModifier(spinoff_id + ":mud_foot"))
			);
			SpinOffProvider.putIfNotAbsent(map, active_provider, "muddy_foot_rabbit",
					new SkullData(spinoff_id, RABBIT_MUD_FOOT_I)
					.setOverriderData("minecraft:rabbit", mudFootRabbitCreatives, mudFootRabbitDropFn));
			
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> vestedRabbitDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":vested");
				return stack;
			};
			Map<Integer, SkullModifier> vestedRabbitCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers -> 
			modifiers.put(0, new SkullModifier(spinoff_id + ":vested"))
			);
			SpinOffProvider.putIfNotAbsent(map, active_provider, "vested_rabbit",
					new SkullData(spinoff_id, RABBIT_VESTED_I)
					.setOverriderData("minecraft:rabbit", vestedRabbitCreatives, vestedRabbitDropFn));
			
			
			// The sheep heads override minecraft:sheep, apart from rainbow_sheep, which uses its
			// own model.
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> fleckedSheepDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":flecked");
				return stack;
			};
			Map<Integer, SkullModifier> fleckedSheepCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers -> 
			modifiers.put(0, new SkullModifier(spinoff_id + ":flecked"))
			);
			SpinOffProvider.putIfNotAbsent(map, active_provider, "flecked_sheep",
					new SkullData(spinoff_id, SHEEP_FLECKED_I)
					.setOverriderData("minecraft:sheep", fleckedSheepCreatives, fleckedSheepDropFn));
			
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> hornedSheepDropFn = (event, stack) -> {
				// Unlike the other heads, the variant goes into slot 2, and slot 1 may take a tint
				// below. This matches the three-slot variant list built further down, where slots
				// 0 and 1 are null.
				AnotherSkullItem.setVariant(stack, 2, spinoff_id + ":horned");
				// The saved data is used only by the "Color" branch; the jeb_ branch decides from
				// the entity itself.
				CompoundNBT nbts = event.getEntityLiving().func_189511_e(new CompoundNBT());
				// When the entity passes the first check and its text equals "jeb_", slot 1 gets
				// the fixed tint of 6.66 on all three channels, the same triple that creative
				// entry 1 uses. This branch is tested first, so it wins over any saved colour.
				if(event.getEntityLiving().func_145818_k_() && "jeb_".equals(event.getEntityLiving().func_200200_C_().func_150261_e())) {
					AnotherSkullItem.setTint(stack, 1, new Float[] {6.66F, 6.66F, 6.66F});
				} else if (nbts.func_74764_b("Color")) {
					// The stored number is turned into a DyeColor and then into an RGB array by
					// Vanilla.getSheepRGB. With no "Color" key and no jeb_ match, slot 1 gets no
					// tint at all.
					AnotherSkullItem.setTint(stack, 1, Vanilla.getSheepRGB(DyeColor.func_196056_a(nbts.func_74762_e("Color"))));
				}
				return stack;
			};
			// Indices are added in order to an empty list, giving null, null, then the horned
			// variant; both creative entries below share this one list object.
			ArrayList<String> hornedSheepVariant = Util.func_200696_a(Lists.newArrayList(), variants -> {
				variants.add(0, null);
				variants.add(1, null);
				variants.add(2, spinoff_id + ":horned");
			});
			Map<Integer, SkullModifier> hornedSheepCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers -> {
			// Creative entry 0 tints slot 1 with the white sheep colour, which is the tint the
			// drop function gives a white sheep outside the jeb_ case.
			modifiers.put(0, new SkullModifier(hornedSheepVariant, Util.func_200696_a(Lists.newArrayList(), colors -> {
				colors.add(0, null);
				colors.add(1, Vanilla.getSheepRGB(DyeColor.WHITE));
			})));
			// Creative entry 1 uses the fixed 6.66 triple, the tint the drop function gives in the
			// jeb_ case.
			modifiers.put(1, new SkullModifier(hornedSheepVariant, Util.func_200696_a(Lists.newArrayList(), colors -> {
				colors.add(0, null);
				colors.add(1, new Float[] {6.66F, 6.66F, 6.66F});
			})));
			});
			SpinOffProvider.putIfNotAbsent(map, active_provider, "horned_sheep",
					new SkullData(spinoff_id, SHEEP_HORNED_I)
					.setOverriderData("minecraft:sheep", hornedSheepCreatives, hornedSheepDropFn));
			
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> inkySheepDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":inky");
				return stack;
			};
			Map<Integer, SkullModifier> inkySheepCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers -> 
			modifiers.put(0, new SkullModifier(spinoff_id + ":inky"))
			);
			SpinOffProvider.putIfNotAbsent(map, active_provider, "inky_sheep",
					new SkullData(spinoff_id, SHEEP_INKY_I)
					.setOverriderData("minecraft:sheep", inkySheepCreatives, inkySheepDropFn));
			
			// Unlike the overridden variants, this head has no vanilla mob, drop function or
			// creative map. It uses its own model from SKULL_NAMES, sets display and equip values,
			// and is closed with finalizee().
			SpinOffProvider.putIfNotAbsent(map, active_provider, "rainbow_sheep",
					new SkullData("minecraft_earth_fluffy_sheep_head", spinoff_id, SHEEP_RAINBOW_I)
					.setDisplayData(-0.0375, 0.575).setEquipableData(1.3995535F).finalizee());
			
			// Rocky sheep is added after the rainbow entry but is built like the other
			// single-suffix sheep.
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> rockySheepDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":rocky");
				return stack;
			};
			Map<Integer, SkullModifier> rockySheepCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers -> 
			modifiers.put(0, new SkullModifier(spinoff_id + ":rocky"))
			);
			SpinOffProvider.putIfNotAbsent(map, active_provider, "rocky_sheep",
					new SkullData(spinoff_id, SHEEP_ROCKY_I)
					.setOverriderData("minecraft:sheep", rockySheepCreatives, rockySheepDropFn));
			
			
			// The bone spider overrides minecraft:spider with the skeletal variant.
			BiFunction<LivingDropsEvent, ItemStack, ItemStack> boneSpiderDropFn = (event, stack) -> {
				AnotherSkullItem.setVariant(stack, 0, spinoff_id + ":skeletal");
				return stack;
			};
			Map<Integer, SkullModifier> boneSpiderCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers -> 
			modifiers.put(0, new SkullModifier(spinoff_id + ":skeletal"))
			);
			SpinOffProvider.putIfNotAbsent(map, active_provider, "bone_spider",
					new SkullData(spinoff_id, SPIDER_BONE_I)
					.setOverriderData("minecraft:spider", boneSpiderCreatives, boneSpiderDropFn));
			
			
			// Like rainbow_sheep, this head uses a named model from SKULL_NAMES and is closed with
			// finalizee(). Its display values are 0.125 and 0.375, and it sets no equip data.
			SpinOffProvider.putIfNotAbsent(map, active_provider, "skeleton_wolf",
					new SkullData("minecraft_earth_wolf_skull", spinoff_id, WOLF_BONE_I)
					.setDisplayData(0.125, 0.375).finalizee());
		}
		// Reached on both paths; for a provider other than Earth this is the empty map created at
		// the top.
		return map;
	}

}
