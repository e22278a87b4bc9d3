/*
 * Builds the client model data for the enchanter head. Layer 0 uses a TallHeadModel set to the
 * semi-enchanter turban style and a single texture entry, and that entry is also made the layer's
 * default.
 */
package com.fenmerex.justanotherheadmod.skulldata.client;

import com.fenmerex.justanotherheadmod.client.TallHeadModel;
import com.fenmerex.justanotherheadmod.util.LocatLib;
import com.fenmerex.justanotherheadmod.util.ModelData;
import com.fenmerex.justanotherheadmod.util.RenderHelper;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;

public class EnchantWithMob {

    // Enchanter
    private static TallHeadModel semiEnchanterModel() {
        // Each call builds a new model, so every ModelData gets its own instance, and the style is
        // applied after construction.
        TallHeadModel model = new TallHeadModel(128, 64, 0.0f);
        model.adjustToModel(TallHeadModel.TallModelStyle.SEMI_ENCHANTER_TURBAN);
        return model;
    }

    public static Map<ResourceLocation, ModelData> getModelData(){
        Map<ResourceLocation, ModelData> map = new HashMap<>();
        // Enchanter
        Map<String, RenderHelper> bufferIllagerSemiT0 = Util.func_200696_a(Maps.newHashMap(), t -> {
            t.put("enchantwithmob:illager_semibuffer", new RenderHelper(new ResourceLocation("enchantwithmob", "textures/entity/enchanter.png")));
        });
        // The default texture key is the same string as the map key, so the default resolves to
        // the enchanter texture.
        map.put(LocatLib.ENCHANTER, new ModelData().setLayer(0, semiEnchanterModel(), bufferIllagerSemiT0).setDefaultTexture(0, "enchantwithmob:illager_semibuffer"));

        return map;
    }
}
