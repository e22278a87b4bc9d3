/*
 * Builds head data for one spin-off game provider: full head models for mobs that exist only in
 * that game, and extra texture variants to add to vanilla mob heads. Both methods return an empty
 * map unless the provider's getSpinoffID equals EARTH, so a caller can merge the result no matter
 * which provider is active. The injection method collects variant renderers from
 * getMobModelInjectionFor for each vanilla mob and layer index. It wraps each mob's layers in one
 * ModelInjectionData keyed by the vanilla entity id. Nothing is kept between calls, so every call
 * builds new maps.
 */
package com.fenmerex.justanotherheadmod.skulldata.client;

import com.fenmerex.justanotherheadmod.skulldata.client.spinoff_provider.SpinOffProvider;
import com.fenmerex.justanotherheadmod.util.ModelData;
import com.fenmerex.justanotherheadmod.util.ModelInjectionData;
import com.fenmerex.justanotherheadmod.util.RenderHelper;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

import static com.fenmerex.justanotherheadmod.skulldata.client.spinoff_provider.SpinOffProvider.putAllIfNotAbsent;
import static com.fenmerex.justanotherheadmod.skulldata.client.spinoff_provider.SpinOffProvider.putIfNotAbsent;

public class MinecraftEarth {

    /**
     * For EARTH, adds the two game-only mobs with the model the provider returns for each short
     * name. Building the key is left to putIfNotAbsent, which is given the provider along with the
     * name.
     */
    public static Map<ResourceLocation, ModelData> getModelData(SpinOffProvider active_provider) {
        Map<ResourceLocation, ModelData> map = new HashMap<>();

        // Any other spin-off game skips the block, and the caller gets an empty but non-null map.
        if (active_provider.getSpinoffID().equals(SpinOffProvider.SpinOffGame.EARTH)) {
            putIfNotAbsent(map, active_provider, "rainbow_sheep", active_provider.getMobModelFor("rainbow_sheep"));
            putIfNotAbsent(map, active_provider, "skeleton_wolf", active_provider.getMobModelFor("skeleton_wolf"));
        }
        return map;
    }

    /**
     * Returns one entry per vanilla entity id. Each entry holds, for each layer index, a
     * name-to-renderer map that merges the variants of every spin-off mob built on that vanilla
     * mob.
     */
    public static Map<ResourceLocation, ModelInjectionData> getModelInjectionData(SpinOffProvider active_provider) {
        Map<ResourceLocation, ModelInjectionData> map = new HashMap<>();

        if (active_provider.getSpinoffID().equals(SpinOffProvider.SpinOffGame.EARTH)) {

            // The T0 suffix matches the layer index given to injectLayer below. The four chicken
            // variants share one layer-0 map rather than getting a map each.
            Map<String, RenderHelper> chickenVariantsT0 = new HashMap<>();
            putAllIfNotAbsent(chickenVariantsT0, active_provider.getMobModelInjectionFor("amber_chicken", 0));
            putAllIfNotAbsent(chickenVariantsT0, active_provider.getMobModelInjectionFor("cluckshroom", 0));
            putAllIfNotAbsent(chickenVariantsT0, active_provider.getMobModelInjectionFor("midnight_chicken", 0));
            putAllIfNotAbsent(chickenVariantsT0, active_provider.getMobModelInjectionFor("stormy_chicken", 0));
            // The key is the vanilla entity id, not a spin-off name, so the variants attach to the
            // existing chicken head.
            map.put(new ResourceLocation("minecraft:chicken"), new ModelInjectionData().injectLayer(0, chickenVariantsT0));

            Map<String, RenderHelper> cowVariantsT0 = new HashMap<>();
            putAllIfNotAbsent(cowVariantsT0, active_provider.getMobModelInjectionFor("albino_cow", 0));
            putAllIfNotAbsent(cowVariantsT0, active_provider.getMobModelInjectionFor("ashen_cow", 0));
            putAllIfNotAbsent(cowVariantsT0, active_provider.getMobModelInjectionFor("moobloom", 0));
            putAllIfNotAbsent(cowVariantsT0, active_provider.getMobModelInjectionFor("sunset_cow", 0));
            putAllIfNotAbsent(cowVariantsT0, active_provider.getMobModelInjectionFor("wooly_cow", 0));
            map.put(new ResourceLocation("minecraft:cow"), new ModelInjectionData().injectLayer(0, cowVariantsT0));

            // A single variant still goes through a map so that injectLayer gets the same shape
            // for every mob.
            Map<String, RenderHelper> golemVariantsT0 = new HashMap<>();
            putAllIfNotAbsent(golemVariantsT0, active_provider.getMobModelInjectionFor("furnace_golem", 0));
            map.put(new ResourceLocation("minecraft:iron_golem"), new ModelInjectionData().injectLayer(0, golemVariantsT0));

            Map<String, RenderHelper> llamaVariantsT0 = new HashMap<>();
            Map<String, RenderHelper> llamaVariantsT1 = new HashMap<>();
            putAllIfNotAbsent(llamaVariantsT0, active_provider.getMobModelInjectionFor("jolly_llama", 0));
            // The layer number passed to getMobModelInjectionFor must match the injectLayer index
            // it ends up in. Here the result for ("jolly_llama", 1) feeds injectLayer(1, ...).
            putAllIfNotAbsent(llamaVariantsT1, active_provider.getMobModelInjectionFor("jolly_llama", 1));
            map.put(new ResourceLocation("minecraft:llama"), new ModelInjectionData().injectLayer(0, llamaVariantsT0).injectLayer(1, llamaVariantsT1));

            Map<String, RenderHelper> pigVariantsT0 = new HashMap<>();
            // Only muddy_pig asks for layer 1, so the pig's layer-1 map holds muddy_pig entries
            // alone while the other pigs appear only in layer 0.
            Map<String, RenderHelper> pigVariantsT1 = new HashMap<>();
            putAllIfNotAbsent(pigVariantsT0, active_provider.getMobModelInjectionFor("muddy_pig", 0));
            putAllIfNotAbsent(pigVariantsT1, active_provider.getMobModelInjectionFor("muddy_pig", 1));
            putAllIfNotAbsent(pigVariantsT0, active_provider.getMobModelInjectionFor("pale_pig", 0));
            putAllIfNotAbsent(pigVariantsT0, active_provider.getMobModelInjectionFor("piebald_pig", 0));
            putAllIfNotAbsent(pigVariantsT0, active_provider.getMobModelInjectionFor("spotted_pig", 0));
            map.put(new ResourceLocation("minecraft:pig"), new ModelInjectionData().injectLayer(0, pigVariantsT0).injectLayer(1, pigVariantsT1));

            Map<String, RenderHelper> rabbitVariantsT0 = new HashMap<>();
            putAllIfNotAbsent(rabbitVariantsT0, active_provider.getMobModelInjectionFor("harelequin_rabbit", 0));
            putAllIfNotAbsent(rabbitVariantsT0, active_provider.getMobModelInjectionFor("jumbo_rabbit", 0));
            putAllIfNotAbsent(rabbitVariantsT0, active_provider.getMobModelInjectionFor("muddy_foot_rabbit", 0));
            putAllIfNotAbsent(rabbitVariantsT0, active_provider.getMobModelInjectionFor("vested_rabbit", 0));
            map.put(new ResourceLocation("minecraft:rabbit"), new ModelInjectionData().injectLayer(0, rabbitVariantsT0));

            Map<String, RenderHelper> sheepVariantsT0 = new HashMap<>();
            Map<String, RenderHelper> sheepVariantsT1 = new HashMap<>();
            // Three sheep layers: flecked, inky and rocky sheep fill layers 0 and 1, while
            // horned_sheep alone fills layer 2.
            Map<String, RenderHelper> sheepVariantsT2 = new HashMap<>();
            putAllIfNotAbsent(sheepVariantsT0, active_provider.getMobModelInjectionFor("flecked_sheep", 0));
            putAllIfNotAbsent(sheepVariantsT0, active_provider.getMobModelInjectionFor("inky_sheep", 0));
            putAllIfNotAbsent(sheepVariantsT0, active_provider.getMobModelInjectionFor("rocky_sheep", 0));
            putAllIfNotAbsent(sheepVariantsT1, active_provider.getMobModelInjectionFor("flecked_sheep", 1));
            putAllIfNotAbsent(sheepVariantsT1, active_provider.getMobModelInjectionFor("inky_sheep", 1));
            putAllIfNotAbsent(sheepVariantsT1, active_provider.getMobModelInjectionFor("rocky_sheep", 1));
            putAllIfNotAbsent(sheepVariantsT2, active_provider.getMobModelInjectionFor("horned_sheep", 2));
            // injectLayer calls are chained, one per layer index, so adding a layer means one more
            // call in this chain.
            map.put(new ResourceLocation("minecraft:sheep"), new ModelInjectionData().injectLayer(0, sheepVariantsT0).injectLayer(1, sheepVariantsT1).injectLayer(2, sheepVariantsT2));

            Map<String, RenderHelper> spiderVariantsT0 = new HashMap<>();
            Map<String, RenderHelper> spiderVariantsT1 = new HashMap<>();
            // bone_spider is the only spider variant but uses two layers, 0 and 1.
            putAllIfNotAbsent(spiderVariantsT0, active_provider.getMobModelInjectionFor("bone_spider", 0));
            putAllIfNotAbsent(spiderVariantsT1, active_provider.getMobModelInjectionFor("bone_spider", 1));
            map.put(new ResourceLocation("minecraft:spider"), new ModelInjectionData().injectLayer(0, spiderVariantsT0).injectLayer(1, spiderVariantsT1));
        }
        return map;
    }
}
