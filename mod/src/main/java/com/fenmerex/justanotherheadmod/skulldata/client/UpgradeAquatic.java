/*
 * Builds head model data for the two Upgrade Aquatic thrashers, keyed by ids from LocatLib. Each
 * head has a base texture layer and an emissive layer. The layers come from sharxModel, which
 * turns two flags into one of four CustomAquaticHeadModel styles. Util.func_200696_a fills each
 * single-entry texture map where it is declared and returns it.
 */
package com.fenmerex.justanotherheadmod.skulldata.client;

import com.fenmerex.justanotherheadmod.client.CustomAquaticHeadModel;
import com.fenmerex.justanotherheadmod.util.LocatLib;
import com.fenmerex.justanotherheadmod.util.ModelData;
import com.fenmerex.justanotherheadmod.util.RenderHelper;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;

public class UpgradeAquatic {

    /**
     * The first flag picks the great thrasher pair and the second picks the fin-glow style within
     * the pair. For example, (true, false) gives GREAT_THRASHER and (false, true) gives
     * THRASHER_FIN_GLOW. The size arguments are always 100 by 100, and only inflate varies.
     */
    private static CustomAquaticHeadModel sharxModel(boolean greater, boolean glowy, float inflate) {
        return new CustomAquaticHeadModel(
                greater ?
                glowy ? CustomAquaticHeadModel.AquaticModelStyle.GREAT_THRASHER_FIN_GLOW : CustomAquaticHeadModel.AquaticModelStyle.GREAT_THRASHER :
                        glowy ? CustomAquaticHeadModel.AquaticModelStyle.THRASHER_FIN_GLOW : CustomAquaticHeadModel.AquaticModelStyle.THRASHER, 100,100, inflate);
    }

    public static Map<ResourceLocation, ModelData> getModelData() {
        Map<ResourceLocation, ModelData> map = new HashMap<>();

        Map<String, RenderHelper> bigSharxT0 = Util.func_200696_a(Maps.newHashMap(), t ->
                t.put("default", new RenderHelper(new ResourceLocation("upgrade_aquatic:textures/entity/thrasher/great_thrasher.png"))));
        // The emissive texture for layer 1 goes with the glowy style, while the plain texture goes
        // with the base style.
        Map<String, RenderHelper> bigSharxT1 = Util.func_200696_a(Maps.newHashMap(), t ->
                t.put("default", new RenderHelper(new ResourceLocation("upgrade_aquatic:textures/entity/thrasher/great_thrasher_emissive.png"))));
        // Layer 1 uses inflate 0.001 against 0.0 for layer 0, so the glow layer sits just outside
        // the base.
        map.put(LocatLib.GRAND_THRASHER, new ModelData().setLayer(0, sharxModel(true, false, 0.0f), bigSharxT0)
                .setLayer(1, sharxModel(true, true, 0.001f), bigSharxT1));

        Map<String, RenderHelper> sharxT0 = Util.func_200696_a(Maps.newHashMap(), t ->
                t.put("default", new RenderHelper(new ResourceLocation("upgrade_aquatic:textures/entity/thrasher/thrasher.png"))));
        Map<String, RenderHelper> sharxT1 = Util.func_200696_a(Maps.newHashMap(), t ->
                t.put("default", new RenderHelper(new ResourceLocation("upgrade_aquatic:textures/entity/thrasher/thrasher_emissive.png"))));
        // Same two-layer layout as the great thrasher, with greater set to false and the smaller
        // thrasher's textures.
        map.put(LocatLib.THRASHER, new ModelData().setLayer(0, sharxModel(false, false, 0.0f), sharxT0)
                .setLayer(1, sharxModel(false, true, 0.001f), sharxT1));

        return map;
    }
}
