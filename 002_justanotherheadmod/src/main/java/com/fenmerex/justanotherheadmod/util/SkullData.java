package com.fenmerex.justanotherheadmod.util;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

/**
 * Data relevent to a unique Skull resource. Most fields are optional. Only registryID,
 * creativeListIndex and resources must be defined with a constructor.
 */
public class SkullData
{
    /**
     * An enum which represents all the different resources a single Skull can use. Up to six different
     * resources can be used by a single Skull depending on the SkullType chosen.
     */
    public enum SkullResourceType
    {
        L0,
        R0,
        L1,
        R1,
        L2,
        R2
    }

    private String regId;
    /**
     * Stored as Object and never type-checked here, so callers must pass whatever the creative-tab
     * ordering code expects.
     */
    private Object listIndex;
    private double nudge;
    private boolean ticks;
    /**
     * The caller's map is stored by reference, not copied, so later changes to it show through
     * getResource.
     */
    private Map<SkullResourceType, Object> resourceMap;
    private BiFunction<LivingDropsEvent, ItemStack, ItemStack> dropFn;
    /**
     * Null, rather than an empty array, unless creativeItemStacks was given.
     */
    private SkullModifier[] creativeVariants;
    private BiConsumer<TileEntity, Double[]> tickFn;

    /**
     * Generates a SkullData with the additional constructor parameters explained,
     * beginning with the essential parameters that are always required for registering.
     * @param registryId a unique ID used for registration (the mob name is recommended if not already taken)
     * @param listIndex the index at which a skull will be prioritized compared to others within a creative tab
     * @param resources a mapping of ResourceLocations to SkullResourceType (important: DO NOT INCLUDE A WALL-HEADED TWIN IF USING A STANDARD-HEADED SKULL AS THE MAIN, AND VICE-VERSA)
     */
    public SkullData(String registryId, Object listIndex, Map<SkullResourceType, Object> resources) {
        // Defaults are nudge 0.0 and no ticking, with a null drop function, null creative variants
        // and a null tick function. Getter callers must handle those nulls.
        this.regId = registryId;
        this.listIndex = listIndex;
        this.nudge = 0.0d;
        this.ticks = false;
        this.resourceMap = resources;
        this.dropFn = null;
        this.creativeVariants = null;
        this.tickFn = null;
    }

    /**
     * Generates a SkullData with the additional constructor parameters explained.
     * @param registryId a unique ID used for registration (the mob name is recommended if not already taken)
     * @param listIndex the index at which a skull will be prioritized compared to others within a creative tab
     * @param wallNudge used for nudging wall skulls closer or farther from a wall, default is 0.0 (approximate solid center)
     * @param resources a mapping of ResourceLocations to SkullResourceType (important: DO NOT INCLUDE A WALL-HEADED TWIN IF USING A STANDARD-HEADED SKULL AS THE MAIN, AND VICE-VERSA)
     * @param dropFunction a function that dropped skull items pass through
     */
    public SkullData(String registryId, Object listIndex, double wallNudge, Map<SkullResourceType, Object> resources, BiFunction<LivingDropsEvent, ItemStack, ItemStack> dropFunction) {
        // Leaves creative variants and the tick function null.
        this.regId = registryId;
        this.listIndex = listIndex;
        this.nudge = wallNudge;
        this.ticks = false;
        this.resourceMap = resources;
        this.dropFn = dropFunction;
        this.creativeVariants = null;
        this.tickFn = null;
    }

    /**
     * Generates a SkullData with the additional constructor parameters explained.
     * @param registryId a unique ID used for registration (the mob name is recommended if not already taken)
     * @param listIndex the index at which a skull will be prioritized compared to others within a creative tab
     * @param wallNudge used for nudging wall skulls closer or farther from a wall, default is 0.0 (approximate solid center)
     * @param resources a mapping of ResourceLocations to SkullResourceType (important: DO NOT INCLUDE A WALL-HEADED TWIN IF USING A STANDARD-HEADED SKULL AS THE MAIN, AND VICE-VERSA)
     * @param dropFunction a function that dropped skull items pass through
     * @param creativeItemStacks an array of SkullModifiers describing additional skulls available in the creative tab
     */
    public SkullData(String registryId, Object listIndex, double wallNudge, Map<SkullResourceType, Object> resources, BiFunction<LivingDropsEvent, ItemStack, ItemStack> dropFunction, SkullModifier[] creativeItemStacks) {
        // Leaves the tick function null and ticks false.
        this.regId = registryId;
        this.listIndex = listIndex;
        this.nudge = wallNudge;
        this.ticks = false;
        this.resourceMap = resources;
        this.dropFn = dropFunction;
        this.creativeVariants = creativeItemStacks;
        this.tickFn = null;
    }

    /**
     * Generates a SkullData with the additional constructor parameters explained.
     * @param registryId a unique ID used for registration (the mob name is recommended if not already taken)
     * @param listIndex the index at which a skull will be prioritized compared to others within a creative tab
     * @param wallNudge used for nudging wall skulls closer or farther from a wall, default is 0.0 (approximate solid center)
     * @param doesTick whether skulls using this data require ticking behavior
     * @param resources a mapping of ResourceLocations to SkullResourceType (important: DO NOT INCLUDE A WALL-HEADED TWIN IF USING A STANDARD-HEADED SKULL AS THE MAIN, AND VICE-VERSA)
     * @param tickingFunction an additional function to run when skulls using this data tick
     */
    public SkullData(String registryId, Object listIndex, double wallNudge, boolean doesTick, Map<SkullResourceType, Object> resources, BiFunction<LivingDropsEvent, ItemStack, ItemStack> dropFunction, SkullModifier[] creativeItemStacks, BiConsumer<TileEntity, Double[]> tickingFunction) {
        // This is the only constructor that can set ticking or a tick function. The two are
        // independent, so doesTick may be true while getTickFn returns null.
        this.regId = registryId;
        this.listIndex = listIndex;
        this.nudge = wallNudge;
        this.ticks = doesTick;
        this.resourceMap = resources;
        this.dropFn = dropFunction;
        this.creativeVariants = creativeItemStacks;
        this.tickFn = tickingFunction;
    }

    /**
     * Returns the registry id given.
     */
    public String getRegistryID() {
        return regId;
    }

    /**
     * Return the index at which the skull representing this SkullData should appear in the Creative Tab.
     */
    public Object getCreativeListIndex() {
        return listIndex;
    }

    /**
     * The wall nudge amount representing how close to nudge a Wall Skull toward/from the wall it's
     * mounted to. Defaults to centered from wall.
     */
    public double getWallNudge() {
        return nudge;
    }

    /**
     * Returns whether custom skulls from this SkullData will tick or not.
     * This should always be false by default.
     */
    public boolean doesTick() {
        return ticks;
    }

    /**
     * Returns a specific OBJECT that relates to a corresponding skull resource type.
     * This should either be a ResourceLocation or a RenderHelper.
     */
    public Object getResource(SkullResourceType type) {
        // Returns null both when the type is absent and when it maps to null. Callers must check
        // whether the result is a ResourceLocation or a RenderHelper before casting.
        return resourceMap.get(type) != null ? resourceMap.get(type) : null;
    }

    /**
     * Returns a function that will run upon every occurrance of skulls using this SkullData to drop.
     * This uses a BiFunction which starts with a LivingDropsEvent, where it's dropped item stack
     * can be modified.
     */
    public BiFunction<LivingDropsEvent, ItemStack, ItemStack> getSkullDropFn() {
        // Null unless one of the three longer constructors supplied it.
        return dropFn;
    }

    /**
     * Returns an array of SkullModifiers for additional items to be included with the creative
     * inventory for this skull.
     */
    public SkullModifier[] getCreativeItemVariants() {
        return creativeVariants;
    }

    /**
     * Returns a function that will run upon the ticking of custom Skull behavior
     * using this SkullData. This uses a BiConsumer.
     */
    public BiConsumer<TileEntity, Double[]> getTickFn() {
        // Null unless the full constructor supplied it.
        return tickFn;
    }
}
