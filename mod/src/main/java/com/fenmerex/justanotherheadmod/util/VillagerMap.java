/*
 * Maps villager type ids to sets of flags that decide, for each profession id, whether an overlay
 * is drawn. Callers look up a VillagerMap in villagerMap, or use zombillagerMap, and then call
 * doDisplayFor with a profession string. Each flag set cannot change once built.
 */
package com.fenmerex.justanotherheadmod.util;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.util.Util;

/**
 * This class is exclusively for determining which overlays should be displayed on the different Villager types.
 *
 * The nitwit field is also used for any profession not listed.
 */
public class VillagerMap
{
    /**
     * Holds five entries keyed in the minecraft namespace. They differ only in the butcher flag,
     * which is false for desert and snow and true for savanna, swamp and taiga. A type key outside
     * these five gets null from get.
     */
    public static final Map<String, VillagerMap> villagerMap = Util.func_200696_a(Maps.newHashMap(), (displays) -> {
        displays.put("minecraft:desert", new VillagerMap(true, false, true, true, false, false, false, true, false, true, true, false, true, true));
        displays.put("minecraft:savanna", new VillagerMap(true, true, true, true, false, false, false, true, false, true, true, false, true, true));
        displays.put("minecraft:snow", new VillagerMap(true, false, true, true, false, false, false, true, false, true, true, false, true, true));
        displays.put("minecraft:swamp", new VillagerMap(true, true, true, true, false, false, false, true, false, true, true, false, true, true));
        displays.put("minecraft:taiga", new VillagerMap(true, true, true, true, false, false, false, true, false, true, true, false, true, true));
    });
    /**
     * A single set with the same flags as the savanna, swamp and taiga entries.
     */
    public static final VillagerMap zombillagerMap = new VillagerMap(true, true, true, true, false, false, false, true, false, true, true, false, true, true);

    /**
     * One flag per profession; true means the overlay for that profession is drawn.
     */
    private final boolean displayArmorer;
    private final boolean displayButcher;
    private final boolean displayCartographer;
    private final boolean displayCleric;
    private final boolean displayFarmer;
    private final boolean displayFisherman;
    private final boolean displayFletcher;
    private final boolean displayLeatherworker;
    private final boolean displayLibrarian;
    private final boolean displayMason;
    private final boolean displayNitwit;
    private final boolean displayShepherd;
    private final boolean displayToolsmith;
    private final boolean displayWeaponsmith;

    /**
     * The flags are positional, in alphabetical profession order with nitwit between mason and
     * shepherd. Swapping two arguments still compiles but moves an overlay to the wrong
     * profession.
     */
    public VillagerMap(boolean armorer, boolean butcher, boolean cartographer, boolean cleric, boolean farmer, boolean fisherman, boolean fletcher, boolean leatherworker, boolean librarian, boolean mason, boolean nitwit, boolean shepherd, boolean toolsmith, boolean weaponsmith) {
        this.displayArmorer = armorer;
        this.displayButcher = butcher;
        this.displayCartographer = cartographer;
        this.displayCleric = cleric;
        this.displayFarmer = farmer;
        this.displayFisherman = fisherman;
        this.displayFletcher = fletcher;
        this.displayLeatherworker = leatherworker;
        this.displayLibrarian = librarian;
        this.displayMason = mason;
        this.displayNitwit = nitwit;
        this.displayShepherd = shepherd;
        this.displayToolsmith = toolsmith;
        this.displayWeaponsmith = weaponsmith;
    }

    /**
     * Matches the id exactly and with case, so 'farmer' without the minecraft prefix,
     * 'minecraft:nitwit' and any unlisted id all fall to the nitwit flag, which is true in every
     * set shown. A null type throws NullPointerException from the string switch. For example,
     * 'minecraft:butcher' returns false for the desert set and true for savanna.
     */
    public boolean doDisplayFor(String type) {
        boolean displayOverlay;
        switch(type)
        {
        case "minecraft:armorer":
            displayOverlay = displayArmorer;
            break;
        case "minecraft:butcher":
            displayOverlay = displayButcher;
            break;
        case "minecraft:cartographer":
            displayOverlay = displayCartographer;
            break;
        case "minecraft:cleric":
            displayOverlay = displayCleric;
            break;
        case "minecraft:farmer":
            displayOverlay = displayFarmer;
            break;
        case "minecraft:fisherman":
            displayOverlay = displayFisherman;
            break;
        case "minecraft:fletcher":
            displayOverlay = displayFletcher;
            break;
        case "minecraft:leatherworker":
            displayOverlay = displayLeatherworker;
            break;
        case "minecraft:librarian":
            displayOverlay = displayLibrarian;
            break;
        case "minecraft:mason":
            displayOverlay = displayMason;
            break;
        case "minecraft:shepherd":
            displayOverlay = displayShepherd;
            break;
        case "minecraft:toolsmith":
            displayOverlay = displayToolsmith;
            break;
        case "minecraft:weaponsmith":
            displayOverlay = displayWeaponsmith;
            break;
        default:
            displayOverlay = displayNitwit;
            break;
        }
        return displayOverlay;
    }
}
