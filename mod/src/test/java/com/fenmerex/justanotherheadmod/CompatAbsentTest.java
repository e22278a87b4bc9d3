/*
 * Boots a dedicated server with no extra mod ids and checks that every head belonging to another
 * mod is registered only as a JsonDummyItem, with no block under the same id. It then checks that
 * each CommonProxy.GSKULL_DATA key, and the entity type of each AnotherAbstractSkullBlock in the
 * block registry, give a func_110624_b value found in ownNamespaces.
 */
package com.fenmerex.justanotherheadmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenmerex.justanotherheadmod.common.block.AnotherAbstractSkullBlock;
import com.fenmerex.justanotherheadmod.common.item.JsonDummyItem;
import com.fenmerex.justanotherheadmod.proxy.CommonProxy;
import java.util.List;
import java.util.Set;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Heads for other mods on a dedicated server with no other mod loaded: the other mods' heads are only JSON dummies. */
class CompatAbsentTest {
    @BeforeAll
    static void start() {
        // This one boot serves the whole class; the registries and CommonProxy collections below
        // are read only after it.
        Launcher.start(Dist.DEDICATED_SERVER);
    }

    @Test
    void absentModsLeaveDummyItemsAndNoSkullBlocks() {
        // These seven ids are the mod's names for heads of other mods' mobs, and the same names
        // CompatLoadedTest maps to entities.
        List<String> compatHeads = List.of("enchantwithmob_enchanter_head", "quark_foxhound_head", "quark_toretoise_head",
                "aquatic_great_thrasher_maw", "aquatic_thrasher_maw", "minecraft_earth_wolf_skull", "minecraft_earth_fluffy_sheep_head");
        for (String head : compatHeads) {
            ResourceLocation id = new ResourceLocation(JustAnotherHeadMod.MOD_ID, head);
            assertInstanceOf(JsonDummyItem.class, ForgeRegistries.ITEMS.getValue(id), head);
            assertFalse(ForgeRegistries.BLOCKS.containsKey(id), head);
        }
        // The seven listed heads plus one more dummy the list does not name: 7 + 1 = 8 entries
        // expected.
        assertEquals(compatHeads.size() + 1, CommonProxy.JSON_DUMMIES.size());

        Set<String> ownNamespaces = Set.of("minecraft", JustAnotherHeadMod.MOD_ID);
        CommonProxy.GSKULL_DATA.keySet().forEach(key -> assertTrue(ownNamespaces.contains(key.func_110624_b()), key.toString()));
        // A block passes either by not being an AnotherAbstractSkullBlock or by having an entity
        // type whose func_110624_b value is one of the own names.
        ForgeRegistries.BLOCKS.forEach(block -> assertTrue(!(block instanceof AnotherAbstractSkullBlock)
                || ownNamespaces.contains(((AnotherAbstractSkullBlock) block).getEntityType().func_110624_b()), block.toString()));
    }
}
