/*
 * Defines 27 pillar variants, each an id plus block properties, and turns them into blocks and
 * items over two Forge registry events. The block event builds a PillarBlock for each variant,
 * stores it in VANILLA_PILLARS and registers it. The item event reads that map, builds a
 * PillarBlockItem that shares its block's registry name, stores it in VANILLA_PILLAR_ITEMS keyed
 * by the block and registers it. The item handler therefore depends on the block handler having
 * run first.
 */
package com.fenmerex.justanotherheadmod.registry;

import com.fenmerex.justanotherheadmod.common.block.PillarBlock;
import com.fenmerex.justanotherheadmod.common.item.PillarBlockItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// Makes pillar blocks and items and stuff
public class RegisterPillars {

    /**
     * Properties come from func_200950_a on a vanilla block field plus a harvest tool: AXE for the
     * eight wood constants (oak to dark oak, crimson, warped) and PICKAXE for the other nineteen.
     */
    public static enum VanillaPillar {
        OAK("oak", 1, AbstractBlock.Properties.func_200950_a(Blocks.field_196662_n)
                .harvestTool(ToolType.AXE)),
        BIRCH("birch", 2, AbstractBlock.Properties.func_200950_a(Blocks.field_196666_p)
                .harvestTool(ToolType.AXE)),
        SPRUCE("spruce", 3, AbstractBlock.Properties.func_200950_a(Blocks.field_196664_o)
                .harvestTool(ToolType.AXE)),
        JUNGLE("jungle", 4, AbstractBlock.Properties.func_200950_a(Blocks.field_196668_q)
                .harvestTool(ToolType.AXE)),
        ACACIA("acacia", 5, AbstractBlock.Properties.func_200950_a(Blocks.field_196670_r)
                .harvestTool(ToolType.AXE)),
        DARK_OAK("dark_oak", 6, AbstractBlock.Properties.func_200950_a(Blocks.field_196672_s)
                .harvestTool(ToolType.AXE)),
        ANDESITE("andesite", 7, AbstractBlock.Properties.func_200950_a(Blocks.field_196657_h)
                .harvestTool(ToolType.PICKAXE)),
        DIORITE("diorite", 8, AbstractBlock.Properties.func_200950_a(Blocks.field_196655_f)
                .harvestTool(ToolType.PICKAXE)),
        GRANITE("granite", 9, AbstractBlock.Properties.func_200950_a(Blocks.field_196652_d)
                .harvestTool(ToolType.PICKAXE)),
        STONE_BRICK("stone_brick", 10, AbstractBlock.Properties.func_200950_a(Blocks.field_196696_di)
                .harvestTool(ToolType.PICKAXE)),
        STONE_BRICK_MOSSY("mossy_stone_brick", 11, AbstractBlock.Properties.func_200950_a(Blocks.field_196698_dj)
                .harvestTool(ToolType.PICKAXE)),
        STONE_BRICK_CRACKED("cracked_stone_brick", 12, AbstractBlock.Properties.func_200950_a(Blocks.field_196700_dk)
                .harvestTool(ToolType.PICKAXE)),
        SANDSTONE("sandstone", 13, AbstractBlock.Properties.func_200950_a(Blocks.field_150322_A)
                .harvestTool(ToolType.PICKAXE)),
        RED_SANDSTONE("red_sandstone", 14, AbstractBlock.Properties.func_200950_a(Blocks.field_180395_cM)
                .harvestTool(ToolType.PICKAXE)),
        QUARTZ("quartz", 15, AbstractBlock.Properties.func_200950_a(Blocks.field_150371_ca)
                .harvestTool(ToolType.PICKAXE)),
        PRISMARINE("prismarine", 16, AbstractBlock.Properties.func_200950_a(Blocks.field_180397_cI)
                .harvestTool(ToolType.PICKAXE)),
        PRISMARINE_DARK("dark_prismarine", 17, AbstractBlock.Properties.func_200950_a(Blocks.field_196781_gR)
                .harvestTool(ToolType.PICKAXE)
                .func_235838_a_(state -> 1)),
        CRIMSON("crimson", 18, AbstractBlock.Properties.func_200950_a(Blocks.field_235377_mq_)
                .harvestTool(ToolType.AXE)),
        WARPED("warped", 19, AbstractBlock.Properties.func_200950_a(Blocks.field_235368_mh_)
                .harvestTool(ToolType.AXE)),
        BLACKSTONE_BRICK("blackstone_brick", 20, AbstractBlock.Properties.func_200950_a(Blocks.field_235411_nu_)
                .harvestTool(ToolType.PICKAXE)),
        NETHER_BRICK("nether_brick", 21, AbstractBlock.Properties.func_200950_a(Blocks.field_196653_dH)
                .harvestTool(ToolType.PICKAXE)),
        /**
         * Starts from the same block field as NETHER_BRICK; only its id and the func_235838_a_
         * function, which returns 3 for any state, set it apart, and RED_NETHER_BRICK and
         * MAGMA_RED_NETHER_BRICK differ in the same way.
         */
        MAGMA_NETHER_BRICK("active_nether_brick", 22, AbstractBlock.Properties.func_200950_a(Blocks.field_196653_dH)
                .harvestTool(ToolType.PICKAXE)
                .func_235838_a_(state -> 3)),
        RED_NETHER_BRICK("red_nether_brick", 23, AbstractBlock.Properties.func_200950_a(Blocks.field_196817_hS)
                .harvestTool(ToolType.PICKAXE)),
        MAGMA_RED_NETHER_BRICK("active_red_nether_brick", 24, AbstractBlock.Properties.func_200950_a(Blocks.field_196817_hS)
                .harvestTool(ToolType.PICKAXE)
                .func_235838_a_(state -> 3)),
        ENDSTONE_BRICK("end_stone_brick", 25, AbstractBlock.Properties.func_200950_a(Blocks.field_196806_hJ)
                .harvestTool(ToolType.PICKAXE)),
        PURPUR("purpur", 26, AbstractBlock.Properties.func_200950_a(Blocks.field_185767_cT)
                .harvestTool(ToolType.PICKAXE)),
        OBSIDIAN("obsidian", 27, AbstractBlock.Properties.func_200950_a(Blocks.field_150343_Z)
                .harvestTool(ToolType.PICKAXE)
                .func_200948_a(1.5F, 1200.0F));

        /**
         * Registry path without the _pillar suffix; all 27 ids are distinct, so getById finds at
         * most one match.
         */
        public final String id;
        public final AbstractBlock.Properties props;
        public final int list_i;

        VanillaPillar(String id, int list_i, AbstractBlock.Properties properties) {
            this.id = id;
            this.list_i = list_i;
            this.props = properties;
        }

        /**
         * Takes an id or a block name: "dark_oak" and "dark_oak_pillar" both give DARK_OAK. A name
         * that matches no constant's id throws.
         */
        public static VanillaPillar getById(String name) {
            // Only the text from the last underscore on is cut, and only when the name ends in
            // _pillar: for "dark_oak_pillar" lastIndexOf gives 8 and substring(0, 8) yields
            // "dark_oak", while "_pillar" alone becomes an empty id and throws.
            String id = name.endsWith("_pillar") ? name.substring(0, name.lastIndexOf("_")) : name;
            for(VanillaPillar pillar : VanillaPillar.values()) {
                if(pillar.id.equals(id)) return pillar;
            }
            throw new IllegalArgumentException("No pillar with id " + id);
        }
    }

    // Store pillar block and item lists for registering event
    public static Map<VanillaPillar, Block> VANILLA_PILLARS = new HashMap<>();
    /**
     * Keyed by the block instances stored in VANILLA_PILLARS, so look up an item with that exact
     * block object, not with the variant.
     */
    public static Map<Block, BlockItem> VANILLA_PILLAR_ITEMS = new HashMap<>();

    // Create a specific pillar block for a vanilla block
    private static PillarBlock makeNewPillar(String id, AbstractBlock.Properties properties) {
        // The cast relies on setRegistryName returning the block it was called on; the id passed
        // in becomes the registry path under the justanotherheadmod namespace.
        return (PillarBlock) new PillarBlock(properties)
                .setRegistryName("justanotherheadmod", id);
    }

    // Make a new pillar item from the existing pillar block
    private static PillarBlockItem makeNewPillarItem(PillarBlock block) {
        // Copying the block's registry name gives block and item the same id, e.g.
        // justanotherheadmod:oak_pillar, so the block must be named before its item is made.
        return (PillarBlockItem) new PillarBlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c))
                .setRegistryName(block.getRegistryName());
    }

    // Mod Event : Register
    @SubscribeEvent
    public static void registerPillarBlocks(RegistryEvent.Register<Block> registerBlocks) {
        // Instantiate pillar objects and register them
        for(VanillaPillar pillar : VanillaPillar.values()) {
            // The id gets the _pillar suffix that getById strips, so a block's path maps back to
            // its variant; the same instance is then fetched from the map and registered, keeping
            // map and registry in step.
            VANILLA_PILLARS.put(pillar, makeNewPillar(pillar.id + "_pillar", pillar.props));
            registerBlocks.getRegistry().register(VANILLA_PILLARS.get(pillar));
        }
    }

    @SubscribeEvent
    public static void registerPillarItems(RegistryEvent.Register<Item> registerItems) {
        // VANILLA_PILLARS is only filled by registerPillarBlocks, so items exist only if block
        // registration ran earlier; with an empty map no pillar items are registered.
        if(!VANILLA_PILLARS.isEmpty()) {
            for(VanillaPillar pillar : VanillaPillar.values()) {
                // Skips any variant with no stored block rather than passing null to
                // makeNewPillarItem.
                if(VANILLA_PILLARS.containsKey(pillar)) {
                    // The map types its values as Block, but every entry put by
                    // registerPillarBlocks is a PillarBlock, so the cast holds.
                    VANILLA_PILLAR_ITEMS.put(VANILLA_PILLARS.get(pillar), makeNewPillarItem((PillarBlock) VANILLA_PILLARS.get(pillar)));
                    registerItems.getRegistry().register((VANILLA_PILLAR_ITEMS.get(VANILLA_PILLARS.get(pillar))));
                }
            }
        }
    }
}
