/*
 * Holds render layers 0 to 4, each pairing a head model with named textures, plus an optional
 * chosen default texture per layer. Injectors can extend the texture maps.
 */
package com.fenmerex.justanotherheadmod.util;

import com.fenmerex.justanotherheadmod.JustAnotherHeadMod;
import com.fenmerex.justanotherheadmod.client.AbstractHeadModel;
import com.fenmerex.justanotherheadmod.skulldata.Common;

import java.util.HashMap;
import java.util.Map;

public class ModelData {
	private Map<Integer, AbstractHeadModel> modelMap = new HashMap<>();
	private Map<Integer, Map<String, RenderHelper>> textureMap = new HashMap<>();
	private Map<Integer, RenderHelper> defaultTextures = new HashMap<>();

	public ModelData setLayer(int layer, AbstractHeadModel model, Map<String, RenderHelper> textures) {
		// Layers outside 0 to 4 are dropped without error.
		if(layer > -1 && layer <= Common.MAX_LAYERS) {
			modelMap.put(layer, model);
			textureMap.put(layer, textures);
		}
		return this;
	}

	public BiObject<AbstractHeadModel, Map<String, RenderHelper>> getLayer(int layer) {
		if(modelMap.get(layer) != null && textureMap.get(layer) != null) {
			return new BiObject<>(modelMap.get(layer), textureMap.get(layer));
		} else {
			return null;
		}
	}

	public ModelData setDefaultTexture(int layer, String key) {
		if(layer > -1 && layer <= Common.MAX_LAYERS) {
			// The layer's texture map must already exist, or this throws NullPointerException; an
			// unknown key stores null, which getDefaultTexture treats as unset.
			defaultTextures.put(layer, textureMap.get(layer).get(key));
		}
		return this;
	}

	public RenderHelper getDefaultTexture(int layer) {
		// Falls back to the "default" entry; a layer with no texture map throws here.
		return defaultTextures.get(layer) != null ? defaultTextures.get(layer) : textureMap.get(layer).get("default");
	}

	public void handleModelInjector(ModelInjectionData injector) {
		for(int i = 0; i < 5; i++) {
			if(injector.getInjectionForLayer(i) != null) {
				if(!textureMap.containsKey(i)) {
					textureMap.put(i, new HashMap<>());
				}
				// Injected entries replace same-named ones; a layer created here has no model, so
				// getLayer still returns null for it.
				textureMap.get(i).putAll(injector.getInjectionForLayer(i));
				JustAnotherHeadMod.LOG.info(textureMap.get(i).toString());
			}
		}
	}

}
