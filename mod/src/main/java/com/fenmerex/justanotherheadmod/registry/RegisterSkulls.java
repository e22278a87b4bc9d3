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

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.DispenserBlock;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RegisterSkulls {

    // Hold a list of the skull blocks created for these entities
    public static Map<ResourceLocation, BiObject<AnotherSkullBlock, AnotherWallSkullBlock>> SKULL_ATLAS = new HashMap<>();

    // Hold a list of the skull items corresponding to the entities
    public static Map<ResourceLocation, Item> ITEM_ATLAS = new HashMap<>();

    public static CheaterAxeItem creativeAxe;

    // Create a floor skull block, or a wall skull block using the loot of lootBlock when given
    private static Block makeNewSkullBlock(String id, ResourceLocation ent, @Nullable Block lootBlock) {
        // The wall variant is built only when lootBlock is given.
        if(lootBlock != null)
            return new AnotherWallSkullBlock(ent, AbstractBlock.Properties.func_200950_a(Blocks.field_196703_eM).func_222379_b(lootBlock))
                    .setRegistryName("justanotherheadmod", id);
        else
            return new AnotherSkullBlock(ent, AbstractBlock.Properties.func_200950_a(Blocks.field_196703_eM))
                    .setRegistryName("justanotherheadmod", id);
    }

    // Make the skull item for a floor and wall skull block pair
    private static Item makeNewSkullItem(AnotherSkullBlock floorSkull, AnotherWallSkullBlock wallSkull) {
        // The item takes the floor skull's id. The wall block carries a "_wall" suffix, so the two
        // ids differ.
        return new AnotherSkullItem(floorSkull, wallSkull, new Item.Properties().func_208103_a(Rarity.UNCOMMON).setISTER(() -> AnotherSkullItemStackTileEntityRenderer::new))
                .setRegistryName(floorSkull.getRegistryName());
    }

    // Mod Event : Register
    @SubscribeEvent
    public static void registerSkullBlocks(RegistryEvent.Register<Block> registerBlocks) {
        // Instantiate skull objects and register them based on their proper identifier and skull variations
        for(ResourceLocation entity : CommonProxy.GSKULL_DATA.keySet()) {

            // Only if there is no override on the entity.
            if (CommonProxy.GSKULL_DATA.get(entity).getOverride() == null) {

                // Make the floor skull.
                AnotherSkullBlock floorSkull = (AnotherSkullBlock) makeNewSkullBlock(CommonProxy.GSKULL_DATA.get(entity).getDefaults().getA(), entity, null);

                // Make the wall skull
                AnotherWallSkullBlock wallSkull = (AnotherWallSkullBlock) makeNewSkullBlock(CommonProxy.GSKULL_DATA.get(entity).getDefaults().getA() + "_wall", entity, floorSkull);

                // Define it in the 'atlas'
                SKULL_ATLAS.put(entity, new BiObject<>(floorSkull, wallSkull));

                // Add the blocks to the common proxy list
                CommonProxy.SKULLS.add(SKULL_ATLAS.get(entity).getA());
                // SKULLS has to be filled here, because registerTileEntities reads it later to
                // bind the tile entity types to these blocks.
                CommonProxy.SKULLS.add(SKULL_ATLAS.get(entity).getB());

                // Registered only after being added to the atlas and SKULLS, so both stay in step
                // with the registry.
                registerBlocks.getRegistry().registerAll(SKULL_ATLAS.get(entity).getA(), SKULL_ATLAS.get(entity).getB());
            }
        }
    }

    @SubscribeEvent
    public static void registerSkullItems(RegistryEvent.Register<Item> registerItems) {
        // Similar as previous but now for items equivalents based on above
        if(!SKULL_ATLAS.isEmpty()) {
            for (ResourceLocation entity : SKULL_ATLAS.keySet()) {

                // We have our base skull blocks
                ITEM_ATLAS.put(entity, makeNewSkullItem(SKULL_ATLAS.get(entity).getA(), SKULL_ATLAS.get(entity).getB()));

                registerItems.getRegistry().register(ITEM_ATLAS.get(entity));
                DispenserBlock.func_199774_a(ITEM_ATLAS.get(entity), AnotherSkullItem.DISPENSER_BEHAVIOR);
            }
        }

        if(!CommonProxy.JSON_DUMMIES.isEmpty()) {

            // Register a dummy item for the JSON dummies
            for(String fake_skull : CommonProxy.JSON_DUMMIES) {
                // One plain item is made per name in JSON_DUMMIES, with default properties and no
                // item group.
                Item dummy = new JsonDummyItem(new Item.Properties());
                dummy.setRegistryName("justanotherheadmod", fake_skull);
                registerItems.getRegistry().register(dummy);
            }
        }

        // The axe is registered every time this handler runs, whatever the skull and dummy lists
        // hold.
        creativeAxe = new CheaterAxeItem(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_208103_a(Rarity.EPIC));
        creativeAxe.setRegistryName("justanotherheadmod", "creative_axe");
        registerItems.getRegistry().register(creativeAxe);
    }
}
