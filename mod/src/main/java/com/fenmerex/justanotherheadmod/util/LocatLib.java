/*
 * Shared entity ids grouped by namespace: two under justanotherheadmod, the vanilla minecraft
 * mobs, and a few from the enchantwithmob, hunterillager, quark and upgrade_aquatic namespaces.
 * Each constant is created once when the class initialises, and every user reads the same
 * instance. Nothing here checks that an id exists in a registry or that the other namespaces are
 * loaded; the values are plain namespace and path pairs. Passed as the location to
 * CommonUtils.getPathToMeta, their namespace and path choose the texture file, so BLAZE with ent
 * "x" and path "y" gives "minecraft:textures/entity/x/y/blaze.png".
 */
package com.fenmerex.justanotherheadmod.util;

import net.minecraft.util.ResourceLocation;

public class LocatLib {
	//justanotherheadmod

	public static final ResourceLocation ILLAGERS = new ResourceLocation("justanotherheadmod",
		"illager");
	/**
	 * The path is "illagerl", one letter longer than the ILLAGERS path "illager"; both share the
	 * justanotherheadmod namespace, so they are distinct ids and must not be swapped.
	 */
	public static final ResourceLocation ILLAGERS128 = new ResourceLocation("justanotherheadmod",
		"illagerl");

	//modid: minecraft

	public static final ResourceLocation BLAZE = new ResourceLocation("minecraft", "blaze");
	/**
	 * From here on, each field name is its path in upper case, so a mob's constant can be found
	 * from its path; the exceptions are noted where they occur.
	 */
	public static final ResourceLocation CAT = new ResourceLocation("minecraft", "cat");
	public static final ResourceLocation CAVE_SPIDER = new ResourceLocation("minecraft", "cave_spider");
	public static final ResourceLocation CHICKEN = new ResourceLocation("minecraft", "chicken");
	public static final ResourceLocation COW = new ResourceLocation("minecraft", "cow");
	public static final ResourceLocation CREEPER = new ResourceLocation("minecraft", "creeper");
	public static final ResourceLocation DOLPHIN = new ResourceLocation("minecraft", "dolphin");
	public static final ResourceLocation DONKEY = new ResourceLocation("minecraft", "donkey");
	public static final ResourceLocation DROWNED = new ResourceLocation("minecraft", "drowned");
	public static final ResourceLocation ENDERMAN = new ResourceLocation("minecraft", "enderman");
	public static final ResourceLocation EVOKER = new ResourceLocation("minecraft", "evoker");
	public static final ResourceLocation FOX = new ResourceLocation("minecraft", "fox");
	public static final ResourceLocation HOGLIN = new ResourceLocation("minecraft", "hoglin");
	public static final ResourceLocation HORSE = new ResourceLocation("minecraft", "horse");
	public static final ResourceLocation HUSK = new ResourceLocation("minecraft", "husk");
	public static final ResourceLocation ILLUSIONER = new ResourceLocation("minecraft", "illusioner");
	public static final ResourceLocation IRON_GOLEM = new ResourceLocation("minecraft", "iron_golem");
	public static final ResourceLocation LLAMA = new ResourceLocation("minecraft", "llama");
	public static final ResourceLocation MOOSHROOM = new ResourceLocation("minecraft", "mooshroom");
	public static final ResourceLocation MULE = new ResourceLocation("minecraft", "mule");
	public static final ResourceLocation OCELOT = new ResourceLocation("minecraft", "ocelot");
	public static final ResourceLocation PANDA = new ResourceLocation("minecraft", "panda");
	public static final ResourceLocation PARROT = new ResourceLocation("minecraft", "parrot");
	public static final ResourceLocation PIG = new ResourceLocation("minecraft", "pig");
	public static final ResourceLocation PIGLIN = new ResourceLocation("minecraft", "piglin");
	/**
	 * Named PIGRUTE, but the path is "piglin_brute", so search by path, not by field name, when
	 * looking for this mob.
	 */
	public static final ResourceLocation PIGRUTE = new ResourceLocation("minecraft", "piglin_brute");
	public static final ResourceLocation PILLAGER = new ResourceLocation("minecraft", "pillager");
	public static final ResourceLocation POLAR_BEAR = new ResourceLocation("minecraft", "polar_bear");
	public static final ResourceLocation RABBIT = new ResourceLocation("minecraft", "rabbit");
	public static final ResourceLocation RAVAGER = new ResourceLocation("minecraft", "ravager");
	public static final ResourceLocation SHEEP = new ResourceLocation("minecraft", "sheep");
	public static final ResourceLocation SHULKER = new ResourceLocation("minecraft", "shulker");
	public static final ResourceLocation SKELETON = new ResourceLocation("minecraft", "skeleton");
	public static final ResourceLocation SKELETON_HORSE = new ResourceLocation("minecraft", "skeleton_horse");
	/**
	 * Named SNOW_MAN, while the path is "snow_golem", the snow golem's entity id.
	 */
	public static final ResourceLocation SNOW_MAN = new ResourceLocation("minecraft", "snow_golem");
	public static final ResourceLocation SPIDER = new ResourceLocation("minecraft", "spider");
	public static final ResourceLocation STRAY = new ResourceLocation("minecraft", "stray");
	public static final ResourceLocation TRADER_LLAMA = new ResourceLocation("minecraft", "trader_llama");
	public static final ResourceLocation TURTLE = new ResourceLocation("minecraft", "turtle");
	public static final ResourceLocation VILLAGER = new ResourceLocation("minecraft", "villager");
	public static final ResourceLocation VINDICATOR = new ResourceLocation("minecraft", "vindicator");
	public static final ResourceLocation WANDERING_TRADER =
		new ResourceLocation("minecraft", "wandering_trader");
	public static final ResourceLocation WITCH = new ResourceLocation("minecraft", "witch");
	public static final ResourceLocation WITHER = new ResourceLocation("minecraft", "wither");
	public static final ResourceLocation WITHER_SKELETON =
		new ResourceLocation("minecraft", "wither_skeleton");
	public static final ResourceLocation WOLF = new ResourceLocation("minecraft", "wolf");
	public static final ResourceLocation ZOGLIN = new ResourceLocation("minecraft", "zoglin");
	public static final ResourceLocation ZOMBIE = new ResourceLocation("minecraft", "zombie");
	public static final ResourceLocation ZOMBIE_HORSE = new ResourceLocation("minecraft", "zombie_horse");
	public static final ResourceLocation ZOMBIE_PIGMAN =
		new ResourceLocation("minecraft", "zombie_pigman");
	/**
	 * Named ZOMBIGLIN, while the path is "zombified_piglin".
	 */
	public static final ResourceLocation ZOMBIGLIN =
		new ResourceLocation("minecraft", "zombified_piglin");
	/**
	 * Named ZOMBILLAGER, while the path is "zombie_villager".
	 */
	public static final ResourceLocation ZOMBILLAGER =
		new ResourceLocation("minecraft", "zombie_villager");

	//modid: enchantwithmob
	public static final ResourceLocation ENCHANTER = new ResourceLocation("enchantwithmob", "enchanter");

	//modid: hunterillager

	public static final ResourceLocation HUNTER =
		new ResourceLocation("hunterillager", "hunterillager");

	//modid: quark
	public static final ResourceLocation HELL_FOX = new ResourceLocation("quark", "foxhound");
	/**
	 * TORETOISE sits in the quark namespace like HELL_FOX above, whose path "foxhound" differs
	 * from its field name.
	 */
	public static final ResourceLocation TORETOISE = new ResourceLocation("quark", "toretoise");

	//modid: upgrade_aquatic
	public static final ResourceLocation GRAND_THRASHER =
		new ResourceLocation("upgrade_aquatic", "great_thrasher");
	/**
	 * Path "thrasher" under upgrade_aquatic; its neighbour GRAND_THRASHER uses the path
	 * "great_thrasher".
	 */
	public static final ResourceLocation THRASHER =
		new ResourceLocation("upgrade_aquatic", "thrasher");
}
