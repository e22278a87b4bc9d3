/*
 * Supplies the Upgrade Aquatic heads, the great and normal thrasher maws, as a list of names and
 * as a map from entity id to SkullData. Both are equipable at the default size and differ only in
 * their index and display offsets.
 */
package com.fenmerex.justanotherheadmod.skulldata;

import com.fenmerex.justanotherheadmod.util.LocatLib;
import com.fenmerex.justanotherheadmod.util.SkullData;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;

public class UpgradeAquatic {

    private static Integer SHARX_I = 1;
    /**
     * Index 2 goes to the great thrasher and 1 to the thrasher, and the entries below pair them
     * that way.
     */
    private static Integer BIG_SHARX_I = 2;

    public static final List<String> SKULL_NAMES = Util.func_200696_a(Lists.newArrayList(), s -> {
        s.add("aquatic_great_thrasher_maw");
        s.add("aquatic_thrasher_maw");
    });

    public static Map<ResourceLocation, SkullData> getSkullData(){
        Map<ResourceLocation, SkullData> map = new HashMap<>();

        // This first display value is negative, unlike the other entries in these files.
        map.put(LocatLib.GRAND_THRASHER, new SkullData("aquatic_great_thrasher_maw", "upgrade_aquatic", BIG_SHARX_I)
        .setEquipableData(SkullData.default_size)
        .setDisplayData(-0.041875, 0.6875)
        .finalizee());

        map.put(LocatLib.THRASHER, new SkullData("aquatic_thrasher_maw", "upgrade_aquatic", SHARX_I)
        .setEquipableData(SkullData.default_size)
        .setDisplayData(0, 0.5671875)
        .finalizee());

        return map;
    }
}
