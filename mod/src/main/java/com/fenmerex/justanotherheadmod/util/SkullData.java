/*
 * Describes one skull through a builder: constructors fix its identity, and chained setters fill
 * in variant, display, equip and tick behaviour. Constructors taking a registry id describe a new
 * skull, whose setters work until finalizee is called. Constructors without one mark an override
 * of an existing skull, which accepts only setOverriderData and is finished by it. Once finished,
 * every setter returns this unchanged, while the getters return stored values as nested BiObject
 * pairs whether or not the skull is finished.
 */
package com.fenmerex.justanotherheadmod.util;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

/** This is used as a more modular and easier way to describe skulls in a builder format
 *
 */
public class SkullData {
	/**
	 * Selects which starting list the indices refer to; constructors taking a mod id always use
	 * NONE and rely on the sort key.
	 */
	public enum IndexStarter {
		SKELETON, WITHER_SKELETON, PLAYER, ZOMBIE, CREEPER, DRAGON, NONE, UNLISTED
	}
	public enum ConditionType {
		NONE, POWERED, MOTION_POWERED, REDSTONE_POWERED
	}

	// construction finished
	private boolean finished = false;
	// if this should override another skull
	private boolean overrider = false;

	// this is the in-line model default size
	public static float default_size = 0.5625F * 2f + 0.0625F;

	// identification and default behavior
	private final String reg_id;
	private final IndexStarter starter;
	private final String sort_key;
	/**
	 * The int constructors wrap their value in a one-element array; the Integer[] constructors
	 * store the caller's array as given.
	 */
	private final Integer[] list_i;
	// variant behaviour data
	private Map<Integer, SkullModifier> skulls = null;
	private BiFunction<LivingDropsEvent, ItemStack, ItemStack> drop_fn = null;
	// display behavior data
	private double w_nudge = 0;
	/**
	 * Defaults to 0.5 while the wall nudge defaults to 0, so a skull that never calls
	 * setDisplayData still gets this offset.
	 */
	private double ud_nudge = 0.5D;
	private boolean eqable = false;
	private float equip_size = 0;
	// ticking data
	private boolean ticks = false;
	private ConditionType type = ConditionType.NONE;
	private BiConsumer<TileEntity, Double[]> tick_fn = null;

	/** optional helper fields */
	private String override_id = null;

	/** New Creation Constructors */
	// first constructor is for registering a skull by (in order) registry id,
	// index starter, and a list index,
	public SkullData(String registry_id, IndexStarter index_starter, Integer[] list_index) {
		// The sort key stays null here, so getListSortKey reports "_".
		reg_id = registry_id;
		starter = index_starter;
		sort_key = null;
		list_i = list_index;
	}

	public SkullData(String registry_id, IndexStarter index_starter, int list_index) {
		reg_id = registry_id;
		starter = index_starter;
		sort_key = null;
		list_i = new Integer[] {list_index};
	}

	// for if you want to have a "mod controlled" list
	public SkullData(String registry_id, String mod_id, Integer[] list_index) {
		// With two strings, the second is a mod id: starter becomes NONE and the mod id becomes
		// the sort key. A single string instead selects an override constructor.
		reg_id = registry_id;
		starter = IndexStarter.NONE;
		sort_key = mod_id;
		list_i = list_index;
	}

	public SkullData(String registry_id, String mod_id, int list_index) {
		reg_id = registry_id;
		starter = IndexStarter.NONE;
		sort_key = mod_id;
		list_i = new Integer[] {list_index};
	}

	/** Configure Modification Constructors */
	// first constructor is for overriding an existing skull already in the list.
	public SkullData(IndexStarter index_starter, Integer[] list_index) {
		// With no registry id, getDefaults reports null for it, and overrider blocks every setter
		// except setOverriderData.
		reg_id = null;
		starter = index_starter;
		sort_key = null;
		list_i = list_index;
		overrider = true;
	}

	public SkullData(IndexStarter index_starter, int list_index) {
		reg_id = null;
		starter = index_starter;
		sort_key = null;
		list_i = new Integer[] {list_index};
		overrider = true;
	}

	// When you want to override a "mod controlled" list
	public SkullData(String mod_id, Integer[] list_index) {
		reg_id = null;
		starter = IndexStarter.NONE;
		sort_key = mod_id;
		list_i = list_index;
		overrider = true;
	}


	public SkullData(String mod_id, int list_index) {
		reg_id = null;
		starter = IndexStarter.NONE;
		sort_key = mod_id;
		list_i = new Integer[] {list_index};
		overrider = true;
	}

	/** creative mode skulls */
	public SkullData setOverriderData(String override_id,
		Map<Integer, SkullModifier> creative_variants,
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> drop_function) {
		// Only an unfinished override accepts this, and it marks itself finished at once, so a
		// second call is ignored.
		if(!finished && overrider) {
			this.override_id = override_id;
			skulls = creative_variants;
			drop_fn = drop_function;
			finished = true;
		}
		return this;
	}

	public SkullData setVariantData(Map<Integer, SkullModifier> creative_variants,
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> drop_function) {
		// This does not set finished, so repeated calls overwrite the data and the last one wins
		// until finalizee.
		if(!finished && !overrider) {
			skulls = creative_variants;
			drop_fn = drop_function;
		}
		return this;
	}


	public SkullData setDisplayData(double wall_nudge, double upside_down_nudge) {
		if(!finished && !overrider) {
			w_nudge = wall_nudge;
			ud_nudge = upside_down_nudge;
		}
		return this;
	}

	public SkullData setEquipableData(float equipped_size) {
		if(!finished && !overrider) {
			eqable = true;
			equip_size = equipped_size;
		}
		return this;
	}

	public SkullData setTickData(boolean ticks, ConditionType tick_type,
		BiConsumer<TileEntity, Double[]> tick_function) {
		if(!finished && !overrider) {
			this.ticks = ticks;
			type = tick_type;
			tick_fn = tick_function;
		}
		return this;
	}

	/**
	 * Affects only new skulls; an override stays unfinished until setOverriderData runs.
	 */
	public SkullData finalizee() {
		if(!finished && !overrider) {
			finished = true;
		}
		return this;
	}


	// get a data element; test if final before use!
	public BiObject<String, BiObject<IndexStarter, Integer[]>> getDefaults() {
		return new BiObject<>(reg_id, new BiObject<>(starter, list_i));
	}

	/**
	 * A null sort key, as with every IndexStarter constructor, is reported as "_".
	 */
	public String getListSortKey() {
		if(sort_key != null) {
			return sort_key;
		} else {
			return "_";
		}
	}
	public String getOverride() {
		return override_id;
	}

	public BiObject<Map<Integer, SkullModifier>, BiFunction<LivingDropsEvent, ItemStack, ItemStack>> getVariantData() {
		return new BiObject<>(skulls, drop_fn);
	}

	// wall nudge, upside-down nudge
	public BiObject<Double, Double> getDisplayData() {
		return new BiObject<>(w_nudge, ud_nudge);
	}

	public BiObject<Boolean, Float> getEquipableData() {
		return new BiObject<>(eqable, equip_size);
	}

	// if True, the mob ticks; if it has tick conditions, the first arg is the tick type, the second
	// is the condition function
	public BiObject<Boolean, BiObject<ConditionType, BiConsumer<TileEntity, Double[]>>> getTickData() {
		return new BiObject<>(ticks, new BiObject<>(type, tick_fn));
	}
}
