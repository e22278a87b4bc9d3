/*
 * Builds a one-entry skull-data table for the hunter illager, keyed by LocatLib.HUNTER, on a
 * SkullData for "hunterillager" with override data. The drop function and the creative map both
 * name the same "hunterillager:illager_hunter" variant at index 0.
 */
package com.fenmerex.justanotherheadmod.skulldata;

import com.fenmerex.justanotherheadmod.common.item.AnotherSkullItem;
import com.fenmerex.justanotherheadmod.util.LocatLib;
import com.fenmerex.justanotherheadmod.util.SkullData;
import com.fenmerex.justanotherheadmod.util.SkullModifier;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public class HunterIllager
{
    public static Map<ResourceLocation, SkullData> getSkullData()
    {
    	Map<ResourceLocation, SkullData> map = new HashMap<ResourceLocation, SkullData>();
    	
    	// Sets variant 0 on the given stack itself and returns that same stack, not a copy.
    	BiFunction<LivingDropsEvent, ItemStack, ItemStack> hunterIllagerDropFn = (e, i) ->
    	{
        	AnotherSkullItem.setVariant(i, 0, "hunterillager:illager_hunter");
        	return i;
    	};
    	// Key 0 matches the variant index the drop function writes, so creative entries and drops
    	// agree.
    	Map<Integer, SkullModifier> hunterIllagerCreatives = Util.func_200696_a(Maps.newHashMap(), (v) -> 
    	{
    		v.put(0, new SkullModifier("hunterillager:illager_hunter"));
    	});
    	
    	map.put(LocatLib.HUNTER, new SkullData("hunterillager", 1).setOverriderData("justanotherheadmod:illagerl", hunterIllagerCreatives, hunterIllagerDropFn));
    	
    	return map;
    }
}
