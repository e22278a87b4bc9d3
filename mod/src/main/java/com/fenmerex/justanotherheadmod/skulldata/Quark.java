/*
 * Describes the two Quark mob heads: a list of their names, and a method that builds a new map
 * from entity id to SkullData on each call. The toretoise entry also gets five creative variants
 * and a drop function that writes the ore variant onto the dropped stack.
 */
package com.fenmerex.justanotherheadmod.skulldata;

import com.fenmerex.justanotherheadmod.common.item.AnotherSkullItem;
import com.fenmerex.justanotherheadmod.util.CommonUtils;
import com.fenmerex.justanotherheadmod.util.LocatLib;
import com.fenmerex.justanotherheadmod.util.SkullData;
import com.fenmerex.justanotherheadmod.util.SkullModifier;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public class Quark {

    private static final Integer HELLHOUND_I = 1;
    /**
     * Five indices are passed for the toretoise, where the hellhound gets one, and the creative
     * map below also holds five variants.
     */
    private static final Integer[] TORETOISE_I = {2, 3, 4, 5, 6};

    /**
     * Util.func_200696_a runs the lambda on the new list and returns that list, so the names are
     * filled in once, when the class loads.
     */
    public static final List<String> SKULL_NAMES = Util.func_200696_a(Lists.newArrayList(), s -> {
        s.add("quark_foxhound_head");
        s.add("quark_toretoise_head");
    });

    public static Map<ResourceLocation, SkullData> getSkullData(){
        Map<ResourceLocation, SkullData> map = new HashMap<>();

        // The hellhound head is stored under LocatLib.HELL_FOX with one index and display offsets
        // only, and it has no variants or drop function.
        map.put(LocatLib.HELL_FOX, new SkullData("quark_foxhound_head", "quark", HELLHOUND_I)
        .setDisplayData(0.03125, 0.421875)
        .finalizee());

        // Sets the dropped head's variant from the toretoise's ore type
        BiFunction<LivingDropsEvent, ItemStack, ItemStack> toretoiseDropFn = (e, i) -> {
            CompoundNBT nbts = e.getEntityLiving().func_189511_e(new CompoundNBT());
            // Array positions follow the creative map keys. An oreType of 2 gives "iron", so the
            // stack gets "quark:iron" in variant slot 1. The stored value must lie in 0 to 4.
            String[] toretoiseVariants = new String[]{"none", "coal", "iron", "redstone", "lapis_lazuli"};
            if (nbts.func_74764_b("oreType")) {AnotherSkullItem.setVariant(i, 1, "quark:" + toretoiseVariants[nbts.func_74762_e("oreType")]);}
            // The stack is changed in place and returned, and without an oreType key it comes back
            // unchanged.
            return i;
        };
        // Keys 0 to 4 hold the same names as toretoiseVariants, in the same order, each wrapped by
        // CommonUtils.secondaryVariant.
        Map<Integer, SkullModifier> toretoiseCreatives = Util.func_200696_a(Maps.newHashMap(), v -> {
            v.put(0, new SkullModifier(CommonUtils.secondaryVariant("quark:none")));
            v.put(1, new SkullModifier(CommonUtils.secondaryVariant("quark:coal")));
            v.put(2, new SkullModifier(CommonUtils.secondaryVariant("quark:iron")));
            v.put(3, new SkullModifier(CommonUtils.secondaryVariant("quark:redstone")));
            v.put(4, new SkullModifier(CommonUtils.secondaryVariant("quark:lapis_lazuli")));
        });

        map.put(LocatLib.TORETOISE, new SkullData("quark_toretoise_head", "quark", TORETOISE_I)
        .setVariantData(toretoiseCreatives, toretoiseDropFn)
        .setDisplayData(0, 0.4375)
        .finalizee());

        return map;
    }
}
