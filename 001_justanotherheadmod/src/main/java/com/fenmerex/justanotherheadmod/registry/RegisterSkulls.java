/*
 * Builds the skull blocks and items for the mob heads described in CommonProxy.GSKULL_DATA and
 * registers them with Forge. The block registry event creates a floor and a wall skull for each
 * entity without an override, records the pair in SKULL_ATLAS and adds both to CommonProxy.SKULLS.
 * The item registry event then turns each pair into one skull item stored in ITEM_ATLAS, so it
 * relies on the block event having run first. The item step also registers a plain item for every
 * name in CommonProxy.JSON_DUMMIES and always registers the creative axe.
 */
package com.fenmerex.justanotherheadmod.registry;

import com.fenmerex.justanotherheadmod.client.render.AnotherSkullItemStackTileEntityRenderer;
import com.fenmerex.justanotherheadmod.common.block.AnotherSkullBlock;
import com.fenmerex.justanotherheadmod.common.block.AnotherWallSkullBlock;
import com.fenmerex.justanotherheadmod.common.item.AnotherSkullItem;
import com.fenmerex.justanotherheadmod.common.item.CheaterAxeItem;
import com.fenmerex.justanotherheadmod.common.item.JsonDummyItem;
import com.fenmerex.justanotherheadmod.proxy.CommonProxy;
import com.fenmerex.justanotherheadmod.util.BiObject;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RegisterSkulls
{
	
	// SKULL_ATLAS: entity id -> floor and wall skull blocks
	// ITEM_ATLAS: entity id -> skull item
	public static Map<ResourceLocation, BiObject<AnotherSkullBlock, AnotherWallSkullBlock>> SKULL_ATLAS = new HashMap<>();
	public static Map<ResourceLocation, Item> ITEM_ATLAS = new HashMap<>();
	public static CheaterAxeItem creativeAxe;
	
	// A wall skull is made when a loot block (the floor skull) is given, otherwise a floor skull
	private static Block makeNewSkullBlock(String id, ResourceLocation ent, @Nullable Block lootBlock)
	{
		// Both kinds start from the same base Properties; only the wall variant also has lootBlock
		// passed in.
		if (lootBlock != null) return new AnotherWallSkullBlock(ent, Block.Properties.func_200950_a(Blocks.field_196703_eM).func_222379_b(lootBlock)).setRegistryName("justanotherheadmod", id);
		return new AnotherSkullBlock(ent, Block.Properties.func_200950_a(Blocks.field_196703_eM)).setRegistryName("justanotherheadmod", id);
	}
	
	private static Item makeNewSkullItem(AnotherSkullBlock floorSkull, AnotherWallSkullBlock wallSkull)
	{
		// The outer lambda only captures the constructor reference, so no renderer is built until
		// that supplier is called.
		return new AnotherSkullItem(floorSkull, wallSkull, 
				new Item.Properties()
				.func_208103_a(Rarity.UNCOMMON)
				.setISTER(() -> AnotherSkullItemStackTileEntityRenderer::new))
				.setRegistryName(floorSkull.getRegistryName());
	}
	
	@SubscribeEvent
	public static void registerSkullBlocks(RegistryEvent.Register<Block> registerBlocks)
	{
		for (ResourceLocation entity : CommonProxy.GSKULL_DATA.keySet())
		{
			// Entries with an override get no blocks here, and therefore no skull item either,
			// since items come only from SKULL_ATLAS.
			if (CommonProxy.GSKULL_DATA.get(entity).getOverride() == null)
			{
				// The casts hold because a null lootBlock makes an AnotherSkullBlock and a
				// non-null one an AnotherWallSkullBlock; a default name of zombie_head gives the
				// blocks zombie_head and zombie_head_wall.
				AnotherSkullBlock skullBlock = (AnotherSkullBlock) makeNewSkullBlock(CommonProxy.GSKULL_DATA.get(entity).getDefaults().getA(), entity, null);
				AnotherWallSkullBlock wallSkullBlock = (AnotherWallSkullBlock) makeNewSkullBlock(CommonProxy.GSKULL_DATA.get(entity).getDefaults().getA() + "_wall", entity, skullBlock);
				
				SKULL_ATLAS.put(entity, new BiObject<AnotherSkullBlock, AnotherWallSkullBlock>(skullBlock, wallSkullBlock));
				
				CommonProxy.SKULLS.add(SKULL_ATLAS.get(entity).getA());
				CommonProxy.SKULLS.add(SKULL_ATLAS.get(entity).getB());
				
				registerBlocks.getRegistry().registerAll(SKULL_ATLAS.get(entity).getA(), SKULL_ATLAS.get(entity).getB());
			}
		}
	}
	
	@SubscribeEvent
	public static void registerSkullItems(RegistryEvent.Register<Item> registerItems)
	{
		if (!SKULL_ATLAS.isEmpty())
		{
			// Iteration follows HashMap order, so items are registered in no fixed order; each
			// item's registry name equals its floor skull's.
			for (ResourceLocation entity : SKULL_ATLAS.keySet())
			{
				ITEM_ATLAS.put(entity, makeNewSkullItem(SKULL_ATLAS.get(entity).getA(), SKULL_ATLAS.get(entity).getB()));
				registerItems.getRegistry().register(ITEM_ATLAS.get(entity));
			}
		}
		
		if (!CommonProxy.JSON_DUMMIES.isEmpty())
		{
			for (String fake_skull : CommonProxy.JSON_DUMMIES)
			{
				// Each dummy is named justanotherheadmod:<name> and is given no item group.
				Item dummy = new JsonDummyItem(new Item.Properties());
				dummy.setRegistryName("justanotherheadmod", fake_skull);
				registerItems.getRegistry().register(dummy);
			}
		}
		
		// Created on every item event regardless of the maps above, placed in an item group and
		// given epic rarity.
		creativeAxe = new CheaterAxeItem(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_208103_a(Rarity.EPIC));
		creativeAxe.setRegistryName("justanotherheadmod", "creative_axe");
		registerItems.getRegistry().register(creativeAxe);
	}
	
}
