/*
 * Builds the head model data for two Quark mobs, keyed by ids from LocatLib. Each ModelData pairs,
 * per layer, a CustomQuarkHeadModel style with a map from variant key to texture renderer.
 * Util.func_200696_a applies each lambda to a new map and returns that map, so each texture map is
 * filled where it is declared.
 */
package com.fenmerex.justanotherheadmod.skulldata.client;

import com.fenmerex.justanotherheadmod.client.CustomQuarkHeadModel;
import com.fenmerex.justanotherheadmod.util.LocatLib;
import com.fenmerex.justanotherheadmod.util.ModelData;
import com.fenmerex.justanotherheadmod.util.RenderHelper;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;

public class Quark {

    public static Map<ResourceLocation, ModelData> getModelData() {
        Map<ResourceLocation, ModelData> map = new HashMap<>();

        // The hellhound has one layer with a single "default" texture.
        Map<String, RenderHelper> hellhoundT0 = Util.func_200696_a(Maps.newHashMap(), t ->
                t.put("default", new RenderHelper(new ResourceLocation("quark:textures/model/entity/foxhound/hostile.png"))));
        map.put(LocatLib.HELL_FOX, new ModelData().setLayer(0,
                new CustomQuarkHeadModel(CustomQuarkHeadModel.QuarkModelStyle.HELLHOUND, 64, 64, 0.0f), hellhoundT0));

        Map<String, RenderHelper> toretoiseT0 = Util.func_200696_a(Maps.newHashMap(), t ->
                t.put("default", new RenderHelper(new ResourceLocation("quark:textures/model/entity/toretoise/base.png"))));
        // The toretoise's second layer is keyed by ore id and picks one of four ore textures, ore1
        // to ore4, drawn over the base shell texture.
        Map<String, RenderHelper> toretoiseT1 = Util.func_200696_a(Maps.newHashMap(), types -> {
            types.put("quark:coal", new RenderHelper(new ResourceLocation("quark:textures/model/entity/toretoise/ore1.png")));
            types.put("quark:iron", new RenderHelper(new ResourceLocation("quark:textures/model/entity/toretoise/ore2.png")));
            types.put("quark:redstone", new RenderHelper(new ResourceLocation("quark:textures/model/entity/toretoise/ore3.png")));
            types.put("quark:lapis_lazuli", new RenderHelper(new ResourceLocation("quark:textures/model/entity/toretoise/ore4.png")));
        });
        // Both layers use the TORETOISE style with the same size arguments. Layer 1 gets an
        // inflate of 0.001 against 0.0 for layer 0, so the ore layer sits just outside the base.
        map.put(LocatLib.TORETOISE, new ModelData().setLayer(0,
                new CustomQuarkHeadModel(CustomQuarkHeadModel.QuarkModelStyle.TORETOISE, 100,100, 0.0f), toretoiseT0)
                .setLayer(1, new CustomQuarkHeadModel(CustomQuarkHeadModel.QuarkModelStyle.TORETOISE, 100,100, 0.001f), toretoiseT1));

        return map;
    }
}
