/*
 * Builds the skull definitions for vanilla mobs and publishes them. init creates one SkullData per
 * entity class in the static vanillaMap, then copies the whole map into
 * CommonProxy.GLOBAL_SKULL_DATA as its last step. Each entry pairs a name and a number from the
 * static fields with a map of model and texture layers keyed L0/R0, L1/R1 and L2/R2. Some entries
 * also carry a drop function, default SkullModifier values and a per-tick particle function. Drop
 * functions read the dying entity's saved NBT and write variant strings or a tint onto the dropped
 * ItemStack through AnotherSkullItem. The variant strings they write are the keys of the texture
 * maps stored under the R entries.
 */
package com.fenmerex.justanotherheadmod.skulldata;

import static com.fenmerex.justanotherheadmod.client.AnotherHeadModel.HeadModelStyle.ENDERMAN;
import static com.fenmerex.justanotherheadmod.client.AnotherHeadModel.HeadModelStyle.HAT;
import static com.fenmerex.justanotherheadmod.client.AnotherHeadModel.HeadModelStyle.PIG;
import static com.fenmerex.justanotherheadmod.util.RenderHelper.RenderHelperType.ENERGY_SWIRL;
import static com.fenmerex.justanotherheadmod.util.RenderHelper.RenderHelperType.EYES;

import com.fenmerex.justanotherheadmod.common.block.AnotherSkullBlock;
import com.fenmerex.justanotherheadmod.common.block.AnotherWallSkullBlock;
import com.fenmerex.justanotherheadmod.common.item.AnotherSkullItem;
import com.fenmerex.justanotherheadmod.common.tileentity.AnotherSkullTileEntity;
import com.fenmerex.justanotherheadmod.proxy.CommonProxy;
import com.fenmerex.justanotherheadmod.util.RenderHelper;
import com.fenmerex.justanotherheadmod.util.SkullData;
import com.fenmerex.justanotherheadmod.util.SkullData.SkullResourceType;
import com.fenmerex.justanotherheadmod.util.SkullModifier;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.merchant.villager.WanderingTraderEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.CaveSpiderEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.HuskEntity;
import net.minecraft.entity.monster.IllusionerEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.StrayEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.monster.ZombiePigmanEntity;
import net.minecraft.entity.monster.ZombieVillagerEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.DolphinEntity;
import net.minecraft.entity.passive.FoxEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.MooshroomEntity;
import net.minecraft.entity.passive.PandaEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.PolarBearEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.SnowGolemEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.passive.horse.DonkeyEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.passive.horse.LlamaEntity;
import net.minecraft.entity.passive.horse.MuleEntity;
import net.minecraft.entity.passive.horse.SkeletonHorseEntity;
import net.minecraft.entity.passive.horse.ZombieHorseEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

/**
 * Keeps no instance state. All work happens in the static init method and the static fields it
 * reads.
 */
public class Vanilla {

  /**
   * Keyed by Class object, so a second put for the same class would replace the first; each class
   * is put once here. The array-valued numbers below have as many elements as the default
   * SkullModifier array given to the same mob: two each for fox, mooshroom and panda, four for
   * llama and three for horse.
   */
  private static Map<Class<? extends LivingEntity>, SkullData> vanillaMap = new HashMap<>();

  // Vanilla numerical thingies
  private static Integer
    stray_i = 1,
    blaze_i = 51, 
    merchant_i = 101,
    villager_i = 102,
    iron_golem_i = 103,
    sheep_i = 104,
    pig_i = 105,
    zompig_i = 106,
    cow_i = 107,
    mooshroom_i[] = { 108, 109 },
    wolf_i = 110,
    fox_i[] = { 111, 112 },
    pbear_i = 113,
    panda_i[] = { 114, 115 },
    dolph_i = 116,
    llama_i[] = { 117, 118, 119, 120 },
    horse_i[] = { 121, 122, 123 },
    donkey_i = 124,
    mule_i = 125,
    horskel_i = 126,
    horzomb_i = 127,
    snowman_i = 128,
    drowned_i = 151,
    husk_i = 152,
    zombillager_i = 153,
    witch_i = 154,
    illager_summoner_i = 155,
    illager_melee_i = 156,
    illager_ranged_i = 157,
    illager_beast_i = 158,
    creeper_p_i = 201,
    spider_i = 202,
    spidercave_i = 203,
    enderman_i = 204;

  /**
   * Must run before anything reads these mobs from CommonProxy.GLOBAL_SKULL_DATA, because the
   * entries are copied there only at the very end. The local maps and lambdas built here are
   * passed into the SkullData constructors. Fox and mooshroom share one drop function, and so do
   * villager and zombie villager.
   */
  public static void init() {

    // Bit of extra particle stuff needed
    BiConsumer<TileEntity, Double[]> blazeTickFunc = (t, pos) -> {
      // The tile entity supplies the world. Its random source drives every roll below, both the
      // position jitter and the spawn chances.
      World world = t.func_145831_w();
      boolean negatex = world.field_73012_v.nextBoolean();
      // Jitters x by less than 0.15 in either direction: nextFloat is in [0,1), and the sign comes
      // from the preceding boolean. With pos[0] = 10.5, the result lies strictly between 10.35 and
      // 10.65.
      double x = pos[0] + world.field_73012_v.nextFloat() * 0.15F * (negatex ? 1 : -1);
      boolean negatez = world.field_73012_v.nextBoolean();
      // Same jitter on z. The y value is not jittered but is raised by 0.25 in the spawn below.
      double z = pos[2] + world.field_73012_v.nextFloat() * 0.15F * (negatez ? 1 : -1);
      // nextInt(2) returns 0 or 1, so this particle appears on about half of the calls, at the
      // jittered position.
      if (world.field_73012_v.nextInt(2) == 0) 
        world.func_195594_a(ParticleTypes.field_197601_L, x, pos[1] + 0.25D, z, 0.0D, 0.0D, 0.0D);
      // On about one call in ten, a second particle type also spawns at the unjittered position.
      if (world.field_73012_v.nextInt(10) == 0)
        world.func_195594_a(ParticleTypes.field_197594_E, pos[0], pos[1], pos[2], 0.0D, 0.0D, 0.0D);
    };


    // Uses the eight-argument SkullData form: a double of 0.0 and false, null for both the drop
    // function and the modifiers, and blazeTickFunc last.
    vanillaMap.put(BlazeEntity.class, new SkullData("blaze_skull", 
      blaze_i, 
      0.0D, false, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.genericModel32(0.0F, null));
        d.put(SkullResourceType.R0, new RenderHelper("blaze")); }), null, null, blazeTickFunc));

    // Three-argument form with two layers. Layer 0 is the base spider texture, and layer 1 is an
    // EYES-type helper given a full resource path. The layer 1 model is built with 0.001 where
    // layer 0 uses 0.0.
    vanillaMap.put(CaveSpiderEntity.class, new SkullData("cave_spider_head", 
      spidercave_i, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.spiderModel(0.0F));
        d.put(SkullResourceType.R0, new RenderHelper("spider/cave_spider"));
        d.put(SkullResourceType.L1, Common.spiderModel(0.001F));
        d.put(SkullResourceType.R1, new RenderHelper(EYES, new ResourceLocation("textures/entity/spider_eyes.png")));
      })));

    // Five-argument form: name, number, a double, the layer map and a null drop function, with no
    // modifiers.
    vanillaMap.put(CowEntity.class, new SkullData("cow_head", 
      cow_i, 
      0.0625D, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.cowModel);
        d.put(SkullResourceType.R0, new RenderHelper("cow/cow")); }), null));

    // Variant map for the creeper's layer 1. Its only key, charged, is the string the default
    // SkullModifier below puts in the second position.
    Map<String, RenderHelper> creeper1 = Util.func_200696_a(Maps.newHashMap(), types ->
      types.put("charged", new RenderHelper(ENERGY_SWIRL, new ResourceLocation("textures/entity/creeper/creeper_armor.png"))));
    
    // The boolean argument is true here. It is false for blaze and panda, the only other entries
    // that use the eight-argument form.
    vanillaMap.put(CreeperEntity.class, new SkullData("creeper_head", 
      creeper_p_i, 
      0.0D, true, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.genericModel32(0.0F, null));
        d.put(SkullResourceType.R0, new RenderHelper("creeper/creeper"));
        d.put(SkullResourceType.L1, Common.genericModel32(1.0F, null));
        // R1 holds a map rather than a single RenderHelper, so the texture for this layer is
        // looked up by the variant string stored for it.
        d.put(SkullResourceType.R1, creeper1); }), null, 
      new SkullModifier[] { new SkullModifier(null, "charged") }, null));

    vanillaMap.put(DolphinEntity.class, new SkullData("dolphin_head", 
      dolph_i, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.dolphinModel);
        d.put(SkullResourceType.R0, new RenderHelper("dolphin")); })));

    // Donkey and mule share Common.donkeyModel and the double 0.15625 that every horse-family
    // entry passes. They differ only in texture.
    vanillaMap.put(DonkeyEntity.class, new SkullData("donkey_head", 
      donkey_i, 
      0.15625D, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.donkeyModel);
        d.put(SkullResourceType.R0, new RenderHelper("horse/donkey")); }), null));

    // Layer 1 draws the outer-layer texture over a generic 64 model built with 0.25. Stray uses
    // the same pairing with the 32 model.
    vanillaMap.put(DrownedEntity.class, new SkullData("drowned_head", 
      drowned_i, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.genericModel64(0.0F, null));
        d.put(SkullResourceType.R0, new RenderHelper("zombie/drowned"));
        d.put(SkullResourceType.L1, Common.genericModel64(0.25F, null));
        d.put(SkullResourceType.R1, new RenderHelper("zombie/drowned_outer_layer")); })));

    // Both layers use the ENDERMAN style of the generic 32 model. Layer 1 draws the eyes through
    // the EYES helper type, as both spider entries do.
    vanillaMap.put(EndermanEntity.class, new SkullData("enderman_head", 
      enderman_i, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.genericModel32(0.0F, ENDERMAN));
        d.put(SkullResourceType.R0, new RenderHelper("enderman/enderman"));
        d.put(SkullResourceType.L1, Common.genericModel32(0.001F, ENDERMAN));
        d.put(SkullResourceType.R1, new RenderHelper(EYES, new ResourceLocation("textures/entity/enderman/enderman_eyes.png"))); })));

    // Evoker, pillager and vindicator pass false to genericTall64, while illusioner and wandering
    // trader pass true.
    vanillaMap.put(EvokerEntity.class, new SkullData("evoker_head",
      illager_summoner_i, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.genericTall64(0.0F, false));
        d.put(SkullResourceType.R0, new RenderHelper("illager/evoker")); })));

    // CLASS MODIFIER ARRAYS
    Map<String, RenderHelper> fox0 = Util.func_200696_a(Maps.newHashMap(), types -> {
      // The keys are the values foxmooshFunc copies from the entity's Type tag. Each one picks the
      // fox texture for layer 0.
      types.put("red", new RenderHelper("fox/fox"));
      types.put("snow", new RenderHelper("fox/snow_fox")); });

    // Serialises the dying entity into a fresh CompoundNBT. When a Type tag is present, its string
    // is stored as the layer 0 variant on the dropped stack. Either way it returns the same stack
    // object it was given.
    BiFunction<LivingDropsEvent, ItemStack, ItemStack> foxmooshFunc = (e, i) -> {
      CompoundNBT nbts = e.getEntityLiving().func_189511_e(new CompoundNBT());
      if (nbts.func_74764_b("Type")) AnotherSkullItem.setVariant(i, 0, nbts.func_74779_i("Type"));
      return i; };

    // The default modifiers are red and snow, the same two keys fox0 holds, one for each number in
    // fox_i.
    vanillaMap.put(FoxEntity.class, new SkullData("fox_head", 
      fox_i, 
      0.0625D, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.foxModel);
        d.put(SkullResourceType.R0, fox0); }), 
      foxmooshFunc, 
      new SkullModifier[] { new SkullModifier("red"), new SkullModifier("snow") }));

    // Coat textures for layer 0. The keys are exactly the strings in horseVariants inside
    // horseFunc.
    Map<String, RenderHelper> horse0 = Util.func_200696_a(Maps.newHashMap(), types -> {
      types.put("white", new RenderHelper("horse/horse_white"));
      types.put("creamy", new RenderHelper("horse/horse_creamy"));
      types.put("chestnut", new RenderHelper("horse/horse_chestnut"));
      types.put("brown", new RenderHelper("horse/horse_brown"));
      types.put("black", new RenderHelper("horse/horse_black"));
      types.put("gray", new RenderHelper("horse/horse_gray"));
      types.put("dark_brown", new RenderHelper("horse/horse_darkbrown")); });
    // Marking textures for layer 1. Every name in horseMarkings except none has an entry here.
    Map<String, RenderHelper> horse1 = Util.func_200696_a(Maps.newHashMap(), types -> {
      String marking = "horse/horse_markings_";
      types.put("white_stripes", new RenderHelper(marking + "white"));
      types.put("white_field", new RenderHelper(marking + "whitefield"));
      types.put("white_dots", new RenderHelper(marking + "whitedots"));
      types.put("black_dots", new RenderHelper(marking + "blackdots")); });

    // Low byte of "Variant" is the coat colour, the next byte the markings
    BiFunction<LivingDropsEvent, ItemStack, ItemStack> horseFunc = (e, i) -> {
      CompoundNBT nbts = e.getEntityLiving().func_189511_e(new CompoundNBT());
      // An array position is the number taken from the tag, so a byte value of 0 selects the first
      // name in each array.
      String horseVariants[] = { "white", "creamy", "chestnut", "brown", "black", "gray", "dark_brown" },
             horseMarkings[] = { "none", "white_stripes", "white_field", "white_dots", "black_dots" };
      if (nbts.func_74764_b("Variant")) {
        // Masks the low byte and wraps it with % 7, so any int lands inside horseVariants. For
        // Variant 0x0203 (515), the low byte is 3, which gives brown.
        int variant = (nbts.func_74762_e("Variant") & 0xFF) % 7;
        AnotherSkullItem.setVariant(i, 0, horseVariants[variant]);
        // Takes the second byte and wraps it with % 5. For 0x0203 that byte is 2, giving
        // white_field. It is stored at index 1, the layer whose map is horse1.
        int marking = ((nbts.func_74762_e("Variant") & 0xFF00) >> 8) % 5;
        AnotherSkullItem.setVariant(i, 1, horseMarkings[marking]); }
      return i; };

    // Three default modifiers, each a coat paired with none for the markings, matching the three
    // numbers in horse_i.
    vanillaMap.put(HorseEntity.class, new SkullData("horse_head", 
      horse_i, 
      0.15625D,
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.horseModel(0.0F));
        d.put(SkullResourceType.R0, horse0);
        d.put(SkullResourceType.L1, Common.horseModel(0.001F));
        d.put(SkullResourceType.R1, horse1); }), 
      horseFunc, 
      new SkullModifier[] { new SkullModifier("white", "none"), new SkullModifier("brown", "none"), new SkullModifier("black", "none") }));

    vanillaMap.put(HuskEntity.class, new SkullData("husk_head", 
      husk_i, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.genericModel64(0.0F, null));
        d.put(SkullResourceType.R0, new RenderHelper("zombie/husk")); })));

    // Passes the literal -999 where the other entries pass one of the static numbers.
    vanillaMap.put(IllusionerEntity.class, new SkullData("illusioner_head",
      -999,
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.genericTall64(0.0F, true));
        d.put(SkullResourceType.R0, new RenderHelper("illager/illusioner")); })));

    // Layer 0 is the shared Common.golemTall field rather than the result of a builder call.
    vanillaMap.put(IronGolemEntity.class, new SkullData("iron_golem_head",
      iron_golem_i,
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.golemTall);
        d.put(SkullResourceType.R0, new RenderHelper("iron_golem/iron_golem")); })));

    // CLASS MODIFER ARRAYS
    Map<String, RenderHelper> llama0 = Util.func_200696_a(Maps.newHashMap(), types -> {
      // Layer 0 textures. The keys match llamaVariants in llamaFunc.
      types.put("creamy", new RenderHelper("llama/creamy"));
      types.put("white", new RenderHelper("llama/white"));
      types.put("brown", new RenderHelper("llama/brown"));
      types.put("gray", new RenderHelper("llama/gray")); });

    // Uses the Variant int directly as an index into llamaVariants, so 0 gives creamy and 2 gives
    // brown. Reordering that array changes which texture each stored number selects.
    BiFunction<LivingDropsEvent, ItemStack, ItemStack> llamaFunc = (e, i) -> {
      CompoundNBT nbts = e.getEntityLiving().func_189511_e(new CompoundNBT());
      String llamaVariants[] = { "creamy", "white", "brown", "gray" };
      if (nbts.func_74764_b("Variant")) AnotherSkullItem.setVariant(i, 0, llamaVariants[nbts.func_74762_e("Variant")]);
      return i; };


    // Four default modifiers, one for each key in llama0 and each number in llama_i, listed in a
    // different order from llamaVariants.
    vanillaMap.put(LlamaEntity.class, new SkullData("llama_head", 
      llama_i, 
      0.0625D, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.llamaModel);
        d.put(SkullResourceType.R0, llama0); }), 
      llamaFunc, 
      new SkullModifier[] { new SkullModifier("gray"), new SkullModifier("white"), new SkullModifier("creamy"), new SkullModifier("brown") }));

    // CLASS MODIFIER ARRAYS
    Map<String, RenderHelper> mooshroom0 = Util.func_200696_a(Maps.newHashMap(), types -> {
      types.put("red", new RenderHelper("cow/red_mooshroom"));
      types.put("brown", new RenderHelper("cow/brown_mooshroom")); });
    // Layer 1 uses block textures under a full path, keyed by the same red and brown strings as
    // layer 0. foxmooshFunc sets only the layer 0 variant.
    Map<String, RenderHelper> mooshroom1 = Util.func_200696_a(Maps.newHashMap(), types -> {
      types.put("red", new RenderHelper(new ResourceLocation("textures/block/red_mushroom.png")));
      types.put("brown", new RenderHelper(new ResourceLocation("textures/block/brown_mushroom.png"))); });

    // Reuses the cow model for layer 0 and adds Common.mushroom as layer 1.
    vanillaMap.put(MooshroomEntity.class, new SkullData("mooshroom_head", 
      mooshroom_i, 
      0.0625D, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.cowModel);
        d.put(SkullResourceType.R0, mooshroom0);
        d.put(SkullResourceType.L1, Common.mushroom);
        d.put(SkullResourceType.R1, mooshroom1); }), 
      foxmooshFunc, 
      new SkullModifier[] { new SkullModifier("red"), new SkullModifier("brown") }));

    vanillaMap.put(MuleEntity.class, new SkullData("mule_head", 
      mule_i, 
      0.15625D, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.donkeyModel);
        d.put(SkullResourceType.R0, new RenderHelper("horse/mule")); }), null));

    // CLASS MODIFIER ARRAYS
    Map<String, RenderHelper> panda0 = Util.func_200696_a(Maps.newHashMap(), types -> {
      types.put("aggressive", new RenderHelper("panda/aggressive_panda"));
      types.put("brown", new RenderHelper("panda/brown_panda"));
      types.put("lazy", new RenderHelper("panda/lazy_panda"));
      types.put("normal", new RenderHelper("panda/panda"));
      types.put("playful", new RenderHelper("panda/playful_panda"));
      types.put("weak", new RenderHelper("panda/weak_panda"));
      types.put("worried", new RenderHelper("panda/worried_panda")); });

    // Derives the displayed panda variant from the MainGene and HiddenGene strings. Entries are
    // checked in pandaOrder order, and the first one that is identical (==) to either gene may
    // decide the result. A dominant entry wins only when it is the main gene. A recessive entry
    // wins when the two genes are identical; if it is only the main gene, the result is normal.
    BiFunction<LivingDropsEvent, ItemStack, ItemStack> pandaFunc = (e, i) -> {
      CompoundNBT nbts = e.getEntityLiving().func_189511_e(new CompoundNBT());
      // The two genes marked false in pandaDominantGenes, brown and weak, are checked first.
      String pandaOrder[] = { "brown", "weak", "normal", "aggressive", "lazy", "worried", "playful" };
      // Rebuilt on every call. Every name in pandaOrder has an entry, so the lookup in the loop
      // never returns null.
      Map<String, Boolean> pandaDominantGenes = Util.func_200696_a(new HashMap<String, Boolean>(), genes -> {
        genes.put("aggressive", true);
        genes.put("brown", false);
        genes.put("lazy", true);
        genes.put("normal", true);
        genes.put("playful", true);
        genes.put("weak", false);
        genes.put("worried", true); });

      // Both tags are required. If either is missing, the stack is returned without a variant.
      if (!nbts.func_74764_b("MainGene") || !nbts.func_74764_b("HiddenGene")) return i;
      String main = nbts.func_74779_i("MainGene");
      String secondary = nbts.func_74779_i("HiddenGene");
      // This search only relies on the under-the-hood array order being correct
      for (int j=0; j<pandaOrder.length; ++j) {
        // Example, taking both genes as identical to the literals: main lazy, hidden brown. At
        // brown the gene is recessive, the genes differ and main is not brown, so the loop
        // continues. At lazy the gene is dominant and is the main gene, so lazy is stored.
        if (main == pandaOrder[j] || secondary == pandaOrder[j]) {
          // A dominant entry that matches only the hidden gene sets nothing, and the search moves
          // on to later entries.
          if (pandaDominantGenes.get(pandaOrder[j])) {
            if (main == pandaOrder[j]) { AnotherSkullItem.setVariant(i, 0, main); break; }
          } else {
            // With main brown and hidden lazy, brown is reached first. It differs from the hidden
            // gene but is the main gene, so normal is stored.
            if (main == secondary) { AnotherSkullItem.setVariant(i, 0, main); break; }
            else if (main == pandaOrder[j]) { AnotherSkullItem.setVariant(i, 0, "normal"); break; }
          }
        }
      }
      // If no entry decides, the stack is returned without a layer 0 variant.
      return i; };

    // Per-tick function that emits particles only for the weak variant. The emission point is
    // shifted 0.5 from the given position, using the block state's FACING for wall heads or its
    // ROTATION otherwise.
    BiConsumer<TileEntity, Double[]> pandaTickFunc = (t, pos) -> {
      // The cast means this function can only be given an AnotherSkullTileEntity. The variant is
      // read before any other check.
      String variant = ((AnotherSkullTileEntity)t).getVariant(0);
      if (variant.equals("weak")) {
        World world = t.func_145831_w();
        // Wall heads shift along the four horizontal FACING values. Any other value leaves pos
        // unchanged.
        if (t.func_195044_w().func_177230_c() instanceof AnotherWallSkullBlock) {
          // The shift is written into the pos array itself, so the caller's array holds the moved
          // coordinates afterwards.
          switch((Direction)t.func_195044_w().func_177229_b(AnotherWallSkullBlock.FACING)) {
            case NORTH: pos[2] -= 0.5; break;
            case SOUTH: pos[2] += 0.5; break;
            case WEST: pos[0] -= 0.5; break;
            case EAST: pos[0] += 0.5;
          }
        } else {
          // Each ROTATION step is 22.5 degrees. x moves by 0.5 times the sine and z by -0.5 times
          // the cosine of that angle. So rot 0 gives z - 0.5, rot 4 (90 degrees) gives x + 0.5,
          // and rot 8 gives z + 0.5.
          int rot = (int)t.func_195044_w().func_177229_b(AnotherSkullBlock.ROTATION);
          float x_mult = 0.5F, z_mult = -0.5F,
                    x_yaw = MathHelper.func_76126_a(rot * 22.5F * ((float)Math.PI / 180f)),
                    z_yaw = MathHelper.func_76134_b(rot * 22.5F * ((float)Math.PI / 180f));
          pos[0] += x_mult * x_yaw;
          pos[2] += z_mult * z_yaw;
        }
        // On about one call in 500, the particle spawns at the shifted point.
        if (world.field_73012_v.nextInt(500) == 0)
          world.func_195594_a(ParticleTypes.field_218421_R, pos[0], pos[1], pos[2], 0.0D, 0.0D, 0.0D);
      }
    };

    // Passes a negative double, as the ravager entry does. The default modifiers normal and brown
    // match the two numbers in panda_i, and pandaTickFunc is the final argument.
    vanillaMap.put(PandaEntity.class, new SkullData("panda_head", 
      panda_i, 
      -0.03125D, false, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.pandaModel);
        d.put(SkullResourceType.R0, panda0); }), 
      pandaFunc, 
      new SkullModifier[] { new SkullModifier("normal"), new SkullModifier("brown") }, pandaTickFunc));

    vanillaMap.put(PigEntity.class, new SkullData("pig_head", 
      pig_i, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.genericModel32(0.0F, PIG));
        d.put(SkullResourceType.R0, new RenderHelper("pig/pig")); })));

    vanillaMap.put(PillagerEntity.class, new SkullData("pillager_head", 
      illager_ranged_i, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.genericTall64(0.0F, false));
        d.put(SkullResourceType.R0, new RenderHelper("illager/pillager")); })));

    vanillaMap.put(PolarBearEntity.class, new SkullData("polar_bear_head", 
      pbear_i, 
      0.03125D, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.bearModel);
        d.put(SkullResourceType.R0, new RenderHelper("bear/polarbear")); }), null));

    vanillaMap.put(RavagerEntity.class, new SkullData("ravager_head", 
      illager_beast_i, 
      -0.125D, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.ravagerModel);
        d.put(SkullResourceType.R0, new RenderHelper("illager/ravager")); }), null));

    // Turns the entity's Color int into a DyeColor, fetches that colour's RGB array through
    // SheepEntity, and stores it as the layer 1 tint, which is the fur layer below. Without a
    // Color tag, no tint is set.
    BiFunction<LivingDropsEvent, ItemStack, ItemStack> sheepFunc = (e, i) -> {
      CompoundNBT nbts = e.getEntityLiving().func_189511_e(new CompoundNBT());
      if (nbts.func_74764_b("Color")) {
        float rgb[] = SheepEntity.func_175513_a(DyeColor.func_196056_a(nbts.func_74762_e("Color")));
        // Copies exactly the first three components into a boxed Float[], the type setTint takes.
        AnotherSkullItem.setTint(i, 1, new Float[] { rgb[0], rgb[1], rgb[2] }); }
      return i; };

    // The only default modifier is a tint rather than a variant string: the white colour's RGB,
    // built from three separate lookups.
    vanillaMap.put(SheepEntity.class, new SkullData("sheep_head", 
      sheep_i, 
      0.015625D, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        // sheepModel(false) is used for the base layer and sheepModel(true) for the fur layer that
        // receives the tint.
        d.put(SkullResourceType.L0, Common.sheepModel(false));
        d.put(SkullResourceType.R0, new RenderHelper("sheep/sheep"));
        d.put(SkullResourceType.L1, Common.sheepModel(true));
        d.put(SkullResourceType.R1, new RenderHelper("sheep/sheep_fur")); }), 
      sheepFunc, 
      new SkullModifier[] { 
        new SkullModifier(new Float[] { SheepEntity.func_175513_a(DyeColor.WHITE)[0], 
                                        SheepEntity.func_175513_a(DyeColor.WHITE)[1],
                                        SheepEntity.func_175513_a(DyeColor.WHITE)[2] }) 
      }));

    // Reuses horseModel(0.0F) with one fixed texture, as the zombie horse does, and passes no drop
    // function.
    vanillaMap.put(SkeletonHorseEntity.class, new SkullData("skeleton_horse_skull", 
      horskel_i, 
      0.15625D, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.horseModel(0.0F));
        d.put(SkullResourceType.R0, new RenderHelper("horse/horse_skeleton")); }), null));

    vanillaMap.put(SnowGolemEntity.class, new SkullData("snow_golem_head", 
      snowman_i, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.genericModel64(0.0F, null));
        d.put(SkullResourceType.R0, new RenderHelper("snow_golem")); })));

    // Same layout as the cave spider entry, including the eyes layer, with the standard spider
    // texture.
    vanillaMap.put(SpiderEntity.class, new SkullData("spider_head", 
      spider_i, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.spiderModel(0.0F));
        d.put(SkullResourceType.R0, new RenderHelper("spider/spider"));
        d.put(SkullResourceType.L1, Common.spiderModel(0.001F));
        d.put(SkullResourceType.R1, new RenderHelper(EYES, new ResourceLocation("textures/entity/spider_eyes.png"))); })));

    // Layer 1 is the stray overlay, drawn on a generic 32 model built with 0.25.
    vanillaMap.put(StrayEntity.class, new SkullData("stray_skull", 
      stray_i, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.genericModel32(0.0F, null));
        d.put(SkullResourceType.R0, new RenderHelper("skeleton/stray")); 
        d.put(SkullResourceType.L1, Common.genericModel32(0.25F, null));
        d.put(SkullResourceType.R1, new RenderHelper("skeleton/stray_overlay")); })));

    // CLASS MODIFIER ARRAYS
    Map<String, RenderHelper> villager1 = Util.func_200696_a(Maps.newHashMap(), types -> {
      // Layer 1 textures, keyed by the namespaced type strings that villagerFunc copies from
      // VillagerData's type tag.
      types.put("minecraft:desert", new RenderHelper("villager/type/desert"));
      types.put("minecraft:savanna", new RenderHelper("villager/type/savanna"));
      types.put("minecraft:snow", new RenderHelper("villager/type/snow"));
      types.put("minecraft:swamp", new RenderHelper("villager/type/swamp"));
      types.put("minecraft:taiga", new RenderHelper("villager/type/taiga")); });
    Map<String, RenderHelper> villager2 = Util.func_200696_a(Maps.newHashMap(), types -> {
      // Layer 2 textures, keyed by the namespaced strings that villagerFunc copies from
      // VillagerData's profession tag.
      types.put("minecraft:armorer", new RenderHelper("villager/profession/armorer"));
      types.put("minecraft:butcher", new RenderHelper("villager/profession/butcher"));
      types.put("minecraft:cartographer", new RenderHelper("villager/profession/cartographer"));
      types.put("minecraft:cleric", new RenderHelper("villager/profession/cleric"));
      types.put("minecraft:farmer", new RenderHelper("villager/profession/farmer"));
      types.put("minecraft:fisherman", new RenderHelper("villager/profession/fisherman"));
      types.put("minecraft:fletcher", new RenderHelper("villager/profession/fletcher"));
      types.put("minecraft:librarian", new RenderHelper("villager/profession/librarian"));
      types.put("minecraft:shepherd", new RenderHelper("villager/profession/shepherd"));
      types.put("minecraft:weaponsmith", new RenderHelper("villager/profession/weaponsmith")); });

    // Copies VillagerData.type to variant 1 and VillagerData.profession to variant 2, matching the
    // R1 and R2 maps. Layer 0 has one fixed texture and gets no variant. Each tag is copied only
    // if it is present.
    BiFunction<LivingDropsEvent, ItemStack, ItemStack> villagerFunc = (e, i) -> {
      CompoundNBT nbts = e.getEntityLiving().func_189511_e(new CompoundNBT());
      // Without the VillagerData compound, nothing is set.
      if (!nbts.func_74764_b("VillagerData")) return i;
      if (nbts.func_74775_l("VillagerData").func_74764_b("type"))
        AnotherSkullItem.setVariant(i, 1, nbts.func_74775_l("VillagerData").func_74779_i("type"));
      if (nbts.func_74775_l("VillagerData").func_74764_b("profession"))
        AnotherSkullItem.setVariant(i, 2, nbts.func_74775_l("VillagerData").func_74779_i("profession"));
      return i; };

    // Three layers, built from villagerTall with 0.0, 0.001 and 0.002. The default modifier leaves
    // layer 0 null and names plains and none for layers 1 and 2. Neither string is a key in
    // villager1 or villager2.
    vanillaMap.put(VillagerEntity.class, new SkullData("villager_head", 
      villager_i, 
      0.0D, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.villagerTall(0.0F));
        d.put(SkullResourceType.R0, new RenderHelper("villager/villager"));
        d.put(SkullResourceType.L1, Common.villagerTall(0.001F));
        d.put(SkullResourceType.R1, villager1)   ;
        d.put(SkullResourceType.L2, Common.villagerTall(0.002F));
        d.put(SkullResourceType.R2, villager2); }), 
      villagerFunc, new SkullModifier[] { new SkullModifier(null, "minecraft:plains", "minecraft:none") }));

    vanillaMap.put(VindicatorEntity.class, new SkullData("vindicator_head", 
      illager_melee_i, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.genericTall64(0.0F, false));
        d.put(SkullResourceType.R0, new RenderHelper("illager/vindicator")); })));

    vanillaMap.put(WanderingTraderEntity.class, new SkullData("wandering_trader_head", 
      merchant_i, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.genericTall64(0.0F, true));
        d.put(SkullResourceType.R0, new RenderHelper("wandering_trader")); })));

    vanillaMap.put(WitchEntity.class, new SkullData("witch_head",
      witch_i,
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.witchTall());
        d.put(SkullResourceType.R0, new RenderHelper("witch")); })));

    // Single-texture head with a double of 0.125, passing no drop function or modifiers.
    vanillaMap.put(WolfEntity.class, new SkullData("wolf_head",
      wolf_i, 
      0.125D, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.wolfModel);
        d.put(SkullResourceType.R0, new RenderHelper("wolf/wolf")); }), null));

    vanillaMap.put(ZombieHorseEntity.class, new SkullData("zombie_horse_head", 
      horzomb_i, 
      0.15625D, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.horseModel(0.0F));
        d.put(SkullResourceType.R0, new RenderHelper("horse/horse_zombie")); }), null));

    // Uses the HAT style of the generic 64 model with a single texture.
    vanillaMap.put(ZombiePigmanEntity.class, new SkullData("zombie_pigman_skull", 
      zompig_i, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.genericModel64(0.0F, HAT));
        d.put(SkullResourceType.R0, new RenderHelper("zombie_pigman")); })));

    
    // Same deal as villager's
    Map<String, RenderHelper> zombillager1 = Util.func_200696_a(Maps.newHashMap(), types -> {
      types.put("minecraft:desert", new RenderHelper("zombie_villager/type/desert"));
      types.put("minecraft:savanna", new RenderHelper("zombie_villager/type/savanna"));
      types.put("minecraft:snow", new RenderHelper("zombie_villager/type/snow"));
      types.put("minecraft:swamp", new RenderHelper("zombie_villager/type/swamp"));
      types.put("minecraft:taiga", new RenderHelper("zombie_villager/type/taiga")); });
    Map<String, RenderHelper> zombillager2 = Util.func_200696_a(Maps.newHashMap(), types -> {
      types.put("minecraft:armorer", new RenderHelper("zombie_villager/profession/armorer"));
      types.put("minecraft:butcher", new RenderHelper("zombie_villager/profession/butcher"));
      types.put("minecraft:cartographer", new RenderHelper("zombie_villager/profession/cartographer"));
      types.put("minecraft:cleric", new RenderHelper("zombie_villager/profession/cleric"));
      types.put("minecraft:farmer", new RenderHelper("zombie_villager/profession/farmer"));
      types.put("minecraft:fisherman", new RenderHelper("zombie_villager/profession/fisherman"));
      types.put("minecraft:fletcher", new RenderHelper("zombie_villager/profession/fletcher"));
      types.put("minecraft:librarian", new RenderHelper("zombie_villager/profession/librarian"));
      types.put("minecraft:shepherd", new RenderHelper("zombie_villager/profession/shepherd"));
      types.put("minecraft:weaponsmith", new RenderHelper("zombie_villager/profession/weaponsmith")); });
    
    // Same layer layout, drop function and default modifier as the villager entry, but with zombie
    // villager textures. The type and profession keys are the same strings, so villagerFunc's
    // output fits both maps.
    vanillaMap.put(ZombieVillagerEntity.class, new SkullData("zombie_villager_head", 
      zombillager_i,
      0.0D, 
      Util.func_200696_a(Maps.newHashMap(), d -> {
        d.put(SkullResourceType.L0, Common.villagerTall(0.0F));
        d.put(SkullResourceType.R0, new RenderHelper("zombie_villager/zombie_villager"));
        d.put(SkullResourceType.L1, Common.villagerTall(0.001F));
        d.put(SkullResourceType.R1, zombillager1)   ;
        d.put(SkullResourceType.L2, Common.villagerTall(0.002F));
        d.put(SkullResourceType.R2, zombillager2); }), 
      villagerFunc, new SkullModifier[] { new SkullModifier(null, "minecraft:plains", "minecraft:none") }));

    // Add all these to the global map
    CommonProxy.GLOBAL_SKULL_DATA.putAll(vanillaMap);
  }
}
