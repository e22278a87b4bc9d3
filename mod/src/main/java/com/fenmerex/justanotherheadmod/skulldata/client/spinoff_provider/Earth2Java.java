/*
 * Describes the common side of skull support for mobs from the earthtojavamobs mod.
 * getSpinOffProvider returns a SpinOffProvider that only records which mob ids this mod supplies
 * skulls for. getSkullData returns extra SkullData entries keyed by resource location. The only
 * entry makes wandering trader skulls carry a ruby_trader variant. The client-side Earth2Java
 * registers textures and models for the same mob ids under the same game and mod id.
 */
package com.fenmerex.justanotherheadmod.skulldata.client.spinoff_provider;

import com.fenmerex.justanotherheadmod.common.item.AnotherSkullItem;
import com.fenmerex.justanotherheadmod.util.SkullData;
import com.fenmerex.justanotherheadmod.util.SkullModifier;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public class Earth2Java {
	/**
	 * addMobReader only adds an id to the membership list. hasMob is true for every id listed
	 * here, while getMobModelFor and getMobModelInjectionFor still return null on this instance
	 * because no model data is stored.
	 */
	public static SpinOffProvider getSpinOffProvider() {
		SpinOffProvider provider = new SpinOffProvider(SpinOffProvider.SpinOffGame.EARTH, "earthtojavamobs"); // Has to be the name of the provider mod.
		
		// Registers the mob ids this provider mod supplies skulls for.
		provider.addMobReader("amber_chicken");
		provider.addMobReader("cluckshroom");
		provider.addMobReader("midnight_chicken");
		provider.addMobReader("stormy_chicken");
		provider.addMobReader("albino_cow");
		provider.addMobReader("ashen_cow");
		provider.addMobReader("moobloom");
		provider.addMobReader("sunset_cow");
		provider.addMobReader("wooly_cow");
		provider.addMobReader("furnace_golem");
		provider.addMobReader("melon_golem");
		provider.addMobReader("jolly_llama");
		provider.addMobReader("muddy_pig");
		provider.addMobReader("pale_pig");
		provider.addMobReader("piebald_pig");
		provider.addMobReader("spotted_pig");
		provider.addMobReader("harelequin_rabbit");
		provider.addMobReader("muddy_foot_rabbit");
		provider.addMobReader("vested_rabbit");
		provider.addMobReader("flecked_sheep");
		provider.addMobReader("horned_sheep");
		provider.addMobReader("inky_sheep");
		provider.addMobReader("rainbow_sheep");
		provider.addMobReader("rocky_sheep");
		provider.addMobReader("bone_spider");
		provider.addMobReader("skeleton_wolf");
		
		return provider;
	}

	/**
	 * Only one entry is built, under the key earthtojavamobs:wandering_trader. Its SkullData is
	 * tied to the vanilla minecraft:wandering_trader through setOverriderData.
	 */
	public static Map<ResourceLocation, SkullData> getSkullData() {
		Map<ResourceLocation, SkullData> map = new HashMap<ResourceLocation, SkullData>();

		// The ruby trader drops a vanilla wandering trader skull set to the ruby trader variant.
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> rubyTraderDropFn = (e, i) -> {
			// The drop function writes variant index 0 as earthtojavamobs:ruby_trader into the
			// given stack and returns that same stack, so the caller's item is changed in place.
			AnotherSkullItem.setVariant(i, 0, "earthtojavamobs:ruby_trader");
			return i;
		};
		// The variant map pairs index 0 with the same ruby_trader id that the drop function
		// writes, so both paths give index 0 the same meaning.
		Map<Integer, SkullModifier> rubyTraderCreatives = Util.func_200696_a(Maps.newHashMap(),
				v -> v.put(0, new SkullModifier("earthtojavamobs:ruby_trader")));
		map.put(new ResourceLocation("earthtojavamobs:wandering_trader"), new SkullData("earthtojavamobs", 1)
				.setOverriderData("minecraft:wandering_trader", rubyTraderCreatives, rubyTraderDropFn));
		
		return map;
	}
}
