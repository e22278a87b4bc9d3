/*
 * Builds a lookup from ResourceLocation keys to ModelData objects that describe how each supported
 * mob head is drawn. Each ModelData has one or more numbered layers, and each layer pairs a head
 * model with a map from variant keys to RenderHelper texture handlers. The single method,
 * getModelData, builds the texture maps for one species, chains setLayer and optional
 * setDefaultTexture calls on a new ModelData, and stores the result under a LocatLib constant.
 * Models come from Common, either as shared fields such as Common.donkeyModel or as factory calls
 * that take a float. Nothing is cached, so each call rebuilds every ModelData and most
 * RenderHelper objects.
 */
package com.fenmerex.justanotherheadmod.skulldata.client;

import com.fenmerex.justanotherheadmod.client.AnotherHeadModel;
import com.fenmerex.justanotherheadmod.client.BlockCrossModel;
import com.fenmerex.justanotherheadmod.client.SimpleAnimalHeadModel;
import com.fenmerex.justanotherheadmod.skulldata.Common;
import com.fenmerex.justanotherheadmod.util.LocatLib;
import com.fenmerex.justanotherheadmod.util.ModelData;
import com.fenmerex.justanotherheadmod.util.RenderHelper;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;

public class Vanilla
{
    /**
     * Returns a new mutable HashMap on each call, so a caller that edits the result does not
     * change what later calls return. The species blocks are independent of one another; their
     * order would only matter if two LocatLib constants were equal, in which case the later put
     * would replace the earlier entry.
     */
    public static Map<ResourceLocation, ModelData> getModelData()
    {
        Map<ResourceLocation, ModelData> map = new HashMap<>();

        // Util.func_200696_a hands the fresh map from Maps.newHashMap() to the lambda, which fills
        // it, and yields that same map, so the variable holds the filled map; most texture maps
        // below are built this way. The key "default" is used where a species has one main
        // texture.
        Map<String, RenderHelper> blazeT0 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                t.put("default", new RenderHelper("blaze"));
            });
        // Layer 0 is the base head; genericModel32 is called here with 0.0F, and the same factory
        // is called again below with other floats for overlay layers and for other species.
        map.put(LocatLib.BLAZE, new ModelData().setLayer(0, Common.genericModel32(0.0F), blazeT0));

        // Variant keys are namespaced strings that need not match the texture path. For example
        // "minecraft:tuxedo" maps to cat/black while "minecraft:black" maps to cat/all_black, so
        // change an entry by its key, not by its file name.
        Map<String, RenderHelper> catT = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                t.put("minecraft:tabby", new RenderHelper("cat/tabby"));
                t.put("minecraft:tuxedo", new RenderHelper("cat/black"));
                t.put("minecraft:red", new RenderHelper("cat/red"));
                t.put("minecraft:siamese", new RenderHelper("cat/siamese"));
                t.put("minecraft:british_shorthair", new RenderHelper("cat/british_shorthair"));
                t.put("minecraft:calico", new RenderHelper("cat/calico"));
                t.put("minecraft:persian", new RenderHelper("cat/persian"));
                t.put("minecraft:ragdoll", new RenderHelper("cat/ragdoll"));
                t.put("minecraft:white", new RenderHelper("cat/white"));
                t.put("minecraft:jellie", new RenderHelper("cat/jellie"));
                t.put("minecraft:black", new RenderHelper("cat/all_black"));
            });
        // The cat map has no "default" entry, so setDefaultTexture pairs layer 0 with one of its
        // own keys, "minecraft:siamese". Each later species whose layer-0 map lacks "default" does
        // the same, apart from ILLAGERS128, whose maps are empty. catModel(false) here and
        // catModel(true) for the ocelot come from one factory.
        map.put(LocatLib.CAT, new ModelData().setLayer(0, Common.catModel(false), catT).setDefaultTexture(0, "minecraft:siamese"));

        Map<String, RenderHelper> chickenT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("chicken")));
        // Layer 1 uses a key in the minecraft_earth namespace that layer 0 does not have. It also
        // passes a complete ResourceLocation in this mod's own namespace, not the short string
        // form used for layer 0.
        Map<String, RenderHelper> chickenT1 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("minecraft_earth:mushroomred", new RenderHelper(new ResourceLocation("justanotherheadmod:textures/block/minecraft_earth/red_mushroom_mini.png"))));
        map.put(LocatLib.CHICKEN, new ModelData()
            .setLayer(0, Common.chickenModel, chickenT0)
            .setLayer(1, Common.mushroom(BlockCrossModel.AttachmentStyle.CHICKEN), chickenT1));

        // The two mooshroom keys appear in both cow layers: layer 0 maps each to a mooshroom body
        // texture and layer 1 maps the same key to a mushroom block texture. "default" exists only
        // in layer 0, and "minecraft_earth:daybloom" only in layer 1.
        Map<String, RenderHelper> cowT0 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                t.put("default", new RenderHelper("cow/cow"));
                t.put("minecraft:mushroomred", new RenderHelper("cow/red_mooshroom"));
                t.put("minecraft:mushroombrown", new RenderHelper("cow/brown_mooshroom"));
            });
        Map<String, RenderHelper> cowT1 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                // Block textures are addressed by their complete location, including ".png",
                // rather than by the short string form used in layer 0.
                t.put("minecraft:mushroomred", new RenderHelper(new ResourceLocation("textures/block/red_mushroom.png")));
                t.put("minecraft:mushroombrown", new RenderHelper(new ResourceLocation("textures/block/brown_mushroom.png")));
                t.put("minecraft_earth:daybloom", new RenderHelper(new ResourceLocation("justanotherheadmod:textures/block/minecraft_earth/buttercup.png")));
            });
        map.put(LocatLib.COW, new ModelData()
            .setLayer(0, Common.cowModel, cowT0)
            .setLayer(1, Common.mushroom(BlockCrossModel.AttachmentStyle.COW), cowT1));

        // The creeper base layer and charged layer come from the same factory and differ only in
        // the float, 0.0F for layer 0 and 1.0F for layer 1.
        Map<String, RenderHelper> creeperT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("creeper/creeper")));
        // The charged key has no namespace, unlike most variant keys. This entry uses the
        // two-argument RenderHelper constructor, passing RenderHelperType.ENERGY_SWIRL together
        // with a full location.
        Map<String, RenderHelper> creeperT1 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("charged", new RenderHelper(RenderHelper.RenderHelperType.ENERGY_SWIRL, new ResourceLocation("textures/entity/creeper/creeper_armor.png"))));
        map.put(LocatLib.CREEPER, new ModelData()
            .setLayer(0, Common.genericModel32(0.0F), creeperT0)
            .setLayer(1, Common.genericModel32(1.0F), creeperT1));

        Map<String, RenderHelper> dolphinT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("dolphin")));
        map.put(LocatLib.DOLPHIN, new ModelData()
            .setLayer(0, Common.dolphinModel, dolphinT0));

        // Donkey and mule both use the shared field Common.donkeyModel, so only their texture maps
        // differ.
        Map<String, RenderHelper> donkeyT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("horse/donkey")));
        map.put(LocatLib.DONKEY, new ModelData()
            .setLayer(0, Common.donkeyModel, donkeyT0));

        Map<String, RenderHelper> enderT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("enderman/enderman")));
        // Both enderman layers use the key "default", each in its own map. Layer 1 is built with
        // RenderHelperType.EYES and a full location, not the short string form.
        Map<String, RenderHelper> enderT1 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper(RenderHelper.RenderHelperType.EYES, new ResourceLocation("textures/entity/enderman/enderman_eyes.png"))));
        // Both layers pass HeadModelStyle.ENDERMAN to genericModel32 and differ only in the float,
        // 0.0F against 0.001F.
        map.put(LocatLib.ENDERMAN, new ModelData()
            .setLayer(0, Common.genericModel32(0.0F, AnotherHeadModel.HeadModelStyle.ENDERMAN), enderT0)
            .setLayer(1, Common.genericModel32(0.001F, AnotherHeadModel.HeadModelStyle.ENDERMAN), enderT1));

        // The fox has only two keys, and neither is "default", so the setDefaultTexture call below
        // names "minecraft:red".
        Map<String, RenderHelper> foxT0 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                t.put("minecraft:red", new RenderHelper("fox/fox"));
                t.put("minecraft:snow", new RenderHelper("fox/snow_fox"));
            });
        map.put(LocatLib.FOX, new ModelData().setLayer(0, Common.foxModel, foxT0)
            .setDefaultTexture(0, "minecraft:red"));

        // The hoglin keeps "default" for its own texture and adds "minecraft:zoglin" as the one
        // variant. Both keys draw on Common.hoglinModel.
        Map<String, RenderHelper> netherPigT0 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                t.put("default", new RenderHelper("hoglin/hoglin"));
                t.put("minecraft:zoglin", new RenderHelper("hoglin/zoglin"));
            });
        map.put(LocatLib.HOGLIN, new ModelData().setLayer(0, Common.hoglinModel, netherPigT0));

        // There are eight coat keys and no "default" key. Some paths drop the underscore, for
        // example "minecraft:dark_brown" maps to horse/horse_darkbrown.
        Map<String, RenderHelper> horseT0 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                t.put("minecraft:white", new RenderHelper("horse/horse_white"));
                t.put("minecraft:creamy", new RenderHelper("horse/horse_creamy"));
                t.put("minecraft:chestnut", new RenderHelper("horse/horse_chestnut"));
                t.put("minecraft:brown", new RenderHelper("horse/horse_brown"));
                t.put("minecraft:black", new RenderHelper("horse/horse_black"));
                t.put("minecraft:gray", new RenderHelper("horse/horse_gray"));
                t.put("minecraft:dark_brown", new RenderHelper("horse/horse_darkbrown"));
                t.put("minecraft:zombie", new RenderHelper("horse/horse_zombie"));
            });
        Map<String, RenderHelper> horseT1 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                // The shared prefix is joined to each suffix. For example "minecraft:white_field"
                // gives "textures/entity/horse/horse_markings_whitefield.png". Editing this one
                // string therefore moves all four marking paths.
                String marking = "textures/entity/horse/horse_markings_";
                // Each marking entry uses RenderHelperType.TRANSPARENT_OVERLAY. None of the
                // marking keys matches a coat key from layer 0.
                t.put("minecraft:white_stripes", new RenderHelper(RenderHelper.RenderHelperType.TRANSPARENT_OVERLAY, new ResourceLocation(marking + "white.png")));
                t.put("minecraft:white_field", new RenderHelper(RenderHelper.RenderHelperType.TRANSPARENT_OVERLAY, new ResourceLocation(marking + "whitefield.png")));
                t.put("minecraft:white_dots", new RenderHelper(RenderHelper.RenderHelperType.TRANSPARENT_OVERLAY, new ResourceLocation(marking + "whitedots.png")));
                t.put("minecraft:black_dots", new RenderHelper(RenderHelper.RenderHelperType.TRANSPARENT_OVERLAY, new ResourceLocation(marking + "blackdots.png")));
            });
        // Layers 0 and 1 come from horseModel with 0.0F and 0.001F. The default names a layer-0
        // coat key; layer 1 gets no default. SKELETON_HORSE below reuses horseModel(0.0F).
        map.put(LocatLib.HORSE, new ModelData()
                .setLayer(0, Common.horseModel(0.0F), horseT0)
                .setDefaultTexture(0, "minecraft:white")
                .setLayer(1, Common.horseModel(0.001F), horseT1));
        
        // Illager keys use role names rather than mob names: summoner is evoker, rogue is
        // illusioner, ranged is pillager and melee is vindicator.
        Map<String, RenderHelper> illagerT0 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                t.put("minecraft:illager_summoner", new RenderHelper("illager/evoker"));
                t.put("minecraft:illager_rogue", new RenderHelper("illager/illusioner"));
                t.put("minecraft:illager_ranged", new RenderHelper("illager/pillager"));
                t.put("minecraft:illager_melee", new RenderHelper("illager/vindicator"));
            });
        // Only the rogue key has a hood-layer entry, and it points to the same illusioner texture
        // as its layer-0 entry.
        Map<String, RenderHelper> illagerT1 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                t.put("minecraft:illager_rogue", new RenderHelper("illager/illusioner"));
            });
        // This entry uses genericTall64 and illagerHood with false. ILLAGERS128 below uses the 128
        // factory and illagerHood(0.5F, true).
        map.put(LocatLib.ILLAGERS, new ModelData()
            .setLayer(0, Common.genericTall64(0.0F, false), illagerT0)
            .setDefaultTexture(0, "minecraft:illager_summoner")
            .setLayer(1, Common.illagerHood(0.5F, false), illagerT1));

        // Both ILLAGERS128 maps start empty, and nothing in this method fills them or sets a
        // default. The entry therefore registers two layer models with no texture keys.
        Map<String, RenderHelper> illager128T0 = new HashMap<>();
        Map<String, RenderHelper> illager128T1 = new HashMap<>();
        map.put(LocatLib.ILLAGERS128, new ModelData()
            .setLayer(0, Common.genericTall128(0.0F, false), illager128T0)
            .setLayer(1, Common.illagerHood(0.5F, true), illager128T1));

        // The only key is "minecraft:iron", which is also named as the layer-0 default.
        Map<String, RenderHelper> golemT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("minecraft:iron", new RenderHelper("iron_golem/iron_golem")));
        // The golem's second layer, golemTall(0.001F), is registered with an empty texture map.
        Map<String, RenderHelper> golemT1 = new HashMap<>();
        map.put(LocatLib.IRON_GOLEM, new ModelData()
                .setLayer(0, Common.golemTall(0.0F), golemT0)
                .setDefaultTexture(0, "minecraft:iron")
                .setLayer(1, Common.golemTall(0.001F), golemT1));
        
        // The four llama coat keys use no "default" key. "minecraft:white" is set as the default
        // below.
        Map<String, RenderHelper> llamaT0 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                t.put("minecraft:creamy", new RenderHelper("llama/creamy"));
                t.put("minecraft:white", new RenderHelper("llama/white"));
                t.put("minecraft:brown", new RenderHelper("llama/brown"));
                t.put("minecraft:gray", new RenderHelper("llama/gray"));
            });
        // Layer 1 is a SimpleAnimalHeadModel in LLAMA_OVERLAY style with an empty texture map.
        Map<String, RenderHelper> llamaT1 = new HashMap<>();
        // There are seventeen decor keys: sixteen colours plus "minecraft:trader_decor". The
        // "_decor" suffix keeps them distinct as strings from layer-0 keys such as
        // "minecraft:white" and "minecraft:gray", which share colour names.
        Map<String, RenderHelper> llamaT2 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                t.put("minecraft:white_decor", new RenderHelper("llama/decor/white"));
                t.put("minecraft:orange_decor", new RenderHelper("llama/decor/orange"));
                t.put("minecraft:magenta_decor", new RenderHelper("llama/decor/magenta"));
                t.put("minecraft:light_blue_decor", new RenderHelper("llama/decor/light_blue"));
                t.put("minecraft:yellow_decor", new RenderHelper("llama/decor/yellow"));
                t.put("minecraft:lime_decor", new RenderHelper("llama/decor/lime"));
                t.put("minecraft:pink_decor", new RenderHelper("llama/decor/pink"));
                t.put("minecraft:gray_decor", new RenderHelper("llama/decor/gray"));
                t.put("minecraft:light_gray_decor", new RenderHelper("llama/decor/light_gray"));
                t.put("minecraft:cyan_decor", new RenderHelper("llama/decor/cyan"));
                t.put("minecraft:purple_decor", new RenderHelper("llama/decor/purple"));
                t.put("minecraft:blue_decor", new RenderHelper("llama/decor/blue"));
                t.put("minecraft:brown_decor", new RenderHelper("llama/decor/brown"));
                t.put("minecraft:green_decor", new RenderHelper("llama/decor/green"));
                t.put("minecraft:red_decor", new RenderHelper("llama/decor/red"));
                t.put("minecraft:black_decor", new RenderHelper("llama/decor/black"));
                t.put("minecraft:trader_decor", new RenderHelper("llama/decor/trader_llama"));
            });
        // The llama has three layers. Layers 0 and 2 come from llamaModel with 0.0F and 0.501F,
        // and layer 1 is built directly rather than through Common. Only layer 0 receives a
        // default key.
        map.put(LocatLib.LLAMA, new ModelData()
                .setLayer(0, Common.llamaModel(0.0F), llamaT0)
                .setDefaultTexture(0, "minecraft:white")
                .setLayer(1, new SimpleAnimalHeadModel(SimpleAnimalHeadModel.AnimalModelStyle.LLAMA_OVERLAY, 128, 64, 0.0F), llamaT1)
                .setLayer(2, Common.llamaModel(0.501F), llamaT2));
        
        // The mule reuses Common.donkeyModel with its own single "default" texture.
        Map<String, RenderHelper> muleT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("horse/mule")));
        map.put(LocatLib.MULE, new ModelData()
            .setLayer(0, Common.donkeyModel, muleT0));

        Map<String, RenderHelper> ocelotT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("cat/ocelot")));
        // The ocelot passes true to catModel where the cat passes false. It has a "default" key,
        // so it needs no setDefaultTexture call.
        map.put(LocatLib.OCELOT, new ModelData().setLayer(0, Common.catModel(true), ocelotT0));
        
        // There are seven panda keys. The default "minecraft:normal" maps to panda/panda, the only
        // path without a prefix word.
        Map<String, RenderHelper> pandaT0 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                t.put("minecraft:aggressive", new RenderHelper("panda/aggressive_panda"));
                t.put("minecraft:brown", new RenderHelper("panda/brown_panda"));
                t.put("minecraft:lazy", new RenderHelper("panda/lazy_panda"));
                t.put("minecraft:normal", new RenderHelper("panda/panda"));
                t.put("minecraft:playful", new RenderHelper("panda/playful_panda"));
                t.put("minecraft:weak", new RenderHelper("panda/weak_panda"));
                t.put("minecraft:worried", new RenderHelper("panda/worried_panda"));
            });
        map.put(LocatLib.PANDA, new ModelData()
            .setLayer(0, Common.pandaModel, pandaT0)
            .setDefaultTexture(0, "minecraft:normal"));
        
        // Parrot keys are colours that do not always match the file. "minecraft:red" maps to
        // parrot_red_blue and "minecraft:cyan" maps to parrot_yellow_blue.
        Map<String, RenderHelper> parrotT0 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                t.put("minecraft:red", new RenderHelper("parrot/parrot_red_blue"));
                t.put("minecraft:blue", new RenderHelper("parrot/parrot_blue"));
                t.put("minecraft:green", new RenderHelper("parrot/parrot_green"));
                t.put("minecraft:cyan", new RenderHelper("parrot/parrot_yellow_blue"));
                t.put("minecraft:gray", new RenderHelper("parrot/parrot_grey"));
            });
        map.put(LocatLib.PARROT, new ModelData()
            .setLayer(0, Common.birdModel, parrotT0)
            .setDefaultTexture(0, "minecraft:red"));
        
        Map<String, RenderHelper> pigT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("pig/pig")));
        Map<String, RenderHelper> pigT1 = new HashMap<>();
        // Layer 0 passes HeadModelStyle.PIG to genericModel32. Layer 1 is a PIG_FLOWERETTE model
        // with an empty texture map.
        map.put(LocatLib.PIG, new ModelData()
            .setLayer(0, Common.genericModel32(0.0F, AnotherHeadModel.HeadModelStyle.PIG), pigT0)
            .setLayer(1, new SimpleAnimalHeadModel(SimpleAnimalHeadModel.AnimalModelStyle.PIG_FLOWERETTE, 64, 32, 0.0F), pigT1));

        // The piglin uses genericModel64 with the PIGLIN style. Brute and zombified variants are
        // separate keys alongside "default".
        Map<String, RenderHelper> pigmanT0 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                t.put("default", new RenderHelper("piglin/piglin"));
                t.put("minecraft:brute", new RenderHelper("piglin/piglin_brute"));
                t.put("minecraft:zombie", new RenderHelper("piglin/zombified_piglin"));
            });
        map.put(LocatLib.PIGLIN, new ModelData()
            .setLayer(0, Common.genericModel64(0.0F, AnotherHeadModel.HeadModelStyle.PIGLIN), pigmanT0));

        // The polar bear has one key, which is also set as its default; it has no "default" key.
        Map<String, RenderHelper> bearT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("minecraft:polar", new RenderHelper("bear/polarbear")));
        map.put(LocatLib.POLAR_BEAR, new ModelData()
            .setLayer(0, Common.bearModel, bearT0)
            .setDefaultTexture(0, "minecraft:polar"));
        
        Map<String, RenderHelper> rabbitT0 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                t.put("minecraft:brown", new RenderHelper("rabbit/brown"));
                t.put("minecraft:white", new RenderHelper("rabbit/white"));
                t.put("minecraft:black", new RenderHelper("rabbit/black"));
                // Several rabbit keys differ from their files. "minecraft:spotted" maps to
                // white_splotched, "minecraft:cream" to gold, "minecraft:salt_pepper" to salt and
                // "minecraft:dutch" to toast.
                t.put("minecraft:spotted", new RenderHelper("rabbit/white_splotched"));
                t.put("minecraft:cream", new RenderHelper("rabbit/gold"));
                t.put("minecraft:salt_pepper", new RenderHelper("rabbit/salt"));
                t.put("minecraft:dutch", new RenderHelper("rabbit/toast"));
                t.put("minecraft:caerbannog", new RenderHelper("rabbit/caerbannog"));
            });
        map.put(LocatLib.RABBIT, new ModelData()
            .setLayer(0, Common.rabbitModel, rabbitT0)
            .setDefaultTexture(0, "minecraft:white"));
        
        Map<String, RenderHelper> illagerBeastT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("illager/ravager")));
        map.put(LocatLib.RAVAGER, new ModelData().setLayer(0, Common.ravagerModel, illagerBeastT0));

        Map<String, RenderHelper> sheepT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("sheep/sheep")));
        // The fur layer reuses the key "default" in its own map. It draws on sheepModel(true)
        // where the base layer uses sheepModel(false).
        Map<String, RenderHelper> sheepT1 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("sheep/sheep_fur")));
        // The horns layer, a SHEEP_HORNS SimpleAnimalHeadModel, is registered with an empty
        // texture map.
        Map<String, RenderHelper> sheepT2 = new HashMap<>();
        map.put(LocatLib.SHEEP, new ModelData()
            .setLayer(0, Common.sheepModel(false), sheepT0)
            .setLayer(1, Common.sheepModel(true), sheepT1)
            .setLayer(2, new SimpleAnimalHeadModel(SimpleAnimalHeadModel.AnimalModelStyle.SHEEP_HORNS, 64, 64, 0.0F), sheepT2));
        
        // shulkerModel is a factory call with no arguments, so this species takes no float.
        Map<String, RenderHelper> shelllurkerT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("shulker/shulker")));
        map.put(LocatLib.SHULKER, new ModelData().setLayer(0, Common.shulkerModel(), shelllurkerT0));
        
        Map<String, RenderHelper> skelT0 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                t.put("default", new RenderHelper("skeleton/skeleton"));
                t.put("minecraft:stray", new RenderHelper("skeleton/stray"));
            });
        // Layer 1 has only the stray key and no "default" entry. The same key also appears in
        // layer 0 with the stray base texture.
        Map<String, RenderHelper> skelT1 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("minecraft:stray", new RenderHelper("skeleton/stray_overlay")));
        
        // Both skeleton layers come from genericModel32 and differ in the float, 0.0F against
        // 0.5F. WITHER_SKELETON below reuses genericModel32(0.0F).
        map.put(LocatLib.SKELETON, new ModelData()
            .setLayer(0, Common.genericModel32(0.0F), skelT0)
            .setLayer(1, Common.genericModel32(0.5F), skelT1));
            
        Map<String, RenderHelper> skelHorseT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("horse/horse_skeleton")));
        map.put(LocatLib.SKELETON_HORSE, new ModelData()
            .setLayer(0, Common.horseModel(0.0F), skelHorseT0));
        
        Map<String, RenderHelper> snowmanT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("snow_golem")));
        // The snow golem takes genericModel64 without a style argument, unlike the piglin and
        // zombie pigman calls.
        map.put(LocatLib.SNOW_MAN, new ModelData().setLayer(0, Common.genericModel64(0.0F), snowmanT0));
        
        Map<String, RenderHelper> spiderT0 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                t.put("default", new RenderHelper("spider/spider"));
                t.put("minecraft:cave", new RenderHelper("spider/cave_spider"));
            });
        // The eye layer stores the shared Common.spiderEyesRenderer instance rather than a new
        // RenderHelper. Every call of this method therefore puts the same object into the new map.
        Map<String, RenderHelper> spiderT1 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", Common.spiderEyesRenderer));
        // The cave spider key exists only in layer 0, while the eye layer is keyed by "default".
        // The two layers come from spiderModel with 0.0F and 0.001F.
        map.put(LocatLib.SPIDER, new ModelData()
            .setLayer(0, Common.spiderModel(0.0F), spiderT0)
            .setLayer(1, Common.spiderModel(0.001F), spiderT1));

        Map<String, RenderHelper> turtleT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("turtle/big_sea_turtle")));
        map.put(LocatLib.TURTLE, new ModelData().setLayer(0, Common.turtleModel, turtleT0));
        
        Map<String, RenderHelper> villagerT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("villager/villager")));
        // There are seven biome-type keys for villager layer 1. "minecraft:plains" is set as that
        // layer's default below.
        Map<String, RenderHelper> villagerT1 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                t.put("minecraft:desert", new RenderHelper("villager/type/desert"));
                t.put("minecraft:jungle", new RenderHelper("villager/type/jungle"));
                t.put("minecraft:plains", new RenderHelper("villager/type/plains"));
                t.put("minecraft:savanna", new RenderHelper("villager/type/savanna"));
                t.put("minecraft:snow", new RenderHelper("villager/type/snow"));
                t.put("minecraft:swamp", new RenderHelper("villager/type/swamp"));
                t.put("minecraft:taiga", new RenderHelper("villager/type/taiga"));
            });
        // There are fourteen profession keys for villager layer 2, each mapping to the file of the
        // same name.
        Map<String, RenderHelper> villagerT2 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                t.put("minecraft:armorer", new RenderHelper("villager/profession/armorer"));
                t.put("minecraft:butcher", new RenderHelper("villager/profession/butcher"));
                t.put("minecraft:cartographer", new RenderHelper("villager/profession/cartographer"));
                t.put("minecraft:cleric", new RenderHelper("villager/profession/cleric"));
                t.put("minecraft:farmer", new RenderHelper("villager/profession/farmer"));
                t.put("minecraft:fisherman", new RenderHelper("villager/profession/fisherman"));
                t.put("minecraft:fletcher", new RenderHelper("villager/profession/fletcher"));
                t.put("minecraft:leatherworker", new RenderHelper("villager/profession/leatherworker"));
                t.put("minecraft:librarian", new RenderHelper("villager/profession/librarian"));
                t.put("minecraft:nitwit", new RenderHelper("villager/profession/nitwit"));
                t.put("minecraft:mason", new RenderHelper("villager/profession/mason"));
                t.put("minecraft:shepherd", new RenderHelper("villager/profession/shepherd"));
                t.put("minecraft:toolsmith", new RenderHelper("villager/profession/toolsmith"));
                t.put("minecraft:weaponsmith", new RenderHelper("villager/profession/weaponsmith"));
            });
        // The villager has three layers from villagerTall with 0.0F, 0.001F and 0.002F. Layers 1
        // and 2 each get a default key, while layer 0 relies on its "default" entry. The layer-2
        // default "minecraft:none" is not one of the fourteen profession keys.
        map.put(LocatLib.VILLAGER, new ModelData()
            .setLayer(0, Common.villagerTall(0.0F), villagerT0)
            .setLayer(1, Common.villagerTall(0.001F), villagerT1)
            .setDefaultTexture(1, "minecraft:plains")
            .setLayer(2, Common.villagerTall(0.002F), villagerT2)
            .setDefaultTexture(2, "minecraft:none"));
        
        Map<String, RenderHelper> villagerNomadT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("wandering_trader")));
        // The wandering trader passes true to genericTall64 where the illagers pass false.
        map.put(LocatLib.WANDERING_TRADER, new ModelData().setLayer(0, Common.genericTall64(0.0F, true), villagerNomadT0));
        
        Map<String, RenderHelper> wickedWitchT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("witch")));
        // witchTall takes no arguments, and the witch has a single layer.
        map.put(LocatLib.WITCH, new ModelData().setLayer(0, Common.witchTall(), wickedWitchT0));
        
        Map<String, RenderHelper> witheredSkelT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("skeleton/wither_skeleton")));
        map.put(LocatLib.WITHER_SKELETON, new ModelData().setLayer(0, Common.genericModel32(0.0F), witheredSkelT0));
        
        Map<String, RenderHelper> woofT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("wolf/wolf")));
        // The wolf has a single layer built on the shared Common.wolfModel field.
        map.put(LocatLib.WOLF, new ModelData().setLayer(0, Common.wolfModel, woofT0));
        
        Map<String, RenderHelper> zombieT0 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                t.put("default", new RenderHelper("zombie/zombie"));
                t.put("minecraft:drowned", new RenderHelper("zombie/drowned"));
                t.put("minecraft:husk", new RenderHelper("zombie/husk"));
            });
        // The outer layer has only the drowned key and no "default" entry, matching how the
        // skeleton handles its stray overlay.
        Map<String, RenderHelper> zombieT1 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("minecraft:drowned", new RenderHelper("zombie/drowned_outer_layer")));
        // Both zombie layers come from genericModel64 with 0.0F and 0.5F. Husk has a layer-0 entry
        // but no outer-layer entry.
        map.put(LocatLib.ZOMBIE, new ModelData()
            .setLayer(0, Common.genericModel64(0.0F), zombieT0)
            .setLayer(1, Common.genericModel64(0.5F), zombieT1));
        
        Map<String, RenderHelper> zompigT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("zombie_pigman")));
        // The zombie pigman uses genericModel64 with HeadModelStyle.HAT and a single "default"
        // texture.
        map.put(LocatLib.ZOMBIE_PIGMAN, new ModelData()
            .setLayer(0, Common.genericModel64(0.0F, AnotherHeadModel.HeadModelStyle.HAT), zompigT0));
        
        // The zombie villager copies the villager's layout. Its type and profession maps use the
        // same keys under zombie_villager paths.
        Map<String, RenderHelper> zombillagerT0 = Util.func_200696_a(Maps.newHashMap(), t -> t.put("default", new RenderHelper("zombie_villager/zombie_villager")));
        Map<String, RenderHelper> zombillagerT1 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                t.put("minecraft:desert", new RenderHelper("zombie_villager/type/desert"));
                t.put("minecraft:jungle", new RenderHelper("zombie_villager/type/jungle"));
                t.put("minecraft:plains", new RenderHelper("zombie_villager/type/plains"));
                t.put("minecraft:savanna", new RenderHelper("zombie_villager/type/savanna"));
                t.put("minecraft:snow", new RenderHelper("zombie_villager/type/snow"));
                t.put("minecraft:swamp", new RenderHelper("zombie_villager/type/swamp"));
                t.put("minecraft:taiga", new RenderHelper("zombie_villager/type/taiga"));
            });
        Map<String, RenderHelper> zombillagerT2 = Util.func_200696_a(Maps.newHashMap(), t ->
            {
                t.put("minecraft:armorer", new RenderHelper("zombie_villager/profession/armorer"));
                t.put("minecraft:butcher", new RenderHelper("zombie_villager/profession/butcher"));
                t.put("minecraft:cartographer", new RenderHelper("zombie_villager/profession/cartographer"));
                t.put("minecraft:cleric", new RenderHelper("zombie_villager/profession/cleric"));
                t.put("minecraft:farmer", new RenderHelper("zombie_villager/profession/farmer"));
                t.put("minecraft:fisherman", new RenderHelper("zombie_villager/profession/fisherman"));
                t.put("minecraft:fletcher", new RenderHelper("zombie_villager/profession/fletcher"));
                t.put("minecraft:leatherworker", new RenderHelper("zombie_villager/profession/leatherworker"));
                t.put("minecraft:librarian", new RenderHelper("zombie_villager/profession/librarian"));
                t.put("minecraft:nitwit", new RenderHelper("zombie_villager/profession/nitwit"));
                t.put("minecraft:mason", new RenderHelper("zombie_villager/profession/mason"));
                t.put("minecraft:shepherd", new RenderHelper("zombie_villager/profession/shepherd"));
                t.put("minecraft:toolsmith", new RenderHelper("zombie_villager/profession/toolsmith"));
                t.put("minecraft:weaponsmith", new RenderHelper("zombie_villager/profession/weaponsmith"));
            });
        // The layers and defaults match the villager entry exactly, including "minecraft:plains"
        // for layer 1 and "minecraft:none" for layer 2. A change to one entry's layout usually
        // needs the same change in the other.
        map.put(LocatLib.ZOMBILLAGER, new ModelData()
            .setLayer(0, Common.villagerTall(0.0F), zombillagerT0)
            .setLayer(1, Common.villagerTall(0.001F), zombillagerT1)
            .setDefaultTexture(1, "minecraft:plains")
            .setLayer(2, Common.villagerTall(0.002F), zombillagerT2)
            .setDefaultTexture(2, "minecraft:none"));

        // The map holds one entry per LocatLib constant used above, unless two of those constants
        // are equal.
        return map;
    }
}
