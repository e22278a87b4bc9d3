/*
 * Builds the client-side rendering data for earthtojavamobs mobs. Most mobs get texture
 * injections, keyed per layer, that are laid over a model chosen elsewhere. rainbow_sheep and
 * skeleton_wolf instead get a full ModelData. Each add call also registers the mob id, so the mob
 * list ends up matching the common provider's list except for the ids given no data here.
 * getModelInjectionData separately supplies the layer-0 texture for the ruby_trader variant of the
 * vanilla wandering trader. Its key matches the variant id that the common-side drop function
 * writes.
 */
package com.fenmerex.justanotherheadmod.skulldata.client.spinoff_provider.client;

import com.fenmerex.justanotherheadmod.client.AnotherHeadModel;
import com.fenmerex.justanotherheadmod.client.SimpleAnimalHeadModel;
import com.fenmerex.justanotherheadmod.skulldata.Common;
import com.fenmerex.justanotherheadmod.skulldata.client.spinoff_provider.SpinOffProvider;
import com.fenmerex.justanotherheadmod.util.ModelData;
import com.fenmerex.justanotherheadmod.util.ModelInjectionData;
import com.fenmerex.justanotherheadmod.util.RenderHelper;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;

public class Earth2Java {
	public static SpinOffProvider getClientSpinOffProvider() {
		// Uses the same game and mod id as the common provider, so resource keys built from either
		// provider agree.
		SpinOffProvider provider = new SpinOffProvider(SpinOffProvider.SpinOffGame.EARTH, "earthtojavamobs");
		
		RenderHelper amberChickenT0         = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/chicken/amber_chicken/amber_chicken.png"));
		// Texture keys are the game id plus a suffix, here giving minecraft_earth:amber. Each
		// one-entry call replaces that mob's layer 0 map.
		provider.addMobModelInjection("amber_chicken", 0, provider.getSpinoffID().id + ":amber", amberChickenT0);

		RenderHelper shroomChickenT0        = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/chicken/cluck_shroom/cluck_shroom.png"));
		// The key suffix does not follow the mob id (mushroomred for cluckshroom), so each key
		// must be written out rather than derived.
		provider.addMobModelInjection("cluckshroom", 0, provider.getSpinoffID().id + ":mushroomred", shroomChickenT0);

		RenderHelper midnightChickenT0      = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/chicken/midnight_chicken/midnight_chicken.png"));
		provider.addMobModelInjection("midnight_chicken", 0, provider.getSpinoffID().id + ":midnight", midnightChickenT0);

		RenderHelper stormyChickenT0        = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/chicken/stormy_chicken/stormy_chicken.png"));
		provider.addMobModelInjection("stormy_chicken", 0, provider.getSpinoffID().id + ":stormy", stormyChickenT0);

		RenderHelper albinoCowT0            = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/cow/albino_cow/albino_cow.png"));
		provider.addMobModelInjection("albino_cow", 0, provider.getSpinoffID().id + ":albino", albinoCowT0);

		RenderHelper ashenCowT0             = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/cow/ashen_cow/ashen_cow.png"));
		provider.addMobModelInjection("ashen_cow", 0, provider.getSpinoffID().id + ":ashen", ashenCowT0);

		RenderHelper daybloomCowT0          = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/cow/moobloom/moobloom.png"));
		// Like cluckshroom, the suffix daybloom differs from the mob id moobloom.
		provider.addMobModelInjection("moobloom", 0, provider.getSpinoffID().id + ":daybloom", daybloomCowT0);

		RenderHelper sunsetCowT0            = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/cow/sunset_cow/sunset_cow.png"));
		provider.addMobModelInjection("sunset_cow", 0, provider.getSpinoffID().id + ":sunset", sunsetCowT0);

		RenderHelper woolyCowT0             = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/cow/wooly_cow/wooly_cow.png"));
		provider.addMobModelInjection("wooly_cow", 0, provider.getSpinoffID().id + ":wooly", woolyCowT0);

		RenderHelper furnaceGolemT0         = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/iron_golem/furnace_golem/furnace_golem.png"));
		provider.addMobModelInjection("furnace_golem", 0, provider.getSpinoffID().id + ":furnace", furnaceGolemT0);

		RenderHelper jollyLlamaT01          = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/llama/jolly_llama/jolly_llama.png"));
		// The same RenderHelper object is shared by layers 0 and 1.
		provider.addMobModelInjection("jolly_llama", 0, provider.getSpinoffID().id + ":reindeer", jollyLlamaT01);
		provider.addMobModelInjection("jolly_llama", 1, provider.getSpinoffID().id + ":reindeer", jollyLlamaT01);

		// Layer 0 needs two keys, mud_dry and mud_wet, so the map overload is used. Two calls to
		// the single-key overload on the same layer would keep only the second.
		Map<String, RenderHelper> muddyPigT0 = Util.func_200696_a(Maps.newHashMap(), t -> {
			t.put(provider.getSpinoffID().id + ":mud_dry", new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/pig/muddy_pig/muddy_pig_dried.png")));
			t.put(provider.getSpinoffID().id + ":mud_wet", new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/pig/muddy_pig/muddy_pig.png")));
		});
		RenderHelper muddyPigT1 = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/pig/muddy_pig/muddy_pig.png"));
		provider.addMobModelInjection("muddy_pig", 0, muddyPigT0);
		// Layer 1 carries only the wet texture, under the same mud_wet key as in layer 0.
		provider.addMobModelInjection("muddy_pig", 1, provider.getSpinoffID().id + ":mud_wet", muddyPigT1);

		RenderHelper palePigT0              = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/pig/pale_pig/pale_pig.png"));
		provider.addMobModelInjection("pale_pig", 0, provider.getSpinoffID().id + ":pale", palePigT0);

		RenderHelper piebaldPigT0           = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/pig/piebald_pig/piebald_pig.png"));
		provider.addMobModelInjection("piebald_pig", 0, provider.getSpinoffID().id + ":piebald", piebaldPigT0);

		RenderHelper spottedPigT0           = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/pig/spotted_pig/spotted_pig.png"));
		provider.addMobModelInjection("spotted_pig", 0, provider.getSpinoffID().id + ":spotted", spottedPigT0);

		RenderHelper hareLeQuinRabbitT0     = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/rabbit/harelequin_rabbit/harelequin_rabbit.png"));
		provider.addMobModelInjection("harelequin_rabbit", 0, provider.getSpinoffID().id + ":harelequin", hareLeQuinRabbitT0);

		RenderHelper mudFootRabbitT0        = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/rabbit/muddy_foot_rabbit/muddy_foot_rabbit.png"));
		provider.addMobModelInjection("muddy_foot_rabbit", 0, provider.getSpinoffID().id + ":mud_foot", mudFootRabbitT0);

		RenderHelper vestedRabbitT0         = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/rabbit/vested_rabbit/vested_rabbit.png"));
		provider.addMobModelInjection("vested_rabbit", 0, provider.getSpinoffID().id + ":vested", vestedRabbitT0);

		RenderHelper fleckedSheepT0	  	    = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/sheep/flecked_sheep/flecked_sheep.png"));
		RenderHelper fleckedSheepT1		    = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/sheep/flecked_sheep/flecked_sheep_fur.png"));
		provider.addMobModelInjection("flecked_sheep", 0, provider.getSpinoffID().id + ":flecked", fleckedSheepT0);
		provider.addMobModelInjection("flecked_sheep", 1, provider.getSpinoffID().id + ":flecked", fleckedSheepT1);

		// Only layer 2 is set, so lookups of layers 0 and 1 for horned_sheep return null.
		RenderHelper hornedSheepT2			= new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/sheep/horned_sheep/horned_sheep.png"));
		provider.addMobModelInjection("horned_sheep", 2, provider.getSpinoffID().id + ":horned", hornedSheepT2);

		RenderHelper inkySheepT0            = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/sheep/inky_sheep/inky_sheep.png"));
		RenderHelper inkySheepT1		    = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/sheep/inky_sheep/inky_sheep_fur.png"));	
		provider.addMobModelInjection("inky_sheep", 0, provider.getSpinoffID().id + ":inky", inkySheepT0);
		provider.addMobModelInjection("inky_sheep", 1, provider.getSpinoffID().id + ":inky", inkySheepT1);

		// These maps use the plain key "default" instead of a game-prefixed key, since they feed
		// ModelData layers rather than injections.
		Map<String, RenderHelper> rainbowSheepT0  = Util.func_200696_a(Maps.newHashMap(),
				t -> t.put("default", new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/sheep/rainbow_sheep/rainbow_sheep.png"))));
		Map<String, RenderHelper> rainbowSheepT1  = Util.func_200696_a(Maps.newHashMap(),
				t -> t.put("default", new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/sheep/rainbow_sheep/rainbow_sheep_fur.png"))));
		// addMobModel stores a complete model, so getMobModelInjectionFor returns null for
		// rainbow_sheep while getMobModelFor returns this data.
		provider.addMobModel("rainbow_sheep", new ModelData()
				// Head Layer
				.setLayer(0, new SimpleAnimalHeadModel(SimpleAnimalHeadModel.AnimalModelStyle.SHEEP_FLUFFY, 64, 32, 0.0F), rainbowSheepT0)
				// Wool Layer
				.setLayer(1, Common.genericModel64(0.6F, AnotherHeadModel.HeadModelStyle.THICKER_BASE), rainbowSheepT1));

		RenderHelper rockySheepT0		  	= new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/sheep/rocky_sheep/rocky_sheep.png"));
		RenderHelper rockySheepT1	        = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/sheep/rocky_sheep/rocky_sheep_fur.png"));
		provider.addMobModelInjection("rocky_sheep", 0, provider.getSpinoffID().id + ":rocky", rockySheepT0);
		provider.addMobModelInjection("rocky_sheep", 1, provider.getSpinoffID().id + ":rocky", rockySheepT1);

		RenderHelper boneSpiderT0           = new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/spider/bone_spider/bone_spider.png"));
		// Layer 1 uses the EYES helper type, whereas every other helper here uses the one-argument
		// constructor.
		RenderHelper boneSpiderT1           = new RenderHelper(RenderHelper.RenderHelperType.EYES, new ResourceLocation("earthtojavamobs:textures/mobs/spider/bone_spider/bone_spider_eyes.png"));
		provider.addMobModelInjection("bone_spider", 0, provider.getSpinoffID().id + ":skeletal", boneSpiderT0);
		provider.addMobModelInjection("bone_spider", 1, provider.getSpinoffID().id + ":skeletal", boneSpiderT1);

		Map<String, RenderHelper> skeletonWolfT0 = Util.func_200696_a(Maps.newHashMap(),
				t -> t.put("default", new RenderHelper(new ResourceLocation("earthtojavamobs:textures/mobs/wolf/skeleton_wolf/skeleton_wolf.png"))));
		// A single-layer model on Common.wolfModel; there are no injections for skeleton_wolf.
		provider.addMobModel("skeleton_wolf", new ModelData().setLayer(0, Common.wolfModel, skeletonWolfT0));
		
		return provider;
	}

	/**
	 * Returns one entry, keyed by the vanilla wandering trader, that injects a layer 0 texture
	 * under earthtojavamobs:ruby_trader. This is the same id that the common-side drop function
	 * stores as variant 0.
	 */
	public static Map<ResourceLocation, ModelInjectionData> getModelInjectionData() {
		Map<ResourceLocation, ModelInjectionData> map = new HashMap<ResourceLocation, ModelInjectionData>();

		map.put(new ResourceLocation("minecraft:wandering_trader"), new ModelInjectionData().injectLayer(0, "earthtojavamobs:ruby_trader",
				new RenderHelper(new ResourceLocation("earthtojavamobs:textures/entity/villager/wandering_trader/wandering_trader.png"))));

		return map;
	}
}
