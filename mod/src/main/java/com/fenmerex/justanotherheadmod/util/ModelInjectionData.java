/*
 * Collects per-layer texture maps that ModelData.handleModelInjector merges, reading layers 0 to
 * 4.
 */
package com.fenmerex.justanotherheadmod.util;

import com.fenmerex.justanotherheadmod.skulldata.Common;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.Util;

public class ModelInjectionData {
	// integer key is layer to be injected to
	private Map<Integer, Map<String, RenderHelper>> injectionTextureMap = new HashMap<>();


	public ModelInjectionData injectLayer(int layer, Map<String, RenderHelper> textures) {
		if (!textures.isEmpty() && layer <= Common.MAX_LAYERS) {
			// The caller's map is stored as is, replacing any earlier map for the layer.
			injectionTextureMap.put(layer, textures);
		}
		return this;
	}
	public ModelInjectionData injectLayer(int layer, String id, RenderHelper texture) {
		if(layer > -1 && layer <= Common.MAX_LAYERS) {
			// Each call builds a fresh one-entry map, so a second call for the same layer keeps
			// only the last id.
			injectionTextureMap
				.put(layer, Util.func_200696_a(Maps.newHashMap(), map -> map.put(id, texture)));
		}
	    return this;
	}

	public Map<String, RenderHelper> getInjectionForLayer(int layer) {
		if (injectionTextureMap.get(layer) != null) {
			return injectionTextureMap.get(layer);
		}

		return null;
	}

}
