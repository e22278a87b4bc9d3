/*
 * Adds Buzzier Bees' apiarist profession to villager and zombie villager heads by injecting, at
 * layer 2, a map from the profession id to its texture.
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

public class BuzzierBees {

    public static Map<ResourceLocation, ModelInjectionData> getModelInjectionData(){
        Map<ResourceLocation, ModelInjectionData> map = new HashMap<>();
        // Each entity type gets its own map because the same key points at a different texture
        // folder for villagers and zombie villagers.
        Map<String, RenderHelper> beeVillagerT2 = Util.func_200696_a(Maps.newHashMap(), t -> {
            t.put("buzzierbees:apiarist", new RenderHelper(new ResourceLocation("buzzierbees", "textures/entity/villager/profession/apiarist.png")));
        });
        // A new ModelInjectionData is built for each entity, so the two injections share no state.
        map.put(LocatLib.VILLAGER, new ModelInjectionData().injectLayer(2, beeVillagerT2));
        Map<String, RenderHelper> beeZombillagerT2 = Util.func_200696_a(Maps.newHashMap(), t -> {
            t.put("buzzierbees:apiarist", new RenderHelper(new ResourceLocation("buzzierbees", "textures/entity/zombie_villager/profession/apiarist.png")));
        });
        map.put(LocatLib.ZOMBILLAGER, new ModelInjectionData().injectLayer(2, beeZombillagerT2));
        return map;
    }
}
