/*
 * Maps golem entity ids in the golems and golems_quark namespaces to SkullData that reuses the
 * iron golem's skull, each with its own drop function. A drop function receives the
 * LivingDropsEvent and the skull stack. It saves the entity into a fresh CompoundNBT and reads the
 * GolemTextureData byte and any extra flags. It then writes a variant string or an RGB tint onto
 * layer 0 of the stack. Every byte lookup sends unlisted bytes to its default case. In most
 * functions the custom-name check runs last, so the name-based variants from specialCheckInit
 * replace whatever was set before.
 */
package com.fenmerex.justanotherheadmod.skulldata;

import com.fenmerex.justanotherheadmod.common.item.AnotherSkullItem;
import com.fenmerex.justanotherheadmod.util.SkullData;
import com.fenmerex.justanotherheadmod.util.SkullModifier;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public class ExtraGolems {
    /**
     * Each plain golem suffix becomes an entry keyed golems:golem_<name> with the variant
     * golems:<name>. The exceptions are crafting_table and lapis_lazuli, which mundaneGolemDropFn
     * shortens.
     */
    private static final List<String> VALID_MUNDANE_GOLEMS = Util.func_200696_a(Lists.newArrayList(), list -> {
        list.add("andesite");
        list.add("bone");
        list.add("bookshelf");
        list.add("clay");
        list.add("coal");
        list.add("crafting_table");
        list.add("diamond");
        list.add("diorite");
        list.add("dispenser");
        list.add("emerald");
        list.add("end_stone");
        list.add("glass");
        list.add("glowstone");
        list.add("gold");
        list.add("granite");
        list.add("hardened_clay");
        list.add("honey");
        list.add("honeycomb");
        list.add("ice");
        list.add("kelp");
        list.add("lapis_lazuli");
        list.add("magma");
        list.add("melon");
        list.add("nether_brick");
        list.add("nether_wart");
        list.add("obsidian");
        list.add("prismarine");
        list.add("purpur");
        list.add("quartz");
        list.add("red_sandstone");
        list.add("redstone");
        list.add("sandstone");
        list.add("sea_lantern");
        list.add("slime");
        list.add("smooth_stone");
        list.add("sponge");
        list.add("straw");
        list.add("tnt");
    });

    /**
     * Plays the same role for the golems_quark namespace. These names are all used unchanged,
     * because mundaneGolemDropFn renames only crafting_table and lapis_lazuli.
     */
    private static final List<String> VALID_MUNDANE_QGOLEMS = Util.func_200696_a(Lists.newArrayList(), list -> {
       list.add("basalt");
       list.add("biotite");
       list.add("blaze_lantern");
       list.add("brimstone");
       list.add("charcoal");
       list.add("duskbound");
       list.add("duskbound_lamp");
       list.add("elder_prismarine");
       list.add("elder_sea_lantern");
       list.add("framed_glass");
       list.add("glowshroom");
       list.add("jasper");
       list.add("limestone");
       list.add("marble");
       list.add("midori");
       list.add("permafrost");
       list.add("slate");
       list.add("soul_sandstone");
       list.add("sturdy_stone");
       list.add("tallow");
    });

    // Golems with certain custom names drop special variants
    private static void specialCheckInit(LivingDropsEvent event, ItemStack stack){
        // Compares the entity's name text exactly, including case. Any other name leaves the stack
        // untouched, so the variant the caller set earlier stays. Every caller invokes this only
        // after func_145818_k_ returns true.
        if("Ganondorf".equals(event.getEntityLiving().func_200200_C_().func_150261_e()))
            AnotherSkullItem.setVariant(stack, 0, "golems:ganondorf");
        else if("Cookie".equals(event.getEntityLiving().func_200200_C_().func_150261_e()))
            AnotherSkullItem.setVariant(stack, 0, "golems:cookie_monster");
    }

    /**
     * Serves golems whose colour is kept in GolemTextureData. The base variant is always written
     * first. A named golem then goes to specialCheckInit and gets no tint, even when its name
     * matches neither special case. For an unnamed golem that has the key, the byte becomes a
     * DyeColor, and the array from Vanilla.getSheepRGB is written as the layer 0 tint.
     */
    private static BiFunction<LivingDropsEvent, ItemStack, ItemStack> getColoredGolemFn(String variant){
        return (event, stack) -> {
            AnotherSkullItem.setVariant(stack, 0, variant);
            // Saving the entity into a new compound is how a drop function reaches its stored
            // fields. The same step opens every drop function below.
            CompoundNBT nbts = event.getEntityLiving().func_189511_e(new CompoundNBT());
            if(event.getEntityLiving().func_145818_k_()) {
                specialCheckInit(event, stack);
            } else
            if(nbts.func_74764_b("GolemTextureData")){
                AnotherSkullItem.setTint(stack, 0, Vanilla.getSheepRGB(DyeColor.func_196056_a(nbts.func_74771_c("GolemTextureData"))));
            }
            return stack;
        };
    }

    /**
     * Bytes 0 to 4 each pick a coral name. For example, byte 3 returns fire_coral, and any other
     * byte, negative ones included, returns tube_coral.
     */
    private static String getCoralFromGolem(byte variant){
        switch(variant){
            case 1: return "brain_coral";
            case 2: return "bubble_coral";
            case 3: return "fire_coral";
            case 4: return "horn_coral";
            case 0: default: return "tube_coral";
        }
    }

    /**
     * Only byte 1 gives the unlit lamp; every other byte gives the lit one.
     */
    private static String getLampStateFromGolem(byte variant){
        switch(variant){
            case 1: return "golems:redstone_lamp";
            case 0: default: return "golems:redstone_lamp_lit";
        }
    }

    /**
     * Only byte 1 gives the brown mushroom; all other bytes give red.
     */
    private static String getShroomFromGolem(byte variant){
        switch (variant){
            case 1: return "golems:mushroom_brown";
            case 0: default: return "golems:mushroom_red";
        }
    }

    /**
     * For example, byte 3 returns golems:jungle_wood. Byte 0 and any unlisted byte return
     * golems:oak.
     */
    private static String getWoodFromGolem(byte variant){
        switch (variant){
            case 1: return "golems:spruce";
            case 2: return "golems:birch";
            case 3: return "golems:jungle_wood";
            case 4: return "golems:acacia";
            case 5: return "golems:dark_oak";
            case 0: default: return "golems:oak";
        }
    }

    /**
     * Puts the given namespace in front of the wool name; for example, ("golems", 4) returns
     * golems:wool_yellow. Case 0 returns wool_white; case 15 and any byte outside 0 to 15 return
     * wool_black.
     */
    private static String getColorFromGolem(String mod_id, byte variant){
        switch(variant) {
            case 0: return mod_id + ":wool_white";
            case 1: return mod_id + ":wool_orange";
            case 2: return mod_id + ":wool_magenta";
            case 3: return mod_id + ":wool_light_blue";
            case 4: return mod_id + ":wool_yellow";
            case 5: return mod_id + ":wool_lime";
            case 6: return mod_id + ":wool_pink";
            case 7: return mod_id + ":wool_gray";
            case 8: return mod_id + ":wool_light_gray";
            case 9: return mod_id + ":wool_cyan";
            case 10: return mod_id + ":wool_purple";
            case 11: return mod_id + ":wool_blue";
            case 12: return mod_id + ":wool_brown";
            case 13: return mod_id + ":wool_green";
            case 14: return mod_id + ":wool_red";
            case 15: default: return mod_id + ":wool_black";
        }
    }

    /**
     * Returns a new three-element array on every call, which is written to the stack as a tint.
     * For example, byte 4 gives {0, 1, 1}, and byte 0 or any unlisted byte gives {1, 0, 0}.
     */
    private static Float[] getCrystalFromGolem(byte variant){
        switch(variant) {
            case 1: return new Float[]{1f, 0.5f, 0f};
            case 2: return new Float[]{1f, 1f, 0f};
            case 3: return new Float[]{0f, 1f, 0f};
            case 4: return new Float[]{0f, 1f, 1f};
            case 5: return new Float[]{0f, 0f, 1f};
            case 6: return new Float[]{1f, 0f, 1f};
            case 7: return new Float[]{1f, 1f, 1f};
            case 8: return new Float[]{0f, 0f, 0f};
            case 0: default: return new Float[]{1f, 0f, 0f};
        }
    }

    /**
     * For example, byte 2 returns golems_quark:slime_cyan. Byte 0 and any unlisted byte return
     * slime_red.
     */
    private static String getSlimeFromGolem(byte variant){
        switch(variant){
            case 1: return "golems_quark:slime_blue";
            case 2: return "golems_quark:slime_cyan";
            case 3: return "golems_quark:slime_magenta";
            case 4: return "golems_quark:slime_yellow";
            case 0: default: return "golems_quark:slime_red";
        }
    }

    /**
     * The rename happens inside the lambda on every drop. For example, ("golems", "lapis_lazuli")
     * sets layer 0 to golems:lapis, and ("golems_quark", "marble") sets golems_quark:marble. No
     * NBT or name is read, so a named golem keeps this plain variant.
     */
    private static BiFunction<LivingDropsEvent, ItemStack, ItemStack> mundaneGolemDropFn(String mod_id, String golem){
        return (event, stack) -> {
            String actual_golem = golem.equals("crafting_table") ? "crafting" : golem.equals("lapis_lazuli") ? "lapis" :golem;
            AnotherSkullItem.setVariant(stack, 0, mod_id + ':' + actual_golem);
            return stack;
        };
    }

    /**
     * Builds a new map on each call. Every entry calls setOverriderData with minecraft:iron_golem,
     * and all but bedrock use the UNLISTED index starter with 0 and a null modifier map. All keys
     * are distinct, so no put replaces an earlier one.
     */
    public static Map<ResourceLocation, SkullData> getSkullData(){
        Map<ResourceLocation, SkullData> map = new HashMap<>();

        // All custom golems borrow the iron golem's skull data

        for(String golem : VALID_MUNDANE_GOLEMS) {
            map.put(
                    new ResourceLocation("golems:golem_" + golem),
                    new SkullData(SkullData.IndexStarter.UNLISTED, 0).setOverriderData("minecraft:iron_golem", null, mundaneGolemDropFn("golems", golem))
            );
        }

        // Bedrock is the only entry built with the ("golems", 1) constructor and given a modifier
        // map. That map holds one SkullModifier for golems:bedrock under key 0, and its drop
        // function returns the stack unchanged.
        Map<Integer, SkullModifier> bedrockGolemCreatives = Util.func_200696_a(Maps.newHashMap(), modifiers->modifiers.put(0, new SkullModifier("golems:bedrock")));
        map.put(
                new ResourceLocation("golems:golem_bedrock"),
                new SkullData("golems", 1).setOverriderData("minecraft:iron_golem", bedrockGolemCreatives, (event, stack) -> stack)
        );


        map.put(
                new ResourceLocation("golems:golem_concrete"),
                new SkullData(SkullData.IndexStarter.UNLISTED, 0).setOverriderData("minecraft:iron_golem", null, getColoredGolemFn("golems:concrete"))
        );

        // Turns the texture byte into a coral name, then adds the dead_ prefix when isDry is
        // present and true. For example, byte 3 with isDry true sets golems:dead_fire_coral, and
        // isDry false keeps golems:fire_coral. isDry is read only after a coral name was found.
        BiFunction<LivingDropsEvent, ItemStack, ItemStack> coralGolemDropFn = (event, stack) -> {
            CompoundNBT nbts = event.getEntityLiving().func_189511_e(new CompoundNBT());
            String variant = null;
            if(nbts.func_74764_b("GolemTextureData")){
                variant = getCoralFromGolem(nbts.func_74771_c("GolemTextureData"));
            }
            if(variant != null && nbts.func_74764_b("isDry")){
                variant = nbts.func_74767_n("isDry") ? "dead_" + variant : variant;
            }
            AnotherSkullItem.setVariant(stack, 0, "golems:" + variant);
            if(event.getEntityLiving().func_145818_k_()) {
                specialCheckInit(event, stack);
            }
            return stack;
        };
        map.put(
                new ResourceLocation("golems:golem_coral"),
                new SkullData(SkullData.IndexStarter.UNLISTED, 0).setOverriderData("minecraft:iron_golem", null, coralGolemDropFn)
        );

        // The lamp, shroom, wooden and wool functions share one shape. Each sets layer 0 from the
        // byte only when GolemTextureData exists, otherwise leaves the stack as given, and then
        // lets a custom name take over.
        BiFunction<LivingDropsEvent, ItemStack, ItemStack> lampGolemDropFn = (event, stack) -> {
            CompoundNBT nbts = event.getEntityLiving().func_189511_e(new CompoundNBT());
            if(nbts.func_74764_b("GolemTextureData")) {
                AnotherSkullItem.setVariant(stack, 0, getLampStateFromGolem(nbts.func_74771_c("GolemTextureData")));
            }
            if(event.getEntityLiving().func_145818_k_()) {
                specialCheckInit(event, stack);
            }
            return stack;
        };
        map.put(
                new ResourceLocation("golems:golem_redstone_lamp"),
                new SkullData(SkullData.IndexStarter.UNLISTED, 0).setOverriderData("minecraft:iron_golem", null, lampGolemDropFn)
        );

        map.put(
                new ResourceLocation("golems:golem_stained_clay"),
                new SkullData(SkullData.IndexStarter.UNLISTED, 0).setOverriderData("minecraft:iron_golem", null, getColoredGolemFn("golems:stained_clay"))
        );

        map.put(
                new ResourceLocation("golems:golem_stained_glass"),
                new SkullData(SkullData.IndexStarter.UNLISTED, 0).setOverriderData("minecraft:iron_golem", null, getColoredGolemFn("golems:stained_glass"))
        );

        BiFunction<LivingDropsEvent, ItemStack, ItemStack> shroomGolemDropFn = (event, stack) -> {
            CompoundNBT nbts = event.getEntityLiving().func_189511_e(new CompoundNBT());
            if(nbts.func_74764_b("GolemTextureData")) {
                AnotherSkullItem.setVariant(stack, 0, getShroomFromGolem(nbts.func_74771_c("GolemTextureData")));
            }
            if(event.getEntityLiving().func_145818_k_()) {
                specialCheckInit(event, stack);
            }
            return stack;
        };
        map.put(
                new ResourceLocation("golems:golem_shroom"),
                new SkullData(SkullData.IndexStarter.UNLISTED, 0).setOverriderData("minecraft:iron_golem", null, shroomGolemDropFn)
        );

        BiFunction<LivingDropsEvent, ItemStack, ItemStack> woodenGolemDropFn = (event, stack) -> {
            CompoundNBT nbts = event.getEntityLiving().func_189511_e(new CompoundNBT());
            if(nbts.func_74764_b("GolemTextureData")) {
                AnotherSkullItem.setVariant(stack, 0, getWoodFromGolem(nbts.func_74771_c("GolemTextureData")));
            }
            if(event.getEntityLiving().func_145818_k_()) {
                specialCheckInit(event, stack);
            }
            return stack;
        };
        map.put(
                new ResourceLocation("golems:golem_wooden"),
                new SkullData(SkullData.IndexStarter.UNLISTED, 0).setOverriderData("minecraft:iron_golem", null, woodenGolemDropFn)
        );

        // Passes the golems namespace to getColorFromGolem, so byte 14 becomes golems:wool_red.
        BiFunction<LivingDropsEvent, ItemStack, ItemStack> woolGolemDropFn = (event, stack) -> {
            CompoundNBT nbts = event.getEntityLiving().func_189511_e(new CompoundNBT());
            if(nbts.func_74764_b("GolemTextureData")) {
                AnotherSkullItem.setVariant(stack, 0, getColorFromGolem("golems", nbts.func_74771_c("GolemTextureData")));
            }
            if(event.getEntityLiving().func_145818_k_()) {
                specialCheckInit(event, stack);
            }
            return stack;
        };
        map.put(
                new ResourceLocation("golems:golem_wool"),
                new SkullData(SkullData.IndexStarter.UNLISTED, 0).setOverriderData("minecraft:iron_golem", null, woolGolemDropFn)
        );



        return map;
    }

    /**
     * Counterpart of getSkullData for golems_quark, building its own new map with keys in that
     * namespace. It reuses mundaneGolemDropFn and getColoredGolemFn with the golems_quark prefix.
     */
    public static Map<ResourceLocation, SkullData> getQuarkSkullData(){
        Map<ResourceLocation, SkullData> map = new HashMap<>();

        for(String golem : VALID_MUNDANE_QGOLEMS) {
            map.put(
                    new ResourceLocation("golems_quark:golem_" + golem),
                    new SkullData(SkullData.IndexStarter.UNLISTED, 0).setOverriderData("minecraft:iron_golem", null, mundaneGolemDropFn("golems_quark", golem))
            );
        }


        // Unlike the coloured functions, this one writes the variant only in the unnamed branch. A
        // named golem gets only specialCheckInit, and an unnamed golem without GolemTextureData
        // keeps the stack as it came in. Otherwise the byte picks the tint; for example, byte 6
        // gives {1, 0, 1}.
        BiFunction<LivingDropsEvent, ItemStack, ItemStack> caveCrystalGolemDropFn = (event, stack) -> {
            CompoundNBT nbts = event.getEntityLiving().func_189511_e(new CompoundNBT());
            if(event.getEntityLiving().func_145818_k_()) {
                specialCheckInit(event, stack);
            } else
            if(nbts.func_74764_b("GolemTextureData")){
                AnotherSkullItem.setVariant(stack, 0, "golems_quark:cave_crystal");
                AnotherSkullItem.setTint(stack, 0, getCrystalFromGolem(nbts.func_74771_c("GolemTextureData")));
            }
            return stack;
        };
        map.put(
                new ResourceLocation("golems_quark:golem_cave_crystal"),
                new SkullData(SkullData.IndexStarter.UNLISTED, 0).setOverriderData("minecraft:iron_golem", null, caveCrystalGolemDropFn)
        );

        // For example, byte 4 sets golems_quark:slime_yellow. A missing key leaves the variant as
        // it was before the name check.
        BiFunction<LivingDropsEvent, ItemStack, ItemStack> coloredSlimeGolemDropFn = (event, stack) -> {
            CompoundNBT nbts = event.getEntityLiving().func_189511_e(new CompoundNBT());
            if(nbts.func_74764_b("GolemTextureData")){
                AnotherSkullItem.setVariant(stack, 0, getSlimeFromGolem(nbts.func_74771_c("GolemTextureData")));
            }
            if(event.getEntityLiving().func_145818_k_()) {
                specialCheckInit(event, stack);
            }
            return stack;
        };
        map.put(
                new ResourceLocation("golems_quark:golem_color_slime"),
                new SkullData(SkullData.IndexStarter.UNLISTED, 0).setOverriderData("minecraft:iron_golem", null, coloredSlimeGolemDropFn)
        );

        // Only byte 1 selects the rusty plate; any other byte, including 0, selects the plain one.
        BiFunction<LivingDropsEvent, ItemStack, ItemStack> ironPlateGolemDropFn = (event, stack) -> {
            CompoundNBT nbts = event.getEntityLiving().func_189511_e(new CompoundNBT());
            if(nbts.func_74764_b("GolemTextureData")) {
                AnotherSkullItem.setVariant(stack, 0, nbts.func_74771_c("GolemTextureData") == 1 ? "golems_quark:iron_plate_rusty" : "golems_quark:iron_plate");
            }
            if(event.getEntityLiving().func_145818_k_()) {
                specialCheckInit(event, stack);
            }
            return stack;
        };
        map.put(
                new ResourceLocation("golems_quark:golem_iron_plate"),
                new SkullData(SkullData.IndexStarter.UNLISTED, 0).setOverriderData("minecraft:iron_golem", null, ironPlateGolemDropFn)
        );

        // Quilted wool uses the shared coloured path, so its tint comes from getSheepRGB applied
        // to the stored dye byte.
        map.put(
                new ResourceLocation("golems_quark:golem_quilted_wool"),
                new SkullData(SkullData.IndexStarter.UNLISTED, 0).setOverriderData("minecraft:iron_golem", null, getColoredGolemFn("golems_quark:quilted_wool"))
        );

        return map;
    }
}
