/*
 * Adds the hunter illager's plain texture to the 128 illager head, the one its skull data drops,
 * by injecting one map under LocatLib.ILLAGERS128.
 */
package com.fenmerex.justanotherheadmod.skulldata.client;

import com.fenmerex.justanotherheadmod.util.LocatLib;
import com.fenmerex.justanotherheadmod.util.ModelInjectionData;
import com.fenmerex.justanotherheadmod.util.RenderHelper;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;

public class HunterIllager {

    public static Map<ResourceLocation, ModelInjectionData> getModelInjectionData(){
        Map<ResourceLocation, ModelInjectionData> map = new HashMap<>();
        // One map serves both layers, so the hunterillager:illager_hunter key gives the same
        // texture on layer 0 and layer 1.
        Map<String, RenderHelper> hunterIllagerT01 = Util.func_200696_a(Maps.newHashMap(), t -> {
            t.put("hunterillager:illager_hunter", new RenderHelper(new ResourceLocation("hunterillager", "textures/entity/hunter_illager/hunter_illager_plain.png")));
        });
        // Layers 0 and 1 are injected in order on one ModelInjectionData, and both receive the
        // same map instance.
        map.put(LocatLib.ILLAGERS128, new ModelInjectionData().injectLayer(0, hunterIllagerT01).injectLayer(1, hunterIllagerT01));
        return map;
    }
}
