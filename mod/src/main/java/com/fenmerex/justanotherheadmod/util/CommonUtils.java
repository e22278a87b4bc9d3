/*
 * Static, stateless helpers: granting an advancement to a server player by id, building two-slot
 * per-layer lists with a null layer 0, searching item lists and integer-keyed maps, composing
 * alternate texture locations, and mapping namespaced strings to villager types and professions.
 * The list builders produce the index layout that SkullModifier reads back per layer.
 */
package com.fenmerex.justanotherheadmod.util;

import com.fenmerex.justanotherheadmod.JustAnotherHeadMod;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.villager.IVillagerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;

public class CommonUtils {

	/**
	 * Gets and pushes the desired Advancement to the ServerPlayerEntity specified. Logs an info about
	 * the Advancement if the Advancement cannot be found.
	 * @param player The ServerPlayerEntity to receive the Advancement
	 * @param id The path in String form of the Advancement
	 */
	static public void pushAdvancement(ServerPlayerEntity player, String id) {
		// A null player is ignored silently, so callers may pass an unresolved player without
		// checking it.
		if(player == null) {return;}
		Advancement advToGrant = null;
		// Linear scan in which the first advancement whose func_192067_g() string equals id
		// exactly is kept and the loop breaks, so id must carry its namespace.
		for(Advancement adv : player.func_184102_h().func_191949_aK().func_195438_b()) {
			if(adv.func_192067_g().toString().equals(id)) {
				advToGrant = adv;
				break;
			}
		}
		if(advToGrant != null) {
			AdvancementProgress progress = player.func_192039_O().func_192747_a(advToGrant);
			// Already-complete progress is left alone; otherwise every criterion string from
			// func_192107_d() is passed to func_192750_a in turn.
			if(!progress.func_192105_a()) {
				for(String criterion : progress.func_192107_d()) {
					player.func_192039_O().func_192750_a(advToGrant, criterion);
				}
			}
		} else {
			// An unknown id is only logged at info level and nothing is thrown, so callers cannot
			// tell whether the grant happened.
			JustAnotherHeadMod.LOG.info("Error trying to load Advancement '" + id + "'");
		}
	}

	/**
	 * Builds a two-element ArrayList with null at index 0 and the variant at index 1.
	 * @param variant what variant to forge the ArrayList into as the output
	 * @return a forged ArrayList containing the correct variant
	 */
	public static ArrayList<String> secondaryVariant(String variant) {
	    // The result has size 2, so secondaryVariant("white") yields [null, "white"]. Given to
	    // SkullModifier, that gives null for layer 0, "white" for layer 1 and null for layers 2 to
	    // 4, which lie past the end.
	    return Util.func_200696_a(Lists.newArrayList(), list -> {
	            list.add(0, null);
	            list.add(1, variant);
	    });
	}

	public static ArrayList<Float[]> sheepColor(Float[] tint) {
	    // Index 0 is null, so the base layer gets no tint, and the tint sits at index 1; the array
	    // itself is stored, not copied.
	    return Util.func_200696_a(Lists.newArrayList(), list -> {
	            list.add(0, null);
	            list.add(1, tint);
	        });
    	}

	/**
	 * Checks the NonNullList for ItemStacks matching the desired Item and returns the index of the
	 * last match. Returns 0 if a match is not found.
	 * @param items The NonNullList to check
	 * @param item The desired value of the Item within the NonNullList
	 * @return The index of the last matching Item found within the NonNullList and returns 0 if no match is found
	 */
	public static int getListIndexFor(NonNullList<ItemStack> items, Item item) {
		int i = 0;
		// The loop never stops at a match, so the last match's position wins; no match also
		// returns 0, so a match at index 0 and no match give the same result.
		for(ItemStack stack : items) {
			if(stack.func_77973_b() == item) {
				i = items.indexOf(stack);
			}
		}
		return i;
	}

	/**
	 * Gets the highest Integer-value key contained within the Map
	 * @param map The Map to retrieve the highest Integer-value key from
	 * @return The highest Integer-value key contained within the Map This is not the same as the size of
	 * the Map if the highest Integer-value key is not equivalent to the Map's size
	 */
	public static Integer getLastValueFromMap(Map<Integer, ItemStack> map) {
		// Entries are sorted ascending by key, so the last holds the greatest: keys {3, 0, 7} sort
		// to 0, 3, 7 and 7 is returned. An empty map makes get(-1) throw
		// IndexOutOfBoundsException.
		List<Map.Entry<Integer, ItemStack>> entries = new ArrayList<>(map.entrySet());
		Collections.sort(entries, new Comparator<Map.Entry<Integer, ItemStack>>() {
			public int compare(Map.Entry<Integer, ItemStack> entry0, Map.Entry<Integer, ItemStack> entry1) {
				return entry0.getKey().compareTo(entry1.getKey());
			}
		});
		return entries.get(entries.size() - 1).getKey();
	}

	/**
	 * Provides the path to the alternate textures, built from the namespace of the given location,
	 * the entity name, the sub path and the path of the given location.
	 * @param ent The name of the entity texture folder
	 * @param path The sub folder of the alternate texture
	 * @param resLoc The location whose namespace and path name the texture file
	 * @return The path to the alternate textures
	 */
	public static ResourceLocation getPathToMeta(String ent, String path, ResourceLocation resLoc) {
		// ent "sheep", path "wool" and location "minecraft:black" give
		// "minecraft:textures/entity/sheep/wool/black.png"; ent and path are inserted verbatim, so
		// a trailing slash in them would double up.
		return new ResourceLocation(
			resLoc.func_110624_b(),"textures/entity/" + ent + "/" + path + "/" + resLoc.func_110623_a()
			+ ".png");
	}

	/**
	 * Converts a string to the corilating IVillagerType
	 * @param name string of name
	 * @return IVillagerType
	 */
	public static IVillagerType stringToType(String name) {
		// Matching is exact and case-sensitive, including the "minecraft:" prefix; any other
		// string, such as "desert", falls to field_221175_c, and a null name throws
		// NullPointerException from the switch.
		switch (name) {
			case "minecraft:desert": return IVillagerType.field_221173_a;
			case "minecraft:jungle": return IVillagerType.field_221174_b;
			case "minecraft:savanna": return IVillagerType.field_221176_d;
			case "minecraft:snow": return IVillagerType.field_221177_e;
			case "minecraft:swamp": return IVillagerType.field_221178_f;
			case "minecraft:taiga": return IVillagerType.field_221179_g;
			default: return IVillagerType.field_221175_c;
		}
	}
	/**
	 * Converts a string to the corilating villager profession
	 * @param name string of name
	 * @return villager profession
	 */
	public static VillagerProfession stringToProfession(String name) {
		// Same exact-match rule as stringToType: every unlisted name resolves to field_221162_l
		// rather than failing.
		switch (name) {
			case "minecraft:none": return VillagerProfession.field_221151_a;
			case "minecraft:armorer": return VillagerProfession.field_221152_b;
			case "minecraft:butcher": return VillagerProfession.field_221153_c;
			case "minecraft:cartographer": return VillagerProfession.field_221154_d;
			case "minecraft:cleric": return VillagerProfession.field_221155_e;
			case "minecraft:farmer": return VillagerProfession.field_221156_f;
			case "minecraft:fisherman": return VillagerProfession.field_221157_g;
			case "minecraft:fletcher": return VillagerProfession.field_221158_h;
			case "minecraft:leatherworker": return VillagerProfession.field_221159_i;
			case "minecraft:librarian": return VillagerProfession.field_221160_j;
			case "minecraft:mason": return VillagerProfession.field_221161_k;
			case "minecraft:shepherd": return VillagerProfession.field_221163_m;
			case "minecraft:toolsmith": return VillagerProfession.field_221164_n;
			case "minecraft:weaponsmith": return VillagerProfession.field_221165_o;
			default: return VillagerProfession.field_221162_l;
		}
	}

}
