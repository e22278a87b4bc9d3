/*
 * Creates one pillar block and a matching block item for each VanillaPillar constant and registers
 * them with Forge. During the block registry event every constant becomes a PillarBlock named
 * <id>_pillar, cached in VANILLA_PILLARS. The item registry event then reads that cache to build
 * one PillarBlockItem per block, keyed by the block in VANILLA_PILLAR_ITEMS. The item step
 * therefore depends on the block step having run first, which Forge's ordering of block before
 * item registration provides; with an empty cache no items are made.
 */
package com.fenmerex.justanotherheadmod.registry;

import com.fenmerex.justanotherheadmod.common.block.PillarBlock;
import com.fenmerex.justanotherheadmod.common.item.PillarBlockItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.Block.Properties;
import net.minecraft.block.Blocks;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RegisterPillars 
{

	/**
	 * Each constant carries the id used to build registry names, a list_i number, and the block
	 * Properties its pillar is created with; wooden entries set the axe as harvest tool, the rest
	 * the pickaxe.
	 */
	public static enum VanillaPillar
	{
		
		OAK("oak", 1, Properties.func_200950_a(Blocks.field_196617_K).harvestTool(ToolType.AXE)),
		BIRCH("birch", 2, Properties.func_200950_a(Blocks.field_196619_M).harvestTool(ToolType.AXE)),
		SPRUCE("spruce", 3, Properties.func_200950_a(Blocks.field_196618_L).harvestTool(ToolType.AXE)),
		JUNGLE("jungle", 4, Properties.func_200950_a(Blocks.field_196620_N).harvestTool(ToolType.AXE)),
		ACACIA("acacia", 5, Properties.func_200950_a(Blocks.field_196621_O).harvestTool(ToolType.AXE)),
		DARK_OAK("dark_oak", 6, Properties.func_200950_a(Blocks.field_196623_P).harvestTool(ToolType.AXE)),
		ANDESITE("andesite", 7, Properties.func_200950_a(Blocks.field_196657_h).harvestTool(ToolType.PICKAXE)),
		DIORITE("diorite", 8, Properties.func_200950_a(Blocks.field_196655_f).harvestTool(ToolType.PICKAXE)),
		GRANITE("granite", 9, Properties.func_200950_a(Blocks.field_196652_d).harvestTool(ToolType.PICKAXE)),
		STONE_BRICK("stone_brick", 10, Properties.func_200950_a(Blocks.field_196696_di).harvestTool(ToolType.PICKAXE)),
		STONE_BRICK_MOSSY("mossy_stone_brick", 11, Properties.func_200950_a(Blocks.field_196698_dj).harvestTool(ToolType.PICKAXE)),
		STONE_BRICK_CRACKED("cracked_stone_brick", 12, Properties.func_200950_a(Blocks.field_196700_dk).harvestTool(ToolType.PICKAXE)),
		SANDSTONE("sandstone", 13, Properties.func_200950_a(Blocks.field_150322_A).harvestTool(ToolType.PICKAXE)),
		RED_SANDSTONE("red_sandstone", 14, Properties.func_200950_a(Blocks.field_180395_cM).harvestTool(ToolType.PICKAXE)),
		QUARTZ("quartz", 15, Properties.func_200950_a(Blocks.field_150371_ca).harvestTool(ToolType.PICKAXE)),
		PRISMARINE("prismarine", 16, Properties.func_200950_a(Blocks.field_180397_cI).harvestTool(ToolType.PICKAXE)),
		PRISMARINE_DARK("dark_prismarine", 17, Properties.func_200950_a(Blocks.field_196781_gR).harvestTool(ToolType.PICKAXE).func_200951_a(1)),
		NETHER_BRICK("nether_brick", 21, Properties.func_200950_a(Blocks.field_196653_dH).harvestTool(ToolType.PICKAXE)),
		MAGMA_NETHER_BRICK("active_nether_brick", 22, Properties.func_200950_a(Blocks.field_196653_dH).harvestTool(ToolType.PICKAXE).func_200951_a(3)),
		RED_NETHER_BRICK("red_nether_brick", 23, Properties.func_200950_a(Blocks.field_196817_hS).harvestTool(ToolType.PICKAXE)),
		MAGMA_RED_NETHER_BRICK("active_red_nether_brick", 24, Properties.func_200950_a(Blocks.field_196817_hS).harvestTool(ToolType.PICKAXE).func_200951_a(3)),
		ENDSTONE_BRICK("end_stone_brick", 25, Properties.func_200950_a(Blocks.field_196806_hJ).harvestTool(ToolType.PICKAXE)),
		PURPUR("purpur", 26, Properties.func_200950_a(Blocks.field_185767_cT).harvestTool(ToolType.PICKAXE)),
		OBSIDIAN("obsidian", 27, Properties.func_200950_a(Blocks.field_150343_Z).harvestTool(ToolType.PICKAXE).func_200948_a(1.5f, 1200f));
		
		public final String id;
		public final int list_i;
		public final Properties props;
		private VanillaPillar(String id, int list_i, Properties properties)
		{
			this.id = id;
			this.list_i = list_i;
			this.props = properties;
		}
		
		/**
		 * Reverse lookup by id or block name: "dark_oak" and "dark_oak_pillar" both give
		 * DARK_OAK.
		 * @param id String
		 * @return VanillaPillar
		 */
		public static VanillaPillar getById(String id)
		{
			// A name that matches no constant's id throws IllegalArgumentException.
			String pillarId = id.endsWith("_pillar") ? id.substring(0, id.lastIndexOf("_")) : id;
			for (VanillaPillar pillar : values())
				if (pillar.id.equals(pillarId))
					return pillar;
			throw new IllegalArgumentException("No pillar with id " + pillarId);
		}
		
	}
	
	/**
	 * Filled by registerPillarBlocks; a repeated block event would overwrite each entry with a new
	 * block, since put replaces by key.
	 */
	public static Map<VanillaPillar, Block> VANILLA_PILLARS = new HashMap<VanillaPillar, Block>();
	/**
	 * Keyed by the block object rather than the enum, so lookups need the block instance taken
	 * from VANILLA_PILLARS.
	 */
	public static Map<Block, BlockItem> VANILLA_PILLAR_ITEMS = new HashMap<Block, BlockItem>();
	
	private static PillarBlock makeNewPillar(String id, Properties properties)
	{
		// The cast holds because setRegistryName returns the block it was called on; an id of
		// dark_oak_pillar gives justanotherheadmod:dark_oak_pillar.
		return (PillarBlock) new PillarBlock(properties).setRegistryName("justanotherheadmod", id);
	}
	
	@SuppressWarnings("deprecation")
	private static PillarBlockItem makeNewPillarItem(PillarBlock block)
	{
		// The item reuses its block's registry name, so block and item share one id such as
		// justanotherheadmod:oak_pillar.
		return (PillarBlockItem) new PillarBlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName());
	}
	
	@SubscribeEvent
	public static void registerPillarBlocks(RegistryEvent.Register<Block> registerBlocks)
	{
		for (VanillaPillar pillar : VanillaPillar.values())
		{
			// The suffix is appended here, so OAK with id oak becomes the block oak_pillar.
			VANILLA_PILLARS.put(pillar, makeNewPillar(pillar.id + "_pillar", pillar.props));
			registerBlocks.getRegistry().register(VANILLA_PILLARS.get(pillar));
		}
	}
	
	@SubscribeEvent
	public static void registerPillarItems(RegistryEvent.Register<Item> registerItems)
	{
		// Guards against the item event arriving before any pillar block was built; nothing is
		// registered then.
		if (!VANILLA_PILLARS.isEmpty())
		{
			for (VanillaPillar pillar : VanillaPillar.values())
			{
				// Skips any constant whose block was not created, keeping the item loop aligned
				// with the block map.
				if (VANILLA_PILLARS.containsKey(pillar))
				{
					VANILLA_PILLAR_ITEMS.put(VANILLA_PILLARS.get(pillar), makeNewPillarItem((PillarBlock)VANILLA_PILLARS.get(pillar)));
					registerItems.getRegistry().register(VANILLA_PILLAR_ITEMS.get(VANILLA_PILLARS.get(pillar)));
				}
			}
		}
	}
	
}
