/*
 * Builds the table of skull definitions for vanilla mobs, mapping each LocatLib key to a SkullData
 * configured through chained setters. The integer index fields are slot numbers used only inside
 * getSkullData, where each is paired with a SkullData.IndexStarter group, and getSheepRGB supplies
 * colours to the sheep entry. Entries come in two shapes: ones that name their own skull model,
 * and nameless ones that pass another skull's id to setOverriderData so the mob reuses that head
 * with a fixed variant. Per-mob drop lambdas read the dying entity's NBT and write variant or tint
 * slots onto the dropped stack, and a few entries attach tick callbacks that spawn particles
 * around a placed skull.
 */
package com.fenmerex.justanotherheadmod.skulldata;

import com.fenmerex.justanotherheadmod.common.block.AnotherSkullBlock;
import com.fenmerex.justanotherheadmod.common.block.AnotherWallSkullBlock;
import com.fenmerex.justanotherheadmod.common.item.AnotherSkullItem;
import com.fenmerex.justanotherheadmod.common.tileentity.AnotherSkullTileEntity;
import com.fenmerex.justanotherheadmod.util.CommonUtils;
import com.fenmerex.justanotherheadmod.util.LocatLib;
import com.fenmerex.justanotherheadmod.util.SkullData;
import com.fenmerex.justanotherheadmod.util.SkullModifier;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public class Vanilla {	/* Original skull version indeces */
	/**
	 * Slot numbers restart within each IndexStarter group they are paired with below: STRAY_I goes
	 * with SKELETON, while BLAZE_I and PIGMAN_I go with WITHER_SKELETON.
	 */
	private static Integer STRAY_I		  = 1;
	private static Integer BLAZE_I		  = 1;
	/**
	 * An array reserves one slot per creative entry; its three slots match the three keys of
	 * pigmanCreatives.
	 */
	private static Integer[] PIGMAN_I		= new Integer[] { 2, 3, 4 };
	
	/**
	 * Slots 1 to 40 are all paired with IndexStarter.PLAYER. Each array's length equals the number
	 * of creative modifiers that mob registers, e.g. PARROT_I's five slots for the five parrot
	 * creatives and LLAMA_I's four for the four llama creatives.
	 */
	private static Integer MERCHANT_I	  = 1;
	private static Integer VILLAGER_I       = 2;
	private static Integer GOLEM_I	 	    = 3;
	private static Integer CHICKEN_I		= 4;
	private static Integer[] SHEEP_I        = new Integer[] { 5, 6 };
	private static Integer PIG_I		      = 7;
	private static Integer COW_I   		    = 8;
	private static Integer[] SHROOM_I       = new Integer[] { 9, 10 };
	private static Integer WOLF_I   		= 11;
	private static Integer[] CAT_I   	    = new Integer[] { 12, 13 };
	private static Integer OCELOT_I 		= 14;
	private static Integer[] FOX_I          = new Integer[] { 15, 16 };
	private static Integer[] RABBIT_I		= new Integer[] { 17, 18 };
	private static Integer BEAR_I	        = 19;
	private static Integer[] PANDA_I        = new Integer[] { 20, 21 };
	private static Integer DOLPHIN_I		= 22;
	private static Integer TURTL_I		    = 23;
	private static Integer[] PARROT_I       = new Integer[] { 24, 25, 26, 27, 28 };
	private static Integer[] LLAMA_I		= new Integer[] { 29, 30, 31, 32 };
	private static Integer[] HORSE_I        = new Integer[] { 33, 34, 35 };
	private static Integer DONK_I		    = 36;
	private static Integer MULE_I		    = 37;
	private static Integer HORSKEL_I		= 38;
	private static Integer HORZOMB_I		= 39;
	private static Integer SNOWMAN_I		= 40;
	
	/**
	 * Slots 1 to 8 go with IndexStarter.ZOMBIE. Several of them belong to nameless overrider
	 * entries that borrow the zombie or illager head.
	 */
	private static Integer DROWNED_I		= 1;
	private static Integer HUSK_I	 	    = 2;
	private static Integer ZOMBILLAGER_I    = 3;
	private static Integer WITCH_I   		= 4;
	private static Integer ILLAGER_SUMMONER_I   		= 5;
	private static Integer ILLAGER_MELEE_I   		= 6;
	private static Integer ILLAGER_RANGED_I   		= 7;
	private static Integer ILLAGER_BEAST_I   		= 8;
	
	/**
	 * Slots 1 to 4 go with IndexStarter.CREEPER.
	 */
	private static Integer CREEP_I   	 	= 1;
	private static Integer SPIDER_I   		= 2;
	private static Integer SPIDERCAVE_I     = 3;
	private static Integer ENDERMAN_I       = 4;
	
	/**
	 * The only slot paired with IndexStarter.DRAGON; the shulker entry uses it.
	 */
	private static Integer SHULK_I 	    	= 1;

	/* Random getRGB functions */
	public static Float[] getSheepRGB(DyeColor dyeColorIn) {
		// White gets a fixed 0.9019608 on every channel instead of a scaled dye colour. Other
		// colours take the dye's three float components, indices 0 to 2, each multiplied by 0.75,
		// so a component of 0.8 becomes 0.6.
		if (dyeColorIn == DyeColor.WHITE) {
			return new Float[] { 0.9019608F, 0.9019608F, 0.9019608F };
		} else {
			float[] afloat = dyeColorIn.func_193349_f();
			float f = 0.75F;
			return new Float[] { afloat[0] * f, afloat[1] * f, afloat[2] * f };
		}
	}
	
	
	
	
	
	/**
	 * Each call builds every SkullData and lambda anew and returns a new HashMap keyed by LocatLib
	 * constants.
	 */
	public static Map<ResourceLocation, SkullData> getSkullData() {
		Map<ResourceLocation, SkullData> map = new HashMap();
		
		// The tick callback receives the tile and a three-element position array. x and z are
		// jittered by up to 0.15 in a random direction: x 10.5 with nextFloat 0.4 and negatex true
		// gives 10.56. One particle spawns 0.25 above the jittered point on about half the calls,
		// and a second kind spawns at the unjittered position on about one call in ten.
		BiConsumer<TileEntity, Double[]> blazeTickFn = (t, pos) -> {
			World world = t.func_145831_w();
			boolean negatex = world.field_73012_v.nextBoolean();
			double x = pos[0] + world.field_73012_v.nextFloat() * 0.15F * (negatex ? 1 : -1);
			boolean negatez = world.field_73012_v.nextBoolean();
			double z = pos[2] + world.field_73012_v.nextFloat() * 0.15F * (negatez ? 1 : -1);
			if (world.field_73012_v.nextInt(2) == 0) {
				world.func_195594_a(ParticleTypes.field_197601_L, x, pos[1] + 0.25D, z, 0.0D, 0.0D, 0.0D);
			}
			if (world.field_73012_v.nextInt(10) == 0) {
				world.func_195594_a(ParticleTypes.field_197594_E, pos[0], pos[1], pos[2], 0.0D, 0.0D, 0.0D);
			}
		};
		// Ticking is enabled with ConditionType.NONE and the particle callback attached. The blaze
		// shares the WITHER_SKELETON slot group with the piglin.
		map.put(LocatLib.BLAZE, new SkullData("blaze_skull", SkullData.IndexStarter.WITHER_SKELETON, BLAZE_I).setEquipableData(SkullData.default_size).setTickData(true, SkullData.ConditionType.NONE, blazeTickFn).finalizee() );
				
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> catDropFn = (e, i) -> {
			// The dying mob's data is written into a fresh compound, and the tags are read from
			// that compound.
			CompoundNBT nbts = e.getEntityLiving().func_189511_e(new CompoundNBT());
			String[] catVariants = { "tabby", "tuxedo", "red", "siamese", "british_shorthair", "calico", "persian", "ragdoll", "white", "jellie", "black" };
			// CatType indexes catVariants, so 3 gives minecraft:siamese in variant slot 0. Without
			// the tag the stack is returned unchanged.
			if (nbts.func_74764_b("CatType")) {
				AnotherSkullItem.setVariant(i, 0, "minecraft:" + catVariants[nbts.func_74762_e("CatType")]);
			}
			return i;
		};
		// Util.func_200696_a fills the new map through the lambda and returns it, which lets the
		// creative entries be built inline, keyed from 0.
		Map<Integer, SkullModifier> catCreatives = Util.func_200696_a(Maps.newHashMap(), v -> {
			v.put(0, new SkullModifier("minecraft:white"));
			v.put(1, new SkullModifier("minecraft:black"));
		});
		map.put(LocatLib.CAT, new SkullData("cat_head", SkullData.IndexStarter.PLAYER, CAT_I).setVariantData(catCreatives, catDropFn).setDisplayData(0.09375, 0.25).finalizee() );
		
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> caveSpiderDropFn = (e, i) -> {
			AnotherSkullItem.setVariant(i, 0, "minecraft:cave");
			return i;
		};
		Map<Integer, SkullModifier> caveSpiderCreatives = Util.func_200696_a(Maps.newHashMap(), v -> v.put(0, new SkullModifier("minecraft:cave")));
		// This nameless entry points at minecraft:spider instead of a model of its own. Its drop
		// function and its only creative entry both set minecraft:cave in slot 0, so dropped and
		// creative stacks carry the same variant.
		map.put(LocatLib.CAVE_SPIDER, new SkullData(SkullData.IndexStarter.CREEPER, SPIDERCAVE_I).setOverriderData("minecraft:spider", caveSpiderCreatives, caveSpiderDropFn) );
		
		map.put(LocatLib.CHICKEN, new SkullData("chicken_head", SkullData.IndexStarter.PLAYER, CHICKEN_I).setDisplayData(0.15625, 0.375).finalizee() );
		map.put(LocatLib.COW, new SkullData("cow_head", SkullData.IndexStarter.PLAYER, COW_I).setDisplayData(0.0625, 0.5).finalizee() );
		
		// The creeper's single creative entry gets its variant string from
		// CommonUtils.secondaryVariant.
		Map<Integer, SkullModifier> creeperCreatives = Util.func_200696_a(Maps.newHashMap(), v -> v.put(0, new SkullModifier(CommonUtils.secondaryVariant("charged"))));
		// Passes null instead of a drop function, and enables ticking with no callback.
		map.put(LocatLib.CREEPER, new SkullData("creeper_head", SkullData.IndexStarter.CREEPER, CREEP_I).setVariantData(creeperCreatives, null).setEquipableData(SkullData.default_size).setTickData(true, SkullData.ConditionType.NONE, null).finalizee() );
		map.put(LocatLib.DOLPHIN, new SkullData("dolphin_head", SkullData.IndexStarter.PLAYER, DOLPHIN_I).setDisplayData(0.0, 0.4375).finalizee() );
		map.put(LocatLib.DONKEY, new SkullData("donkey_head", SkullData.IndexStarter.PLAYER, DONK_I).setDisplayData(0.15625, 0.5).finalizee() );
		
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> drownedDropFn = (e, i) -> {
			AnotherSkullItem.setVariant(i, 0, "minecraft:drowned");
			return i;
		};
		Map<Integer, SkullModifier> drownedCreatives = Util.func_200696_a(Maps.newHashMap(), v -> v.put(0, new SkullModifier("minecraft:drowned")));
		// Same overrider pattern as the cave spider, but it targets minecraft:zombie and takes a
		// ZOMBIE group slot.
		map.put(LocatLib.DROWNED, new SkullData(SkullData.IndexStarter.ZOMBIE, DROWNED_I).setOverriderData("minecraft:zombie", drownedCreatives, drownedDropFn) );
		map.put(LocatLib.ENDERMAN, new SkullData("enderman_head", SkullData.IndexStarter.CREEPER, ENDERMAN_I).setEquipableData(SkullData.default_size).finalizee() );
		
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> illagerSummonerDropFn = (e, i) -> {
			AnotherSkullItem.setVariant(i, 0, "minecraft:illager_summoner");
			return i;
		};
		Map<Integer, SkullModifier> illagerSummonerCreatives = Util.func_200696_a(Maps.newHashMap(), v -> v.put(0, new SkullModifier("minecraft:illager_summoner")));
		// Targets the mod's own illager id rather than a minecraft one. The pillager and
		// vindicator follow the same shape, with their own variant strings.
		map.put(LocatLib.EVOKER, new SkullData(SkullData.IndexStarter.ZOMBIE, ILLAGER_SUMMONER_I).setOverriderData("justanotherheadmod:illager", illagerSummonerCreatives, illagerSummonerDropFn) );
		
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> foxDropFn = (e, i) -> {
			CompoundNBT nbts = e.getEntityLiving().func_189511_e(new CompoundNBT());
			// The Type string is appended as is, so snow gives minecraft:snow, which matches
			// creative key 1.
			if (nbts.func_74764_b("Type")) {
				AnotherSkullItem.setVariant(i, 0, "minecraft:" + nbts.func_74779_i("Type"));
			}
			return i;
		};
		Map<Integer, SkullModifier> foxCreatives = Util.func_200696_a(Maps.newHashMap(), v -> {
			v.put(0, new SkullModifier("minecraft:red"));
			v.put(1, new SkullModifier("minecraft:snow"));
		});
		map.put(LocatLib.FOX, new SkullData("fox_head", SkullData.IndexStarter.PLAYER, FOX_I).setVariantData(foxCreatives, foxDropFn).setDisplayData(0.0625, 0.375).finalizee() );
		
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> horseDropFn = (e, i) -> {
			CompoundNBT nbts = e.getEntityLiving().func_189511_e(new CompoundNBT());
			String[] horseVariants = { "white", "creamy", "chestnut", "brown", "black", "gray", "dark_brown", };
			String[] horseMarkings = { "none", "white_stripes", "white_field", "white_dots", "black_dots" };
			if (nbts.func_74764_b("Variant")) {
				// The low byte of Variant picks the coat, taken modulo 7 so it stays inside
				// horseVariants. Variant 770 (0x0302) gives 2, chestnut.
				int variant = (nbts.func_74762_e("Variant") & 0xFF) % 7;
				AnotherSkullItem.setVariant(i, 0, "minecraft:" + horseVariants[variant]);
				// The second byte picks the marking, modulo 5, and goes in slot 1. For 770, (770 &
				// 0xFF00) >> 8 is 3, which gives white_dots.
				int marking = ((nbts.func_74762_e("Variant") & 0xFF00) >> 8) % 5;
				AnotherSkullItem.setVariant(i, 1, "minecraft:" + horseMarkings[marking]);
			}
			return i;
		};
		Map<Integer, SkullModifier> horseCreatives = Util.func_200696_a(Maps.newHashMap(), v -> {
			// Each horse creative holds a two-element list, coat at index 0 and marking at index
			// 1, in the same slot order the drop function writes.
			v.put(0, new SkullModifier(Util.func_200696_a(Lists.newArrayList(), a -> { a.add(0, "minecraft:white"); a.add(1, "minecraft:none"); })));
			v.put(1, new SkullModifier(Util.func_200696_a(Lists.newArrayList(), a -> { a.add(0, "minecraft:brown"); a.add(1, "minecraft:none"); })));
			v.put(2, new SkullModifier(Util.func_200696_a(Lists.newArrayList(), a -> { a.add(0, "minecraft:black"); a.add(1, "minecraft:none"); })));
		});
		map.put(LocatLib.HORSE, new SkullData("horse_head", SkullData.IndexStarter.PLAYER, HORSE_I).setVariantData(horseCreatives, horseDropFn).setDisplayData(0.15625, 0.5).finalizee() );
		
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> huskDropFn = (e, i) -> {
			AnotherSkullItem.setVariant(i, 0, "minecraft:husk");
			return i;
		};
		Map<Integer, SkullModifier> huskCreatives = Util.func_200696_a(Maps.newHashMap(), v -> v.put(0, new SkullModifier("minecraft:husk")));
		map.put(LocatLib.HUSK, new SkullData(SkullData.IndexStarter.ZOMBIE, HUSK_I).setOverriderData("minecraft:zombie", huskCreatives, huskDropFn) );
		
		// Both illager models sit in the UNLISTED group with index 0, as does every UNLISTED entry
		// in this method.
		map.put(LocatLib.ILLAGERS, new SkullData("illager_head", SkullData.IndexStarter.UNLISTED, 0).setDisplayData(0.0, 0.625).setEquipableData(SkullData.default_size).finalizee() );
		map.put(LocatLib.ILLAGERS128, new SkullData("illagerl_head", SkullData.IndexStarter.UNLISTED, 0).setDisplayData(0.0, 0.625).setEquipableData(SkullData.default_size).finalizee() );
		
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> illagerRogueDropFn = (e, i) -> {
			AnotherSkullItem.setVariant(i, 0, "minecraft:illager_rogue");
			return i;
		};
		// Passes null creatives, unlike the evoker, pillager and vindicator overriders, and writes
		// illager_rogue only through its drop function.
		map.put(LocatLib.ILLUSIONER, new SkullData(SkullData.IndexStarter.UNLISTED, 0).setOverriderData("justanotherheadmod:illager", null, illagerRogueDropFn) );
		
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> golemDropFn = (e, i) -> {
			AnotherSkullItem.setVariant(i, 0, "minecraft:iron");
			return i;
		};
		Map<Integer, SkullModifier> golemCreatives = Util.func_200696_a(Maps.newHashMap(), v -> v.put(0, new SkullModifier("minecraft:iron")));
		// The golem has its own named model, yet it still sets variant minecraft:iron both on drop
		// and in its creative entry.
		map.put(LocatLib.IRON_GOLEM, new SkullData("golem_head", SkullData.IndexStarter.PLAYER, GOLEM_I).setVariantData(golemCreatives, golemDropFn).setDisplayData(0.0, 0.625).setEquipableData(SkullData.default_size).finalizee() );
		
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> llamaDropFn = (e, i) -> {
			CompoundNBT nbts = e.getEntityLiving().func_189511_e(new CompoundNBT());
			String[] llamaVariants = { "creamy", "white", "brown", "gray" };
			if (nbts.func_74764_b("Variant")) {
				// Variant indexes llamaVariants, so 2 gives minecraft:brown in slot 0.
				AnotherSkullItem.setVariant(i, 0, "minecraft:" + llamaVariants[nbts.func_74762_e("Variant")]);
			}
			// Compares the entity type's registry name. This lets the same function serve the
			// trader llama entry, which gets trader_decor in slot 2.
			if (e.getEntityLiving().func_200600_R().getRegistryName().equals(new ResourceLocation("minecraft:trader_llama"))) {
				AnotherSkullItem.setVariant(i, 2, "minecraft:trader_decor");
			}
			// This check runs after the trader check, so a carpet decor item overwrites
			// trader_decor in slot 2.
			if (nbts.func_74764_b("DecorItem") && nbts.func_74775_l("DecorItem").func_74764_b("id")) {
				String decor = nbts.func_74775_l("DecorItem").func_74779_i("id");
				if (decor.contains("carpet")) {
					// minecraft:red_carpet becomes minecraft:red_decor. Decor ids without carpet
					// leave slot 2 as it was.
					decor = decor.replace("carpet", "decor");
					AnotherSkullItem.setVariant(i, 2, decor);
				}
			}
			return i;
		};
		Map<Integer, SkullModifier> llamaCreatives = Util.func_200696_a(Maps.newHashMap(), v -> {
			v.put(0, new SkullModifier("minecraft:gray"));
			v.put(1, new SkullModifier("minecraft:white"));
			v.put(2, new SkullModifier("minecraft:creamy"));
			v.put(3, new SkullModifier("minecraft:brown"));
		});
		map.put(LocatLib.LLAMA, new SkullData("llama_head", SkullData.IndexStarter.PLAYER, LLAMA_I).setVariantData(llamaCreatives, llamaDropFn).setDisplayData(0.0625, 0.625).finalizee() );
		
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> shroomDropFn = (e, i) -> {
			CompoundNBT nbts = e.getEntityLiving().func_189511_e(new CompoundNBT());
			if (nbts.func_74764_b("Type")) {
				// No separator is added, so Type red gives minecraft:mushroomred, the same string
				// as creative key 0.
				AnotherSkullItem.setVariant(i, 0, "minecraft:mushroom" + nbts.func_74779_i("Type"));
			}
			return i;
		};
		Map<Integer, SkullModifier> shroomCreatives = Util.func_200696_a(Maps.newHashMap(), v -> {
			v.put(0, new SkullModifier("minecraft:mushroomred"));
			v.put(1, new SkullModifier("minecraft:mushroombrown"));
		});
		// Overrides minecraft:cow, but still takes two PLAYER slots through SHROOM_I, one per
		// creative entry.
		map.put(LocatLib.MOOSHROOM, new SkullData(SkullData.IndexStarter.PLAYER, SHROOM_I).setOverriderData("minecraft:cow", shroomCreatives, shroomDropFn) );
		map.put(LocatLib.MULE, new SkullData("mule_head", SkullData.IndexStarter.PLAYER, MULE_I).setDisplayData(0.15625, 0.5).finalizee() );
		map.put(LocatLib.OCELOT, new SkullData("ocelot_head", SkullData.IndexStarter.PLAYER, OCELOT_I).setDisplayData(0.09375, 0.275).finalizee() );
		
		// Panda data MESS!
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> pandaDropFn = (e, i) -> {
			CompoundNBT nbts = e.getEntityLiving().func_189511_e(new CompoundNBT());
			// The loop walks genes in this order and breaks once one of them decides the variant.
			// The two recessive genes, brown and weak, come first.
			String[] pandaOrder = { "brown", "weak", "normal", "aggressive", "lazy", "worried", "playful" };
			// true marks a dominant gene and false a recessive one.
			Map<String, Boolean> pandaDominantGenes = Util.func_200696_a(Maps.newHashMap(), genes -> {
				genes.put("aggressive", true);
				genes.put("brown", false);
				genes.put("lazy", true);
				genes.put("normal", true);
				genes.put("playful", true);
				genes.put("weak", false);
				genes.put("worried", true);
			});
			
			// A recessive gene only shows when both genes match
			if (nbts.func_74764_b("MainGene") && nbts.func_74764_b("HiddenGene")) {
				String main = nbts.func_74779_i("MainGene");
				String secondary = nbts.func_74779_i("HiddenGene");
				// A main gene of lazy with a hidden brown skips brown (it matches only the hidden
				// gene and the genes differ), then settles at lazy, which is dominant and main.
				for (int j = 0; j < pandaOrder.length; j++) {
					if (main == pandaOrder[j] || secondary == pandaOrder[j]) {
						// A dominant gene decides only when it is the main gene. If it matched
						// only the hidden gene, the loop moves on.
						if (pandaDominantGenes.get(pandaOrder[j])) {
							if (main == pandaOrder[j]) {
								AnotherSkullItem.setVariant(i, 0, "minecraft:" + main);
								break;
							}
						} else {
							// A recessive gene shows when both genes are equal. A recessive main
							// gene over a different hidden one falls back to normal, and a
							// recessive hidden gene alone leaves the loop searching for the main
							// gene's entry.
							if (main == secondary) {
								AnotherSkullItem.setVariant(i, 0, "minecraft:" + main);
								break;
							} else if (main == pandaOrder[j]) {
								AnotherSkullItem.setVariant(i, 0, "minecraft:normal");
								break;
							}
						}
					}
				}
			}
			return i;
		};
		BiConsumer<TileEntity, Double[]> pandaTickFn = (t, pos) -> {
			// The cast needs the tile to be an AnotherSkullTileEntity. Only variant slot 0 is
			// checked, and the effect runs only for weak.
			String variant = ((AnotherSkullTileEntity)t).getVariant(0);
			if (variant.equals("minecraft:weak")) {
				World world = t.func_145831_w();
				// For a wall skull, pos is shifted half a block along the facing, in place, so the
				// caller's array holds the moved position. Up and down leave it as it is.
				if (t.func_195044_w().func_177230_c() instanceof AnotherWallSkullBlock) {
					switch (t.func_195044_w().func_177229_b(AnotherWallSkullBlock.FACING)) {
						case NORTH: pos[2] -= 0.5D; break;
						case SOUTH: pos[2] += 0.5D; break;
						case WEST : pos[0] -= 0.5D; break;
						case EAST : pos[0] += 0.5D; break;
						default   : break;
					}
				} else {
					// Floor skulls convert rotation steps of 22.5 degrees to radians, e.g. step 4
					// is 90 degrees. The angle's two trig components scale a half-block offset,
					// with z negated.
					int rot = t.func_195044_w().func_177229_b(AnotherSkullBlock.ROTATION);
					float x_mult = 0.5F, z_mult = -0.5F;
					float x_yaw = MathHelper.func_76126_a(rot * 22.5F * 0.017453292F);
					float z_yaw = MathHelper.func_76134_b(rot * 22.5F * 0.017453292F);
					pos[0] += x_mult * x_yaw;
					pos[2] += z_mult * z_yaw;
				}
				// A particle spawns on about one call in 500.
				if (world.field_73012_v.nextInt(500) == 0) {
					world.func_195594_a(ParticleTypes.field_218421_R,  pos[0], pos[1], pos[2], 0.0D, 0.0D, 0.0D);
				}
			}
		};
		Map<Integer, SkullModifier> pandaCreatives = Util.func_200696_a(Maps.newHashMap(), v -> {
			v.put(0, new SkullModifier("minecraft:normal"));
			v.put(1, new SkullModifier("minecraft:brown"));
		});
		// The panda entry carries variants, a drop function, equip size and an unconditional tick
		// callback.
		map.put(LocatLib.PANDA, new SkullData("panda_head", SkullData.IndexStarter.PLAYER, PANDA_I).setVariantData(pandaCreatives, pandaDropFn).setDisplayData(-0.03125, 0.625).setEquipableData(SkullData.default_size).setTickData(true, SkullData.ConditionType.NONE, pandaTickFn).finalizee() );
		// End panda data MESS!
		
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> parrotDropFn = (e, i) -> {
			CompoundNBT nbts = e.getEntityLiving().func_189511_e(new CompoundNBT());
			String[] parrotVariants = { "red", "blue", "green", "cyan", "gray" };
			if (nbts.func_74764_b("Variant")) {
				// Variant indexes parrotVariants, so 2 gives minecraft:green. Creative keys use a
				// different order and are not tied to these indices.
				AnotherSkullItem.setVariant(i, 0, "minecraft:" + parrotVariants[nbts.func_74762_e("Variant")]);
			}
			return i;
		};
		Map<Integer, SkullModifier> parrotCreatives = Util.func_200696_a(Maps.newHashMap(), v -> {
			v.put(0, new SkullModifier("minecraft:red"));
			v.put(1, new SkullModifier("minecraft:gray"));
			v.put(2, new SkullModifier("minecraft:green"));
			v.put(3, new SkullModifier("minecraft:cyan"));
			v.put(4, new SkullModifier("minecraft:blue"));
		});
		map.put(LocatLib.PARROT, new SkullData("parrot_head", SkullData.IndexStarter.PLAYER, PARROT_I).setVariantData(parrotCreatives, parrotDropFn).setDisplayData(0.125, 0.1875).finalizee() );
		map.put(LocatLib.PIG, new SkullData("pig_head", SkullData.IndexStarter.PLAYER, PIG_I).setEquipableData(SkullData.default_size).finalizee() );

		// Piglin data MESS!
		Map<Integer, SkullModifier> pigmanCreatives = Util.func_200696_a(Maps.newHashMap(), v -> {
			// Key 0 maps to null, and brute and zombie sit at keys 1 and 2, filling the three
			// PIGMAN_I slots.
			v.put(0, null);
			v.put(1, new SkullModifier("minecraft:brute"));
			v.put(2, new SkullModifier("minecraft:zombie"));
		});
		// The drop function is an identity that returns the stack untouched. Ticking is off, with
		// a MOTION_POWERED condition and no callback.
		map.put(LocatLib.PIGLIN, new SkullData("piglin_head", SkullData.IndexStarter.WITHER_SKELETON, PIGMAN_I).setVariantData(pigmanCreatives, (e, i) -> i).setEquipableData(SkullData.default_size).setTickData(false, SkullData.ConditionType.MOTION_POWERED, null).finalizee() );
		
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> pigzerkerDropFn = (e, i) -> {
			AnotherSkullItem.setVariant(i, 0, "minecraft:brute");
			return i;
		};
		// Targets minecraft:piglin with variant brute, the string at piglin creative key 1. The
		// zombified one further down uses zombie, key 2.
		map.put(LocatLib.PIGRUTE, new SkullData(SkullData.IndexStarter.UNLISTED, 0).setOverriderData("minecraft:piglin", null, pigzerkerDropFn) );
		// End piglin data MESS!
		
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> illagerRangedDropFn = (e, i) -> {
			AnotherSkullItem.setVariant(i, 0, "minecraft:illager_ranged");
			return i;
		};
		Map<Integer, SkullModifier> illagerRangedCreatives = Util.func_200696_a(Maps.newHashMap(), v -> v.put(0, new SkullModifier("minecraft:illager_ranged")));
		map.put(LocatLib.PILLAGER, new SkullData(SkullData.IndexStarter.ZOMBIE, ILLAGER_RANGED_I).setOverriderData("justanotherheadmod:illager", illagerRangedCreatives, illagerRangedDropFn) );		
		
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> bearDropFn = (e, i) -> {
			AnotherSkullItem.setVariant(i, 0, "minecraft:polar");
			return i;
		};
		Map<Integer, SkullModifier> bearCreatives = Util.func_200696_a(Maps.newHashMap(), v -> v.put(0, new SkullModifier("minecraft:polar")));
		// Uses a custom equip size of 1.3571428F instead of default_size.
		map.put(LocatLib.POLAR_BEAR, new SkullData("bear_head", SkullData.IndexStarter.PLAYER, BEAR_I).setVariantData(bearCreatives, bearDropFn).setDisplayData(0.03125, 0.4375).setEquipableData(1.3571428F).finalizee() );
		
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> rabbitDropFn = (e, i) -> {
			CompoundNBT nbts = e.getEntityLiving().func_189511_e(new CompoundNBT());
			String[] rabbitVariants = { "brown", "white", "black", "spotted", "cream", "salt_pepper" };
			// The custom name Toast is checked first, so it wins over any RabbitType.
			if (e.getEntityLiving().func_145818_k_() && "Toast".equals(e.getEntityLiving().func_200200_C_().func_150261_e())) {
				AnotherSkullItem.setVariant(i, 0, "minecraft:dutch");
			} else if (nbts.func_74764_b("RabbitType")) {
				// Type 99 maps to caerbannog. Any other type indexes rabbitVariants, so 3 gives
				// minecraft:spotted.
				if (nbts.func_74762_e("RabbitType") == 99) {
					AnotherSkullItem.setVariant(i, 0, "minecraft:caerbannog");
				} else {
					AnotherSkullItem.setVariant(i, 0, "minecraft:" + rabbitVariants[nbts.func_74762_e("RabbitType")]);
				}
			}
			return i;
		};
		Map<Integer, SkullModifier> rabbitCreatives = Util.func_200696_a(Maps.newHashMap(), v -> {
			v.put(0, new SkullModifier("minecraft:white"));
			v.put(1, new SkullModifier("minecraft:dutch"));
		});
		map.put(LocatLib.RABBIT, new SkullData("rabbit_head", SkullData.IndexStarter.PLAYER, RABBIT_I).setVariantData(rabbitCreatives, rabbitDropFn).setDisplayData(0.134375, 0.1875).finalizee() );
		// Takes the beast slot in the ZOMBIE group and ticks under the POWERED condition with no
		// callback.
		map.put(LocatLib.RAVAGER, new SkullData("ravager_head", SkullData.IndexStarter.ZOMBIE, ILLAGER_BEAST_I).setDisplayData(-0.125, 0.984375).setEquipableData(SkullData.default_size).setTickData(true, SkullData.ConditionType.POWERED, null).finalizee() );
		
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> sheepDropFn = (e, i) -> {
			CompoundNBT nbts = e.getEntityLiving().func_189511_e(new CompoundNBT());
			// The name jeb_ writes a tint of 6.66 on all three channels into tint slot 1 rather
			// than a variant. The second creative entry uses the same marker value.
			if (e.getEntityLiving().func_145818_k_() && "jeb_".equals(e.getEntityLiving().func_200200_C_().func_150261_e())) {
				AnotherSkullItem.setTint(i, 1, new Float[] { 6.66F, 6.66F, 6.66F });
			} else if (nbts.func_74764_b("Color")) {
				// The Color integer becomes a DyeColor and goes through getSheepRGB, so white
				// gives 0.9019608 per channel.
				AnotherSkullItem.setTint(i, 1, getSheepRGB(DyeColor.func_196056_a(nbts.func_74762_e("Color"))));
			}
			return i;
		};
		Map<Integer, SkullModifier> sheepCreatives = Util.func_200696_a(Maps.newHashMap(), v -> {
			// Creative entries pass true with a colour from CommonUtils.sheepColor instead of a
			// variant string.
			v.put(0, new SkullModifier(true, CommonUtils.sheepColor(getSheepRGB(DyeColor.WHITE))));
			v.put(1, new SkullModifier(true, CommonUtils.sheepColor(new Float[] { 6.66F, 6.66F, 6.66F })));
		});
		map.put(LocatLib.SHEEP, new SkullData("sheep_head", SkullData.IndexStarter.PLAYER, SHEEP_I).setVariantData(sheepCreatives, sheepDropFn).setDisplayData(0.015625, 0.45).setEquipableData(1.3995535F) );
		map.put(LocatLib.SHULKER, new SkullData("shulker_head", SkullData.IndexStarter.DRAGON, SHULK_I).setDisplayData(0.0625, 0.375).finalizee() );
		map.put(LocatLib.SKELETON, new SkullData("skeleton_skull", SkullData.IndexStarter.UNLISTED, 0).setEquipableData(SkullData.default_size).finalizee() );
		map.put(LocatLib.SKELETON_HORSE, new SkullData("horse_skull", SkullData.IndexStarter.PLAYER, HORSKEL_I).setDisplayData(0.15625, 0.5).finalizee() );
		
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> snowManFn = (e, i) -> {
			CompoundNBT nbts = e.getEntityLiving().func_189511_e(new CompoundNBT());
			// When Pumpkin is true, the result is a new stack of a different item, not the
			// incoming stack. Here the return value, not the argument, carries the result.
			if (nbts.func_74764_b("Pumpkin") && nbts.func_74767_n("Pumpkin") == true) {
				i = new ItemStack(Items.field_221689_cG);
			}
			return i;
		};
		// Passes null creatives, leaving the drop function as its only variant logic.
		map.put(LocatLib.SNOW_MAN, new SkullData("snow_golem_head", SkullData.IndexStarter.PLAYER, SNOWMAN_I).setVariantData(null, snowManFn).setEquipableData(SkullData.default_size).finalizee() );
		map.put(LocatLib.SPIDER, new SkullData("spider_head", SkullData.IndexStarter.CREEPER, SPIDER_I).setEquipableData(SkullData.default_size).finalizee() );

		BiFunction<LivingDropsEvent, ItemStack, ItemStack> strayDropFn = (e, i) -> {
			AnotherSkullItem.setVariant(i, 0, "minecraft:stray");
			return i;
		};
		Map<Integer, SkullModifier> strayCreatives = Util.func_200696_a(Maps.newHashMap(), v -> v.put(0, new SkullModifier("minecraft:stray")));
		// The stray takes a SKELETON group slot and overrides minecraft:skeleton.
		map.put(LocatLib.STRAY, new SkullData(SkullData.IndexStarter.SKELETON, STRAY_I).setOverriderData("minecraft:skeleton", strayCreatives, strayDropFn) );
		
		// Reuses llamaDropFn, whose registry-name check adds trader_decor for this mob.
		map.put(LocatLib.TRADER_LLAMA, new SkullData(SkullData.IndexStarter.UNLISTED, 0).setOverriderData("minecraft:llama", null, llamaDropFn) );
		
		map.put(LocatLib.TURTLE, new SkullData("turtle_head", SkullData.IndexStarter.PLAYER, TURTL_I).setDisplayData(0.0625, 0.3125).finalizee() );
		
		// nbt "type": tells biome ex 	"type": "minecraft:snow"
		// nbt "profession": tells profession ex 	"profession": "minecraft:armorer"
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> villagerDropFn = (e, i) -> {
			CompoundNBT nbts = e.getEntityLiving().func_189511_e(new CompoundNBT());
			// VillagerData is a nested compound. Its type goes to slot 1 and its profession to
			// slot 2, and slot 0 is not written.
			if (nbts.func_74764_b("VillagerData")) {
				if (nbts.func_74775_l("VillagerData").func_74764_b("type")) {
					AnotherSkullItem.setVariant(i, 1, nbts.func_74775_l("VillagerData").func_74779_i("type"));
				}
				if (nbts.func_74775_l("VillagerData").func_74764_b("profession")) {
					AnotherSkullItem.setVariant(i, 2, nbts.func_74775_l("VillagerData").func_74779_i("profession"));
				}
			}
			return i;
		};
		Map<Integer, SkullModifier> villagerCreatives = Util.func_200696_a(Maps.newHashMap(), v -> {
			// The creative list keeps the same layout: null at 0, plains at 1, none at 2.
			v.put(0, new SkullModifier(Util.func_200696_a(Lists.newArrayList(), a -> { a.add(0, null); a.add(1, "minecraft:plains"); a.add(2, "minecraft:none"); })));
		});
		map.put(LocatLib.VILLAGER, new SkullData("villager_head", SkullData.IndexStarter.PLAYER, VILLAGER_I).setVariantData(villagerCreatives, villagerDropFn).setDisplayData(0.0, 0.625).setEquipableData(SkullData.default_size).finalizee() );
		
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> illagerMeleeDropFn = (e, i) -> {
			AnotherSkullItem.setVariant(i, 0, "minecraft:illager_melee");
			return i;
		};
		Map<Integer, SkullModifier> illagerMeleeCreatives = Util.func_200696_a(Maps.newHashMap(), v -> v.put(0, new SkullModifier("minecraft:illager_melee")));
		map.put(LocatLib.VINDICATOR, new SkullData(SkullData.IndexStarter.ZOMBIE, ILLAGER_MELEE_I).setOverriderData("justanotherheadmod:illager", illagerMeleeCreatives, illagerMeleeDropFn) );
		
		// These named heads share the same equip size and differ only in slot and display offsets.
		map.put(LocatLib.WANDERING_TRADER, new SkullData("wandering_trader_head", SkullData.IndexStarter.PLAYER, MERCHANT_I).setDisplayData(0.0, 0.625).setEquipableData(SkullData.default_size).finalizee() );
		map.put(LocatLib.WITCH, new SkullData("witch_head", SkullData.IndexStarter.ZOMBIE, WITCH_I).setDisplayData(0.0, 0.626).setEquipableData(SkullData.default_size).finalizee() );
		map.put(LocatLib.WITHER_SKELETON, new SkullData("wither_skeleton_skull", SkullData.IndexStarter.UNLISTED, 0).setEquipableData(SkullData.default_size).finalizee() );
		map.put(LocatLib.WOLF, new SkullData("wolf_head", SkullData.IndexStarter.PLAYER, WOLF_I).setDisplayData(0.125, 0.375).finalizee() );
		
		// Zombies
		map.put(LocatLib.ZOMBIE, new SkullData("zombie_head", SkullData.IndexStarter.UNLISTED, 0).setEquipableData(SkullData.default_size).finalizee() );

		BiFunction<LivingDropsEvent, ItemStack, ItemStack> zomborseDropFn = (e, i) -> {
			AnotherSkullItem.setVariant(i, 0, "minecraft:zombie");
			return i;
		};
		Map<Integer, SkullModifier> zomborseCreatives = Util.func_200696_a(Maps.newHashMap(), v -> v.put(0, new SkullModifier("minecraft:zombie")));
		// The zombie horse overrides minecraft:horse while still taking a PLAYER slot.
		map.put(LocatLib.ZOMBIE_HORSE, new SkullData(SkullData.IndexStarter.PLAYER, HORZOMB_I).setOverriderData("minecraft:horse", zomborseCreatives, zomborseDropFn) );
		
		map.put(LocatLib.ZOMBIE_PIGMAN, new SkullData("zombie_pigman_skull", SkullData.IndexStarter.UNLISTED, 0).setEquipableData(SkullData.default_size).finalizee() );
		// The zombie villager reuses the villager creative map and drop function objects, so
		// changing either one changes both mobs.
		map.put(LocatLib.ZOMBILLAGER, new SkullData("zombie_villager_head", SkullData.IndexStarter.ZOMBIE, ZOMBILLAGER_I).setVariantData(villagerCreatives, villagerDropFn).setDisplayData(0.0, 0.625).setEquipableData(SkullData.default_size).finalizee() );
	
		BiFunction<LivingDropsEvent, ItemStack, ItemStack> zompigmanDropFn = (e, i) -> {
			AnotherSkullItem.setVariant(i, 0, "minecraft:zombie");
			return i;
		};
		map.put(LocatLib.ZOMBIGLIN, new SkullData(SkullData.IndexStarter.UNLISTED, 0).setOverriderData("minecraft:piglin", null, zompigmanDropFn) );
		
		// Returns the map; callers get the only reference to it.
		return map;
	}
}
