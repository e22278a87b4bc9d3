/*
 * On the tile entity type registry event, builds a plain and a ticking skull tile entity type that
 * are valid for the same skull blocks. It names both in the justanotherheadmod namespace,
 * registers them and keeps them in static fields.
 */
package com.fenmerex.justanotherheadmod.registry;

import com.fenmerex.justanotherheadmod.common.tileentity.AnotherSkullTileEntity;
import com.fenmerex.justanotherheadmod.common.tileentity.AnotherTickingSkullTileEntity;
import com.fenmerex.justanotherheadmod.proxy.CommonProxy;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RegisterSkullTileEnt {

    public static TileEntityType<AnotherSkullTileEntity> ANOTHER_SKULL_TILE_ENT;
    public static TileEntityType<AnotherTickingSkullTileEntity> ANOTHER_TICKING_SKULL_TILE_ENT;

    @SubscribeEvent
    public static void registerTileEntities(RegistryEvent.Register<TileEntityType<?>> registerTileEntity) {
        // Make new skull tile entity based on potential blocks-to-be-registered
        Block[] allSkulls = new Block[CommonProxy.SKULLS.size()];
        // The array is a snapshot of CommonProxy.SKULLS, which RegisterSkulls.registerSkullBlocks
        // fills during block registration; skull blocks added after this point are valid for
        // neither type.
        allSkulls = CommonProxy.SKULLS.toArray(allSkulls);

        ANOTHER_SKULL_TILE_ENT = TileEntityType.Builder.func_223042_a(AnotherSkullTileEntity::new, allSkulls).func_206865_a(null);
        ANOTHER_SKULL_TILE_ENT.setRegistryName("justanotherheadmod", "another_skull_tile_entity");

        ANOTHER_TICKING_SKULL_TILE_ENT = TileEntityType.Builder.func_223042_a(AnotherTickingSkullTileEntity::new, allSkulls).func_206865_a(null);
        ANOTHER_TICKING_SKULL_TILE_ENT.setRegistryName("justanotherheadmod", "another_ticking_skull_tile_entity");

        registerTileEntity.getRegistry().registerAll(ANOTHER_SKULL_TILE_ENT, ANOTHER_TICKING_SKULL_TILE_ENT);
    }
}
