/*
 * Adds golem textures from the golems and golems_quark namespaces to the vanilla iron golem head.
 * Each method builds two maps from golem type id to RenderHelper, one for layer 0 and a smaller
 * one for layer 1, and returns them as one ModelInjectionData under minecraft:iron_golem. Layer 0
 * holds the main texture for every type, and the grayscale types there get a coloured texture of
 * the same type on layer 1. Both maps are rebuilt on every call, and the two methods return
 * separate maps under the same entity key.
 */
package com.fenmerex.justanotherheadmod.skulldata.client;

import com.fenmerex.justanotherheadmod.util.ModelInjectionData;
import com.fenmerex.justanotherheadmod.util.RenderHelper;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;

public class ExtraGolems {

    // Golems - Vanilla iron Golems
    private static ResourceLocation easyPath(String type){ return new ResourceLocation("golems", "textures/entity/" + type + ".png"); }
    /**
     * Works the same as easyPath but under the golems_quark namespace, so the Quark golem textures
     * resolve there.
     */
    private static ResourceLocation easyPath2(String type){ return new ResourceLocation("golems_quark", "textures/entity/" + type + ".png"); }
    /**
     * Builds the injection for the golems set, and only the types listed here get an entry.
     */
    public static Map<ResourceLocation, ModelInjectionData> getModelInjectionData(){
        Map<ResourceLocation, ModelInjectionData> map = new HashMap<>();

        Map<String, RenderHelper> extraGolemT0 = Util.func_200696_a(Maps.newHashMap(), t -> {
            // The prefix is joined to each type name, so "acacia" becomes the key "golems:acacia".
            String id = "golems:";
            t.put(id + "acacia", new RenderHelper(easyPath("golem_wooden/acacia")));
            t.put(id + "andesite", new RenderHelper(easyPath("golem_andesite")));
            t.put(id + "bedrock", new RenderHelper(easyPath("golem_bedrock")));
            t.put(id + "birch", new RenderHelper(easyPath("golem_wooden/birch")));
            // The bone type uses the golem_bone_skeleton texture.
            t.put(id + "bone", new RenderHelper(easyPath("golem_bone_skeleton")));
            t.put(id + "bookshelf", new RenderHelper(easyPath("golem_bookshelf")));
            t.put(id + "brain_coral", new RenderHelper(easyPath("golem_coral/brain")));
            t.put(id + "bubble_coral", new RenderHelper(easyPath("golem_coral/bubble")));
            t.put(id + "clay", new RenderHelper(easyPath("golem_clay")));
            t.put(id + "coal", new RenderHelper(easyPath("golem_coal")));
            // This grayscale concrete texture pairs with golem_concrete_base on layer 1, and
            // leaves, stained_clay and stained_glass follow the same two-layer pattern.
            t.put(id + "concrete", new RenderHelper(easyPath("golem_concrete_grayscale")));
            // crafting (the crafting_table golem's variant) points at the golem_crafting texture.
            t.put(id + "crafting", new RenderHelper(easyPath("golem_crafting")));
            // The key dark_oak points at the big_oak texture, and jungle_wood below points at
            // jungle, so keys and file names differ and a change to one must match the other.
            t.put(id + "dark_oak", new RenderHelper(easyPath("golem_wooden/big_oak")));
            t.put(id + "dead_brain_coral", new RenderHelper(easyPath("golem_coral/brain_dead")));
            t.put(id + "dead_bubble_coral", new RenderHelper(easyPath("golem_coral/bubble_dead")));
            t.put(id + "dead_fire_coral", new RenderHelper(easyPath("golem_coral/fire_dead")));
            t.put(id + "dead_horn_coral", new RenderHelper(easyPath("golem_coral/horn_dead")));
            t.put(id + "dead_tube_coral", new RenderHelper(easyPath("golem_coral/tube_dead")));
            t.put(id + "diamond", new RenderHelper(easyPath("golem_diamond")));
            t.put(id + "diorite", new RenderHelper(easyPath("golem_diorite")));
            t.put(id + "dispenser", new RenderHelper(easyPath("golem_dispenser")));
            t.put(id + "emerald", new RenderHelper(easyPath("golem_emerald")));
            t.put(id + "end_stone", new RenderHelper(easyPath("golem_end_stone")));
            t.put(id + "fire_coral", new RenderHelper(easyPath("golem_coral/fire")));
            // The furnace has separate unlit and lit keys, each with its own texture, and
            // redstone_lamp below does the same.
            t.put(id + "furnace", new RenderHelper(easyPath("golem_furnace/unlit")));
            t.put(id + "furnace_lit", new RenderHelper(easyPath("golem_furnace/lit")));
            t.put(id + "glass", new RenderHelper(easyPath("golem_glass")));
            t.put(id + "glowstone", new RenderHelper(easyPath("golem_glowstone")));
            t.put(id + "gold", new RenderHelper(easyPath("golem_gold")));
            t.put(id + "granite", new RenderHelper(easyPath("golem_granite")));
            t.put(id + "hardened_clay", new RenderHelper(easyPath("golem_hardened_clay")));
            // Honey is drawn with the TRANSPARENT_ENTITY helper type, where most entries use the
            // one-argument constructor.
            t.put(id + "honey", new RenderHelper(RenderHelper.RenderHelperType.TRANSPARENT_ENTITY, easyPath("golem_honey")));
            t.put(id + "honeycomb", new RenderHelper(easyPath("golem_honeycomb")));
            t.put(id + "horn_coral", new RenderHelper(easyPath("golem_coral/horn")));
            t.put(id + "ice", new RenderHelper(easyPath("golem_ice")));
            t.put(id + "jungle_wood", new RenderHelper(easyPath("golem_wooden/jungle")));
            t.put(id + "kelp", new RenderHelper(easyPath("golem_kelp")));
            // lapis (the lapis_lazuli golem's variant) points at the golem_lapis texture.
            t.put(id + "lapis", new RenderHelper(easyPath("golem_lapis")));
            t.put(id + "leaves", new RenderHelper(easyPath("golem_leaves_grayscale")));
            // Magma uses only golem_magma_0 from the magma folder, so the head shows that single
            // texture.
            t.put(id + "magma", new RenderHelper(easyPath("magma/golem_magma_0")));
            t.put(id + "melon", new RenderHelper(easyPath("golem_melon")));
            t.put(id + "mushroom_red", new RenderHelper(easyPath("golem_shroom/red")));
            t.put(id + "mushroom_brown", new RenderHelper(easyPath("golem_shroom/brown")));
            t.put(id + "nether_brick", new RenderHelper(easyPath("golem_nether_brick")));
            t.put(id + "nether_wart", new RenderHelper(easyPath("golem_nether_wart")));
            t.put(id + "oak", new RenderHelper(easyPath("golem_wooden/oak")));
            t.put(id + "obsidian", new RenderHelper(easyPath("golem_obsidian")));
            t.put(id + "prismarine", new RenderHelper(easyPath("golem_prismarine")));
            t.put(id + "purpur", new RenderHelper(easyPath("golem_purpur")));
            t.put(id + "quartz", new RenderHelper(easyPath("golem_quartz")));
            t.put(id + "red_sandstone", new RenderHelper(easyPath("golem_red_sandstone")));
            t.put(id + "redstone", new RenderHelper(easyPath("golem_redstone")));
            t.put(id + "redstone_lamp", new RenderHelper(easyPath("golem_redstone_lamp/unlit")));
            t.put(id + "redstone_lamp_lit", new RenderHelper(easyPath("golem_redstone_lamp/lit")));
            t.put(id + "sandstone", new RenderHelper(easyPath("golem_sandstone")));
            t.put(id + "sea_lantern", new RenderHelper(easyPath("golem_sea_lantern")));
            t.put(id + "slime", new RenderHelper(easyPath("golem_slime")));
            t.put(id + "smooth_stone", new RenderHelper(easyPath("golem_smooth_stone")));
            t.put(id + "sponge", new RenderHelper(easyPath("golem_sponge")));
            t.put(id + "spruce", new RenderHelper(easyPath("golem_wooden/spruce")));
            t.put(id + "stained_clay", new RenderHelper(easyPath("golem_stained_clay_grayscale")));
            // Stained glass is the second transparent entry in this map, and its coloured partner
            // on layer 1 uses the plain constructor.
            t.put(id + "stained_glass", new RenderHelper(RenderHelper.RenderHelperType.TRANSPARENT_ENTITY, easyPath("golem_stained_glass_grayscale")));
            t.put(id + "straw", new RenderHelper(easyPath("golem_straw")));
            t.put(id + "tnt", new RenderHelper(easyPath("golem_tnt")));
            t.put(id + "tube_coral", new RenderHelper(easyPath("golem_coral/tube")));
            t.put(id + "wool_black", new RenderHelper(easyPath("golem_wool/black")));
            t.put(id + "wool_blue", new RenderHelper(easyPath("golem_wool/blue")));
            t.put(id + "wool_brown", new RenderHelper(easyPath("golem_wool/brown")));
            t.put(id + "wool_cyan", new RenderHelper(easyPath("golem_wool/cyan")));
            t.put(id + "wool_gray", new RenderHelper(easyPath("golem_wool/gray")));
            t.put(id + "wool_green", new RenderHelper(easyPath("golem_wool/green")));
            t.put(id + "wool_light_blue", new RenderHelper(easyPath("golem_wool/light_blue")));
            t.put(id + "wool_light_gray", new RenderHelper(easyPath("golem_wool/light_gray")));
            t.put(id + "wool_lime", new RenderHelper(easyPath("golem_wool/lime")));
            t.put(id + "wool_magenta", new RenderHelper(easyPath("golem_wool/magenta")));
            t.put(id + "wool_orange", new RenderHelper(easyPath("golem_wool/orange")));
            t.put(id + "wool_pink", new RenderHelper(easyPath("golem_wool/pink")));
            t.put(id + "wool_purple", new RenderHelper(easyPath("golem_wool/purple")));
            t.put(id + "wool_red", new RenderHelper(easyPath("golem_wool/red")));
            t.put(id + "wool_yellow", new RenderHelper(easyPath("golem_wool/yellow")));
            t.put(id + "wool_white", new RenderHelper(easyPath("golem_wool/white")));
            // The ganondorf and cookie_monster keys point at the special and special2 textures.
            t.put(id + "ganondorf", new RenderHelper(easyPath("special")));
            t.put(id + "cookie_monster", new RenderHelper(easyPath("special2")));
        });

        // Layer 1 lists only the four types whose layer 0 texture is grayscale, each with the
        // coloured texture of the same type.
        Map<String, RenderHelper> extraGolemT1 = Util.func_200696_a(Maps.newHashMap(), t -> {
            t.put("golems:concrete", new RenderHelper(easyPath("golem_concrete_base")));
            t.put("golems:leaves", new RenderHelper(easyPath("golem_leaves")));
            t.put("golems:stained_clay", new RenderHelper(easyPath("golem_stained_clay")));
            t.put("golems:stained_glass", new RenderHelper(easyPath("golem_stained_glass")));
        });

        // The entity key is built from the literal minecraft:iron_golem rather than a LocatLib
        // constant, and layers 0 and 1 are injected in turn on one ModelInjectionData.
        map.put(new ResourceLocation("minecraft:iron_golem"), new ModelInjectionData().injectLayer(0, extraGolemT0).injectLayer(1, extraGolemT1));

        return map;
    }

    // Golems - Quark Golems
    public static Map<ResourceLocation, ModelInjectionData> getQuarkModelInjectionData(){
        Map<ResourceLocation, ModelInjectionData> map = new HashMap<>();

        Map<String, RenderHelper> extraQuarkGolemT0 = Util.func_200696_a(Maps.newHashMap(), t -> {
            // Keys here carry the golems_quark prefix, so they never collide with the golems keys
            // from the first method.
            String id = "golems_quark:";
            t.put(id + "basalt", new RenderHelper(easyPath2("golem_basalt")));
            t.put(id + "biotite", new RenderHelper(easyPath2("golem_biotite")));
            t.put(id + "blaze_lantern", new RenderHelper(easyPath2("golem_blaze_lantern")));
            t.put(id + "brimstone", new RenderHelper(easyPath2("golem_brimstone")));
            // cave_crystal is both grayscale and transparent on layer 0, and its layer 1 entry
            // below adds the coloured texture.
            t.put(id + "cave_crystal", new RenderHelper(RenderHelper.RenderHelperType.TRANSPARENT_ENTITY, easyPath2("golem_cave_crystal_grayscale")));
            t.put(id + "charcoal", new RenderHelper(easyPath2("golem_charcoal")));
            t.put(id + "duskbound", new RenderHelper(easyPath2("golem_duskbound")));
            t.put(id + "duskbound_lamp", new RenderHelper(easyPath2("golem_duskbound_lamp")));
            t.put(id + "elder_prismarine", new RenderHelper(easyPath2("golem_elder_prismarine")));
            t.put(id + "elder_sea_lantern", new RenderHelper(easyPath2("golem_elder_sea_lantern")));
            t.put(id + "framed_glass", new RenderHelper(easyPath2("golem_framed_glass")));
            // glowshroom is the other transparent type in this map.
            t.put(id + "glowshroom", new RenderHelper(RenderHelper.RenderHelperType.TRANSPARENT_ENTITY, easyPath2("golem_glowshroom")));
            t.put(id + "iron_plate", new RenderHelper(easyPath2("golem_iron_plate/normal")));
            t.put(id + "iron_plate_rusty", new RenderHelper(easyPath2("golem_iron_plate/rusty")));
            t.put(id + "jasper", new RenderHelper(easyPath2("golem_jasper")));
            t.put(id + "limestone", new RenderHelper(easyPath2("golem_limestone")));
            t.put(id + "marble", new RenderHelper(easyPath2("golem_marble")));
            t.put(id + "midori", new RenderHelper(easyPath2("golem_midori")));
            t.put(id + "permafrost", new RenderHelper(easyPath2("golem_permafrost")));
            // quilted_wool is given only the white texture.
            t.put(id + "quilted_wool", new RenderHelper(easyPath2("golem_quilted_wool_white")));
            t.put(id + "slate", new RenderHelper(easyPath2("golem_slate")));
            // The coloured slimes each have their own key and their own texture in
            // golem_color_slime.
            t.put(id + "slime_blue", new RenderHelper(easyPath2("golem_color_slime/blue")));
            t.put(id + "slime_cyan", new RenderHelper(easyPath2("golem_color_slime/cyan")));
            t.put(id + "slime_magenta", new RenderHelper(easyPath2("golem_color_slime/magenta")));
            t.put(id + "slime_red", new RenderHelper(easyPath2("golem_color_slime/red")));
            t.put(id + "slime_yellow", new RenderHelper(easyPath2("golem_color_slime/yellow")));
            t.put(id + "soul_sandstone", new RenderHelper(easyPath2("golem_soul_sandstone")));
            t.put(id + "sturdy_stone", new RenderHelper(easyPath2("golem_sturdy_stone")));
            t.put(id + "tallow", new RenderHelper(easyPath2("golem_tallow")));
        });

        Map<String, RenderHelper> extraQuarkGolemT1 = Util.func_200696_a(Maps.newHashMap(), t -> {
            // This layer 1 texture comes from the golems namespace through easyPath, not from
            // golems_quark, so it is the same file as the golems:stained_glass layer 1 entry.
            t.put("golems_quark:cave_crystal", new RenderHelper(easyPath("golem_stained_glass")));
        });

        // The result uses the same minecraft:iron_golem key as getModelInjectionData, so both
        // results describe layers of the same entity.
        map.put(new ResourceLocation("minecraft:iron_golem"), new ModelInjectionData().injectLayer(0, extraQuarkGolemT0).injectLayer(1, extraQuarkGolemT1));

        return map;
    }
}
