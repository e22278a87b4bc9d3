/*
 * Builds the shared skull data map and registers the mod's common event handlers. init merges the
 * vanilla skull data, then merges each optional mod's data when that mod is loaded. For several of
 * those mods, it adds the mod's skull names to JSON_DUMMIES when the mod is absent. It then
 * registers the registry classes on the mod bus, the drop and end-crystal handlers on the Forge
 * game bus, and a common-setup handler that adds the beheading enchantment type to an item group.
 */
package com.fenmerex.justanotherheadmod.proxy;

import com.fenmerex.justanotherheadmod.event.PlaceEndCrystalEvent;
import com.fenmerex.justanotherheadmod.event.SkullDropEvent;
import com.fenmerex.justanotherheadmod.registry.RegisterBeheading;
import com.fenmerex.justanotherheadmod.registry.RegisterPillars;
import com.fenmerex.justanotherheadmod.registry.RegisterSkullTileEnt;
import com.fenmerex.justanotherheadmod.registry.RegisterSkulls;
import com.fenmerex.justanotherheadmod.skulldata.EnchantWithMob;
import com.fenmerex.justanotherheadmod.skulldata.ExtraGolems;
import com.fenmerex.justanotherheadmod.skulldata.HunterIllager;
import com.fenmerex.justanotherheadmod.skulldata.MinecraftEarth;
import com.fenmerex.justanotherheadmod.skulldata.Quark;
import com.fenmerex.justanotherheadmod.skulldata.UpgradeAquatic;
import com.fenmerex.justanotherheadmod.skulldata.Vanilla;
import com.fenmerex.justanotherheadmod.skulldata.client.spinoff_provider.Earth2Java;
import com.fenmerex.justanotherheadmod.skulldata.client.spinoff_provider.SpinOffProvider;
import com.fenmerex.justanotherheadmod.util.SkullData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class CommonProxy {

    public static List<Block> SKULLS = new ArrayList<>();
    /**
     * Keyed by ResourceLocation and filled in init; a later putAll with the same key overwrites
     * the earlier SkullData.
     */
    public static Map<ResourceLocation, SkullData> GSKULL_DATA = new HashMap<>();
    /**
     * Collects skull names from the absent-mod branches below; hoglin_head is added every time.
     */
    public static List<String> JSON_DUMMIES = new ArrayList<>();

    public void init() {

        GSKULL_DATA.putAll(Vanilla.getSkullData());
        JSON_DUMMIES.add("hoglin_head");

        // Set only when the mod with id earthtojavamobs is loaded; its null check later decides
        // between the data and the name list.
        SpinOffProvider mc_earth_common = null;

        // populate the skull data map
        if (ModList.get().isLoaded("earthtojavamobs")) {
            mc_earth_common = Earth2Java.getSpinOffProvider();
            GSKULL_DATA.putAll(Earth2Java.getSkullData());
        }

        if (ModList.get().isLoaded("enchantwithmob")) {
            GSKULL_DATA.putAll(EnchantWithMob.getSkullData());
        } else {
            // When the mod is absent its skull names go to JSON_DUMMIES instead. The golems and
            // hunterillager blocks have no such branch, so their absence adds nothing here.
            JSON_DUMMIES.addAll(EnchantWithMob.SKULL_NAMES);
        }

        if (ModList.get().isLoaded("golems")) {
            GSKULL_DATA.putAll(ExtraGolems.getSkullData());
            if (ModList.get().isLoaded("quark")) {
                // Runs only when both golems and quark are loaded.
                GSKULL_DATA.putAll(ExtraGolems.getQuarkSkullData());
            }
        }

        if (ModList.get().isLoaded("hunterillager")) {
            GSKULL_DATA.putAll(HunterIllager.getSkullData());
        }

        if (ModList.get().isLoaded("quark")) {
            GSKULL_DATA.putAll(Quark.getSkullData());
        } else {
            JSON_DUMMIES.addAll(Quark.SKULL_NAMES);
        }

        if (ModList.get().isLoaded("rotten_creatures")) {
        }

        if (ModList.get().isLoaded("upgrade_aquatic")) {
            GSKULL_DATA.putAll(UpgradeAquatic.getSkullData());
        } else {
            JSON_DUMMIES.addAll(UpgradeAquatic.SKULL_NAMES);
        }

        if (mc_earth_common != null) {
            GSKULL_DATA.putAll(MinecraftEarth.getSkullData(mc_earth_common));
        } else {
            // The names are added when earthtojavamobs is absent, since the provider then stays
            // null.
            JSON_DUMMIES.addAll(MinecraftEarth.SKULL_NAMES);
        }

        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Registration runs after the map is filled, so listeners are only added once the skull
        // data is in place.
        registerEventListeners(eventBus);
    }

    public void registerEventListeners(IEventBus eventBus) {
        // Registering a class object makes the bus subscribe its static handler methods; these run
        // on the mod bus.
        eventBus.register(RegisterPillars.class);
        eventBus.register(RegisterSkulls.class);
        eventBus.register(RegisterSkullTileEnt.class);
        eventBus.register(RegisterBeheading.class);

        // Drop and end-crystal placement are game events, so they go on the Forge bus rather than
        // the mod bus.
        MinecraftForge.EVENT_BUS.addListener(SkullDropEvent::onSkullDropEvent);
        MinecraftForge.EVENT_BUS.addListener(PlaceEndCrystalEvent::onPlayerPlaceEndCrystal);

        eventBus.addListener(this::onEventCommon);
    }

    public void onEventCommon(FMLCommonSetupEvent commonEvent) {
        // The copy is one slot longer than the group's current enchantment type array. For
        // example, three types become a four-element array whose last slot starts as null.
        EnchantmentType[] clonedEnchants = Arrays.copyOf(ItemGroup.field_78037_j.func_111225_m(), ItemGroup.field_78037_j.func_111225_m().length + 1);
        // The last slot is filled with the beheading type before the array is set back on the
        // group, so the group ends up with the original types plus AXE.
        clonedEnchants[clonedEnchants.length - 1] = RegisterBeheading.AXE;
        ItemGroup.field_78037_j.func_111229_a(clonedEnchants);

        commonEvent.setPhase(EventPriority.LOW);
    }
}
