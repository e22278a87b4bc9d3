/*
 * Launches the client once with no extra mod ids and checks that the mod's blocks, items,
 * enchantment and tile entity types reach the Forge registries, and that the proxy chosen for the
 * client side is in place.
 */
package com.fenmerex.justanotherheadmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenmerex.justanotherheadmod.common.block.AnotherSkullBlock;
import com.fenmerex.justanotherheadmod.common.block.AnotherWallSkullBlock;
import com.fenmerex.justanotherheadmod.common.item.AnotherSkullItem;
import com.fenmerex.justanotherheadmod.common.item.JsonDummyItem;
import com.fenmerex.justanotherheadmod.proxy.ClientProxy;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    @BeforeAll
    static void start() {
        // Unlike the item tests, no other mod ids are passed, so the assertions rest only on the
        // mod's own content and the base game.
        Launcher.start(Dist.CLIENT);
    }

    private static ResourceLocation id(String path) {
        return new ResourceLocation(JustAnotherHeadMod.MOD_ID, path);
    }

    @Test
    void theClientStartRegistersTheModsContent() {
        // The client launch must leave the client proxy in the mod's static field.
        assertInstanceOf(ClientProxy.class, JustAnotherHeadMod.proxy);
        assertInstanceOf(AnotherSkullBlock.class, ForgeRegistries.BLOCKS.getValue(id("blaze_skull")));
        assertInstanceOf(AnotherWallSkullBlock.class, ForgeRegistries.BLOCKS.getValue(id("blaze_skull_wall")));
        assertInstanceOf(AnotherSkullItem.class, ForgeRegistries.ITEMS.getValue(id("blaze_skull")));
        // hoglin_head is registered as a JsonDummyItem, not as a skull item like blaze_skull.
        assertInstanceOf(JsonDummyItem.class, ForgeRegistries.ITEMS.getValue(id("hoglin_head")));
        assertTrue(ForgeRegistries.ITEMS.containsKey(id("creative_axe")));
        assertTrue(ForgeRegistries.ITEMS.containsKey(id("oak_pillar")));
        assertTrue(ForgeRegistries.BLOCKS.containsKey(id("oak_pillar")));
        assertTrue(ForgeRegistries.ENCHANTMENTS.containsKey(id("skull_looting")));
        assertTrue(ForgeRegistries.TILE_ENTITIES.containsKey(id("another_skull_tile_entity")));
        assertTrue(ForgeRegistries.TILE_ENTITIES.containsKey(id("another_ticking_skull_tile_entity")));
        // Counts keys from every namespace whose path ends in "_pillar", so exactly 27 must exist
        // in total, including the mod's oak_pillar.
        assertEquals(27, ForgeRegistries.BLOCKS.getKeys().stream().filter(key -> key.func_110623_a().endsWith("_pillar")).count());
    }
}
