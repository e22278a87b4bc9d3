/*
 * Collects, per provider mod, which mob ids it supports and what rendering data belongs to each.
 * Every add method first registers the mob id in a shared list, then optionally stores either a
 * full ModelData or per-layer texture maps. The getters check that list before reading the maps,
 * so an unregistered id always yields null. The static putIfNotAbsent helpers read a provider to
 * fill outside maps keyed by "mod_id:mob_id".
 */
package com.fenmerex.justanotherheadmod.skulldata.client.spinoff_provider;

import com.fenmerex.justanotherheadmod.util.ModelData;
import com.fenmerex.justanotherheadmod.util.RenderHelper;
import com.fenmerex.justanotherheadmod.util.SkullData;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;

public class SpinOffProvider {
	public static enum SpinOffGame {
		EARTH("minecraft_earth");
		
		public final String id;
		
		private SpinOffGame(String id) { this.id = id; }
	} // Which game this spinoff is related to.

	/**
	 * Fixed at construction, like mod_id; mod_id becomes the namespace of every key that the
	 * static helpers build.
	 */
	private final SpinOffGame game_id;
	private final String mod_id;

	/**
	 * Kept free of duplicates only because every add method checks contains before adding;
	 * membership lookups scan the list.
	 */
	private Collection<String> mobs = new ArrayList<String>();
	private Map<String, ModelData> mobModelMap = new HashMap<String, ModelData>();
	/**
	 * Nested as mob id, then layer index, then texture key, then RenderHelper.
	 */
	private Map<String, Map<Integer, Map<String, RenderHelper>>> mobModelInjectionMap = new HashMap<String, Map<Integer, Map<String, RenderHelper>>>();

	public SpinOffProvider(SpinOffGame spin_off_id, String mod_id) {
		this.game_id = spin_off_id;
		this.mod_id = mod_id;
	}

	public SpinOffGame getSpinoffID() {
		return game_id;
	}

	public String getProviderModID() {
		return mod_id;
	}

	// Checks whether the provider has the mob or not.
	public boolean hasMob(String mob_id) {
		return mobs.contains(mob_id);
	}

	public void addMobModel(String mob_id, ModelData model_data) {
		if (!mobs.contains(mob_id))
			mobs.add(mob_id);

		mobModelMap.put(mob_id, model_data);
	}

	public void addMobModelInjection(String mob_id, int layer, Map<String, RenderHelper> textures) {
		if (!mobs.contains(mob_id))
			mobs.add(mob_id);

		// The first injection for a mob creates its layer map. Later calls add new layers, and a
		// call for an existing layer replaces that layer's whole texture map.
		if (mobModelInjectionMap.get(mob_id) == null)
			mobModelInjectionMap.put(mob_id, Util.func_200696_a(Maps.newHashMap(), i -> i.put(layer, textures)));
		else
			mobModelInjectionMap.get(mob_id).put(layer, textures);
	}

	public void addMobModelInjection(String mob_id, int layer, String key, RenderHelper texture) {
		if (!mobs.contains(mob_id))
			mobs.add(mob_id);

		// Builds a fresh one-entry map, so repeated calls for the same mob and layer do not
		// accumulate. For example, calling with key "a" and then key "b" on layer 0 leaves only
		// "b".
		Map<String, RenderHelper> m = Util.func_200696_a(Maps.newHashMap(), t -> t.put(key, texture));

		if (mobModelInjectionMap.get(mob_id) == null)
			mobModelInjectionMap.put(mob_id, Util.func_200696_a(Maps.newHashMap(), i -> i.put(layer, m)));
		else
			mobModelInjectionMap.get(mob_id).put(layer, m);
	}
	
	public void addMobReader(String mob_id) {
		if (!mobs.contains(mob_id))
			mobs.add(mob_id);
	}
	
	// Returns null when the mob is unknown or has no data of that kind.
	public ModelData getMobModelFor(String mob_id) {
		// Returns null when the mob is unregistered or was only added through addMobReader or the
		// injection methods.
		return mobs.contains(mob_id) && mobModelMap.get(mob_id) != null ? mobModelMap.get(mob_id) : null;
	}

	public Map<String, RenderHelper> getMobModelInjectionFor(String mob_id, int layer) {
		// Null when the mob is unknown or has no injections; a known mob whose requested layer was
		// never set also yields null from the inner get.
		return mobs.contains(mob_id) && mobModelInjectionMap.get(mob_id) != null ? mobModelInjectionMap.get(mob_id).get(layer) : null;
	}

	/**
	 * Builds the key from the provider's mod id; for example earthtojavamobs and cluckshroom give
	 * earthtojavamobs:cluckshroom. It writes whenever the mob is registered, replacing any
	 * existing value and accepting null data.
	 */
	public static void putIfNotAbsent(Map<ResourceLocation, SkullData> map, SpinOffProvider provider, String mob_id, SkullData data) {
		if (provider.hasMob(mob_id))
			map.put(new ResourceLocation(provider.mod_id + ":" + mob_id), data);
	}

	/**
	 * Skips null data, so the result of getMobModelFor can be passed straight in without a check.
	 */
	public static void putIfNotAbsent(Map<ResourceLocation, ModelData> map, SpinOffProvider provider, String mob_id, ModelData data) {
		if (provider.hasMob(mob_id) && data != null)
			map.put(new ResourceLocation(provider.mod_id + ":" + mob_id), data);
	}

	/**
	 * A null or empty source map is ignored. Otherwise its entries overwrite any equal keys
	 * already in map.
	 */
	public static void putAllIfNotAbsent(Map<String, RenderHelper> map, Map<String, RenderHelper> valueMap) {
		if (valueMap != null && !valueMap.isEmpty())
			map.putAll(valueMap);
	}
}
