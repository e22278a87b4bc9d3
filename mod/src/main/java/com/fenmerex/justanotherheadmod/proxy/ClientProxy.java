/*
 * Builds the client-side map of head model data and hooks the head layer into entity renderers.
 * init starts the map with the vanilla entries, then, for each optional mod that is loaded, either
 * merges that mod's model entries or feeds its injection data into entries already present. It
 * then runs the common init, which builds the skull data, and registers clientSetupEvent on the
 * mod event bus. That event sets the pillar render layers, binds the skull renderer to both skull
 * tile entity types, and attaches an AnotherHeadLayer to player renderers and to several humanoid
 * renderer kinds.
 */
package com.fenmerex.justanotherheadmod.proxy;

import com.fenmerex.justanotherheadmod.JustAnotherHeadMod;
import com.fenmerex.justanotherheadmod.client.layer.AnotherHeadLayer;
import com.fenmerex.justanotherheadmod.client.render.AnotherSkullTileEntityRenderer;
import com.fenmerex.justanotherheadmod.registry.RegisterPillars;
import com.fenmerex.justanotherheadmod.registry.RegisterSkullTileEnt;
import com.fenmerex.justanotherheadmod.skulldata.client.BuzzierBees;
import com.fenmerex.justanotherheadmod.skulldata.client.EnchantWithMob;
import com.fenmerex.justanotherheadmod.skulldata.client.ExtraGolems;
import com.fenmerex.justanotherheadmod.skulldata.client.HunterIllager;
import com.fenmerex.justanotherheadmod.skulldata.client.MinecraftEarth;
import com.fenmerex.justanotherheadmod.skulldata.client.Quark;
import com.fenmerex.justanotherheadmod.skulldata.client.UpgradeAquatic;
import com.fenmerex.justanotherheadmod.skulldata.client.Vanilla;
import com.fenmerex.justanotherheadmod.skulldata.client.spinoff_provider.SpinOffProvider;
import com.fenmerex.justanotherheadmod.skulldata.client.spinoff_provider.client.Earth2Java;
import com.fenmerex.justanotherheadmod.util.ModelData;
import com.fenmerex.justanotherheadmod.util.ModelInjectionData;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.ArmorStandRenderer;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.IllagerRenderer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.VillagerRenderer;
import net.minecraft.client.renderer.entity.WanderingTraderRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ClientProxy extends CommonProxy {

    /**
     * Static and shared by everything that reads client model data; a later putAll with an
     * existing key replaces the earlier ModelData for that location.
     */
    public static Map<ResourceLocation, ModelData> GMODEL_DATA = new HashMap<>();

    @Override
    public void init() {

        // Vanilla entries go in first so that the injections below have entries to target.
        GMODEL_DATA.putAll(Vanilla.getModelData());

        // Stays null unless the mod with id earthtojavamobs is loaded; the block at the end of
        // init checks it before adding the dependent model data.
        SpinOffProvider mc_earth_client = null;

        // first expand the model data
        if (ModList.get().isLoaded("buzzier_bees")) {
            // At this point the map holds only the vanilla entries, so these injections can only
            // reach vanilla keys.
            handleModelInjector(BuzzierBees.getModelInjectionData());
        }

        if (ModList.get().isLoaded("earthtojavamobs")) {
            mc_earth_client = Earth2Java.getClientSpinOffProvider();
            // The provider is captured before the injection call and is only used later, once the
            // other mods' data has been merged.
            handleModelInjector(Earth2Java.getModelInjectionData());
        }

        if (ModList.get().isLoaded("enchantwithmob")) {
            GMODEL_DATA.putAll(EnchantWithMob.getModelData());
        }

        if (ModList.get().isLoaded("golems")) {
            handleModelInjector(ExtraGolems.getModelInjectionData());
            if (ModList.get().isLoaded("quark")) {
                // Runs only when both mods are loaded. Injection reaches only keys already in the
                // map, and Quark's own model entries are merged further down, so moving these
                // blocks changes which injections find their targets.
                handleModelInjector(ExtraGolems.getQuarkModelInjectionData());
            }
        }

        if (ModList.get().isLoaded("hunterillager")) {
            handleModelInjector(HunterIllager.getModelInjectionData());
        }

        if (ModList.get().isLoaded("quark")) {
            GMODEL_DATA.putAll(Quark.getModelData());
        }

        if (ModList.get().isLoaded("rotten_creatures")) {
        }

        if (ModList.get().isLoaded("upgrade_aquatic")) {
            GMODEL_DATA.putAll(UpgradeAquatic.getModelData());
        }

        if (mc_earth_client != null) {
            // These entries are merged before the matching injection on the next line, so that
            // injection can target entries added here.
            GMODEL_DATA.putAll(MinecraftEarth.getModelData(mc_earth_client));
            handleModelInjector(MinecraftEarth.getModelInjectionData(mc_earth_client));
        }

        // call the super so that it can build the skull data map
        super.init();

        // The common init has already registered its listeners on this same mod bus; the client
        // adds only its setup listener.
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        eventBus.addListener(this::clientSetupEvent);
    }

    /**
     * For each target key, hands the injection entry to the existing ModelData's own
     * handleModelInjector. A key with no entry is only logged and skipped, and no entry is
     * created. For example, a map with keys a and b, where only a is present, updates a and logs
     * one line for b. An empty map does nothing.
     */
    private void handleModelInjector(Map<ResourceLocation, ModelInjectionData> injection_map) {

        for (ResourceLocation injection_target : injection_map.keySet()) {

            if (GMODEL_DATA.containsKey(injection_target)) {

                GMODEL_DATA.get(injection_target).handleModelInjector(injection_map.get(injection_target));

            } else {
                JustAnotherHeadMod.LOG.info("Missing Injection Entry for '" + injection_target.toString() + "'");
            }
        }
    }

    public void clientSetupEvent(FMLClientSetupEvent clientEvent) {

        // Every vanilla pillar block gets the render layer returned by
        // RenderType.func_228641_d_().
        for (Block block : RegisterPillars.VANILLA_PILLARS.values()) {
            RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
        }

        // Both skull tile entity types share the same renderer constructor, so ticking and
        // non-ticking skulls draw the same way.
        ClientRegistry.bindTileEntityRenderer(RegisterSkullTileEnt.ANOTHER_SKULL_TILE_ENT, AnotherSkullTileEntityRenderer::new);
        ClientRegistry.bindTileEntityRenderer(RegisterSkullTileEnt.ANOTHER_TICKING_SKULL_TILE_ENT, AnotherSkullTileEntityRenderer::new);

        //register the layer to all of the player skins
        for (PlayerRenderer renderer : Minecraft.func_71410_x().func_175598_ae().getSkinMap().values()) {
            // The skin map holds one PlayerRenderer per skin model, and each gets its own layer
            // instance bound to that renderer.
            renderer.func_177094_a(new AnotherHeadLayer<>((IEntityRenderer) renderer));
        }

        // This covers the non-player entity renderers. A renderer that matches none of the checks
        // below gets no layer.
        for (EntityRenderer<?> renderer : Minecraft.func_71410_x().func_175598_ae().field_78729_o.values()) {

            // The branches are an else-if chain, so a renderer that is an instance of several
            // listed classes gets exactly one layer, from the first matching branch.
            if (renderer instanceof ArmorStandRenderer) {

                ((ArmorStandRenderer) renderer).func_177094_a(new AnotherHeadLayer<>((IEntityRenderer) renderer));
                JustAnotherHeadMod.LOG.info("Armor Stand: " + renderer.getClass().toString());

            } else if (renderer instanceof BipedRenderer) {

                ((BipedRenderer) renderer).func_177094_a(new AnotherHeadLayer<>((IEntityRenderer) renderer));
                JustAnotherHeadMod.LOG.info("Biped: " + renderer.getClass().toString());

            } else if (renderer instanceof IllagerRenderer) {

                ((IllagerRenderer) renderer).func_177094_a(new AnotherHeadLayer<>((IEntityRenderer) renderer));
                JustAnotherHeadMod.LOG.info("Illager: " + renderer.getClass().toString());

            } else if (renderer instanceof VillagerRenderer) {

                ((VillagerRenderer) renderer).func_177094_a(new AnotherHeadLayer<>((IEntityRenderer) renderer));
                JustAnotherHeadMod.LOG.info("Villager: " + renderer.getClass().toString());

            } else if (renderer instanceof WanderingTraderRenderer) {

                ((WanderingTraderRenderer) renderer).func_177094_a(new AnotherHeadLayer<>((IEntityRenderer) renderer));
                JustAnotherHeadMod.LOG.info("Wandering Trader: " + renderer.getClass().toString());
            }
        }

    }
}
