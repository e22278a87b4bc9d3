/*
 * Boots a client with seven other mod ids while capturing the mod's log, and keeps a copy of what
 * the boot logged. One test checks that each compat head gets a skull block, a wall block, a skull
 * item and a layer-0 model entry keyed by its entity. It also checks that heads borrowing a
 * vanilla skull add their textures to that skull's model layers. Another beheads other mods' mobs
 * and expects the head item and Variant their data names. The last test calls handleModelInjector
 * reflectively with a target that has no model entry and expects a log line instead of an entry.
 */
package com.fenmerex.justanotherheadmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenmerex.justanotherheadmod.common.block.AnotherSkullBlock;
import com.fenmerex.justanotherheadmod.common.item.AnotherSkullItem;
import com.fenmerex.justanotherheadmod.proxy.ClientProxy;
import com.fenmerex.justanotherheadmod.proxy.CommonProxy;
import com.fenmerex.justanotherheadmod.registry.RegisterSkulls;
import com.fenmerex.justanotherheadmod.util.ModelInjectionData;
import com.fenmerex.justanotherheadmod.util.RenderHelper;
import com.mojang.authlib.GameProfile;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Heads for other mods on a client with every mod the compat data knows loaded. */
class CompatLoadedTest {
    /**
     * Opened before the boot so boot-time messages are recorded, and closed only after every test
     * in the class has run.
     */
    private static LogCapture log;
    /**
     * A fixed copy taken right after the boot: JUnit does not fix test order, and the reflective
     * test's deliberate missing injection would otherwise reach the boot-log check in the first
     * test.
     */
    private static List<String> bootLog;

    @BeforeAll
    static void start() {
        log = new LogCapture();
        // With these ids loaded, the compat heads become real skull blocks and JSON_DUMMIES
        // shrinks to the single entry the first test expects.
        Launcher.start(Dist.CLIENT, "enchantwithmob", "golems", "quark", "hunterillager", "upgrade_aquatic", "earthtojavamobs", "buzzier_bees");
        bootLog = List.copyOf(log.messages);
    }

    @AfterAll
    static void stop() {
        log.close();
    }

    private static ResourceLocation id(String path) {
        return new ResourceLocation(JustAnotherHeadMod.MOD_ID, path);
    }

    /**
     * Reads the texture map of one layer of an entity's model data, keyed by texture name; the
     * pair's B side holds those textures.
     */
    private static Map<String, RenderHelper> textures(String entity, int layer) {
        return ClientProxy.GMODEL_DATA.get(new ResourceLocation(entity)).getLayer(layer).getB();
    }

    @Test
    void loadedModsGetSkullBlocksItemsAndModels() {
        // Keys are entity ids and values are the head names used as block and item paths; the wall
        // block's path is the head name plus "_wall".
        Map<String, String> heads = Map.of("enchantwithmob:enchanter", "enchantwithmob_enchanter_head",
                "quark:foxhound", "quark_foxhound_head", "quark:toretoise", "quark_toretoise_head",
                "upgrade_aquatic:great_thrasher", "aquatic_great_thrasher_maw", "upgrade_aquatic:thrasher", "aquatic_thrasher_maw",
                "earthtojavamobs:skeleton_wolf", "minecraft_earth_wolf_skull", "earthtojavamobs:rainbow_sheep", "minecraft_earth_fluffy_sheep_head");
        heads.forEach((entity, head) -> {
            AnotherSkullBlock block = assertInstanceOf(AnotherSkullBlock.class, ForgeRegistries.BLOCKS.getValue(id(head)), head);
            assertEquals(new ResourceLocation(entity), block.getEntityType());
            assertTrue(ForgeRegistries.BLOCKS.containsKey(id(head + "_wall")), head);
            assertInstanceOf(AnotherSkullItem.class, ForgeRegistries.ITEMS.getValue(id(head)), head);
            // Model data is keyed by the entity id, not by the head name.
            assertNotNull(ClientProxy.GMODEL_DATA.get(new ResourceLocation(entity)).getLayer(0), entity);
        });
        // With every compat mod present, hoglin_head is the only head still registered as a JSON
        // dummy.
        assertEquals(List.of("hoglin_head"), CommonProxy.JSON_DUMMIES);

        // Heads that borrow a vanilla one: their data is there, and their textures went into its model.
        for (String entity : List.of("golems:golem_wool", "golems_quark:golem_basalt", "hunterillager:hunterillager",
                "earthtojavamobs:furnace_golem", "earthtojavamobs:wandering_trader")) {
            // These entities carry skull data with an override rather than a skull of their own,
            // so their textures end up in the vanilla model checked next.
            assertNotNull(CommonProxy.GSKULL_DATA.get(new ResourceLocation(entity)).getOverride(), entity);
        }
        // Layer 0 of the iron golem model gathers vanilla iron plus textures from three
        // namespaces, so a missed injection from any one fails containsAll.
        assertTrue(textures("minecraft:iron_golem", 0).keySet().containsAll(List.of("minecraft:iron", "golems:wool_red",
                "golems_quark:basalt", "minecraft_earth:furnace")));
        // Injections can target layers other than 0: the villager textures go into layer 2.
        assertTrue(textures("minecraft:villager", 2).containsKey("buzzierbees:apiarist"));
        assertTrue(textures("minecraft:wandering_trader", 0).containsKey("earthtojavamobs:ruby_trader"));
        assertTrue(textures("minecraft:chicken", 0).containsKey("minecraft_earth:amber"));
        assertFalse(bootLog.stream().anyMatch(message -> message.startsWith("Missing Injection Entry")), "every injection has its target");
    }

    /**
     * Spawns the mob in a new world with seed 1, lets setUp write its entity data, then posts the
     * drops event as if a player holding the creative axe killed it. It returns the single stack
     * that dropped.
     */
    private static ItemStack behead(String entity, Consumer<LivingEntity> setUp) {
        World world = new World(false, 1L);
        LivingEntity victim = EntityType.mob(entity).func_200721_a(world);
        setUp.accept(victim);
        PlayerEntity player = new PlayerEntity(world, new GameProfile(new UUID(0L, 1L), "Steve"));
        // Beheading 10 makes the chance 177.5%, so the head always drops.
        ItemStack axe = new ItemStack(RegisterSkulls.creativeAxe);
        axe.func_77966_a(ForgeRegistries.ENCHANTMENTS.getValue(id("skull_looting")), 10);
        player.func_184201_a(EquipmentSlotType.MAINHAND, axe);
        List<ItemEntity> drops = new ArrayList<>();
        // The drops list starts empty, so whatever it holds after the post was added by the event
        // handlers.
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(victim, DamageSource.causeMobDamage(player), drops, 0, true));
        assertEquals(1, drops.size(), entity);
        return drops.get(0).func_92059_d();
    }

    private static void assertHead(String skull, String variant, ItemStack head) {
        // The item must be the one ITEM_ATLAS maps to the skull entity, and the Variant compound's
        // "0" entry must hold the expected variant name.
        assertSame(RegisterSkulls.ITEM_ATLAS.get(new ResourceLocation(skull)), head.func_77973_b());
        assertEquals(variant, head.func_77978_p().func_74775_l("Variant").func_74779_i("0"));
        // The client draws the variant only where the head's model has a texture under that name.
        assertTrue(textures(skull, 0).containsKey(variant), variant);
    }

    @Test
    void otherModsMobsDropTheHeadTheirDataNames() {
        // The byte written to GolemTextureData picks the variant: the test expects
        // golems:wool_white for one value and golems_quark:slime_cyan for another.
        assertHead("minecraft:iron_golem", "golems:wool_white",
                behead("golems:golem_wool", golem -> golem.getEntityData().func_74774_a("GolemTextureData", (byte) 0)));
        assertHead("minecraft:iron_golem", "golems_quark:slime_cyan",
                behead("golems_quark:golem_color_slime", golem -> golem.getEntityData().func_74774_a("GolemTextureData", (byte) 2)));
        // The lapis golem needs no entity data; its variant follows from its entity type alone.
        assertHead("minecraft:iron_golem", "golems:lapis", behead("golems:golem_lapis_lazuli", golem -> { }));
        // The hunter illager's head is the mod's illagerl skull rather than a vanilla one.
        assertHead("justanotherheadmod:illagerl", "hunterillager:illager_hunter", behead("hunterillager:hunterillager", hunter -> { }));
        // The toretoise keeps its own head item, so assertHead's atlas check does not apply; its
        // oreType shows up as a variant in Variant slot "1".
        ItemStack toretoise = behead("quark:toretoise", turtle -> turtle.getEntityData().func_74768_a("oreType", 3));
        assertSame(ForgeRegistries.ITEMS.getValue(id("quark_toretoise_head")), toretoise.func_77973_b());
        assertEquals("quark:redstone", toretoise.func_77978_p().func_74775_l("Variant").func_74779_i("1"));
    }

    @Test
    void anInjectionWithoutItsTargetIsLoggedAndSkipped() throws ReflectiveOperationException {
        // No set of loaded mods leaves an injection without its target, so the proxy is handed one.
        Method handle = ClientProxy.class.getDeclaredMethod("handleModelInjector", Map.class);
        // setAccessible lets invoke reach the method whatever its access modifier is.
        handle.setAccessible(true);
        ResourceLocation missing = new ResourceLocation("golems:missing");
        // One layer-0 injection, texture name golems:x, aimed at an entity id that has no model
        // data.
        handle.invoke(JustAnotherHeadMod.proxy, Map.of(missing,
                new ModelInjectionData().injectLayer(0, "golems:x", new RenderHelper(new ResourceLocation("golems:textures/x.png")))));
        // The entry is skipped rather than created, and the logged message names the missing
        // target in quotes.
        assertFalse(ClientProxy.GMODEL_DATA.containsKey(missing));
        assertTrue(log.messages.contains("Missing Injection Entry for 'golems:missing'"));
    }
}
