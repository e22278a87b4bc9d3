/*
 * Supplies a single skull entry for the enchanter mob. SKULL_NAMES lists its skull name, and
 * getSkullData maps LocatLib.ENCHANTER to SkullData built with that same name.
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

public class EnchantWithMob {

    public static final List<String> SKULL_NAMES = Util.func_200696_a(Lists.newArrayList(), list -> list.add("enchantwithmob_enchanter_head"));

    public static Map<ResourceLocation, SkullData> getSkullData(){
        Map<ResourceLocation, SkullData> map = new HashMap<>();

        // The name passed to SkullData matches the SKULL_NAMES entry. The chain sets display data 0
        // and 0.625 and the default equip size, and finalizee() comes last.
        map.put(
                LocatLib.ENCHANTER,
                new SkullData("enchantwithmob_enchanter_head", "enchantwithmob", 1).setDisplayData(0, 0.625).setEquipableData(SkullData.default_size).finalizee()
        );

        return map;
    }
}
