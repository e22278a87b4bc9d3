/*
 * Builds a head item for a dying living entity and passes it on to drop handlers. The victim's
 * registry name picks one branch of a single if-else chain. Types keyed in
 * CommonProxy.GSKULL_DATA, other than creeper, skeleton, wither skeleton and zombie, get an atlas
 * item plus an optional variant function. Those four, the ender dragon, players and several mobs
 * from other mods get their own branches, and some of those mobs are mapped onto vanilla atlas
 * entries with randomly drawn variants. Each branch hands its stack to two SkullDropHandlers
 * methods, and a type that matches no branch gets nothing.
 */
package com.fenmerex.justanotherheadmod.event;

import com.fenmerex.justanotherheadmod.common.item.AnotherSkullItem;
import com.fenmerex.justanotherheadmod.proxy.CommonProxy;
import com.fenmerex.justanotherheadmod.registry.RegisterSkulls;
import com.fenmerex.justanotherheadmod.skulldata.Vanilla;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no instance state; only the static lookup arrays and the event method.
 */
public class SkullDropEvent {
	/**
	 * Each lookup array is indexed by a random draw bounded by its own length, so reordering
	 * entries changes which string a given draw yields; the chosen string is prefixed with
	 * "minecraft:" to form a variant id.
	 */
	private static final String[] horseVariants = { "white", "creamy", "chestnut", "brown", "black", "gray", "dark_brown"};
	private static final String[] horseMarkings = { "none", "white_stripes", "white_field", "white_dots", "black_dots"};
	private static final String[] catVariants = { "tabby", "tuxedo", "red", "siamese", "british_shorthair", "calico", "persian", "ragdoll", "white", "jellie", "black" };
	private static final String[] llamaVariants = { "creamy", "white", "brown", "gray" };
	/**
	 * Seventeen entries; the chosen one is suffixed with "_decor", so index 16 yields
	 * "minecraft:trader_decor".
	 */
	private static final String[] llamaCarpets = { "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black", "trader" };
	private static final String[] rabbitVariants = { "brown", "white", "black", "spotted", "cream", "salt_pepper" };

	/**
	 * Reads the victim from the event, picks the first matching branch and passes the stack it
	 * builds to the handlers; it returns nothing itself.
	 */
	public static void onSkullDropEvent(LivingDropsEvent dropEvent) {
		// Only the creeper branch reads this compound, for its "powered" key.
		CompoundNBT nbts = dropEvent.getEntityLiving().func_189511_e(new CompoundNBT());
		ItemStack skullItem;
		final LivingEntity victim = dropEvent.getEntityLiving();
		// Computed once; the ender dragon, player and Botania branches never consult it, and the
		// special-named rabbit case skips it.
		final boolean upside_down = 
				(victim.func_145818_k_() && 
						("Grumm".equals(victim.func_200200_C_().func_150261_e()) || "Dinnerbone".equals(victim.func_200200_C_().func_150261_e())));
		// The four excluded vanilla ids must be tested here because they may be keyed in the map
		// too; without the exclusions they would never reach their own branches. Any other keyed
		// type, including one named by a later branch, is handled here.
		if(CommonProxy.GSKULL_DATA.containsKey(victim.func_200600_R().getRegistryName()) &&
				!victim.func_200600_R().getRegistryName().equals(new ResourceLocation("minecraft:creeper")) && 
				!victim.func_200600_R().getRegistryName().equals(new ResourceLocation("minecraft:skeleton")) && 
				!victim.func_200600_R().getRegistryName().equals(new ResourceLocation("minecraft:wither_skeleton")) && 
				!victim.func_200600_R().getRegistryName().equals(new ResourceLocation("minecraft:zombie"))) // Generic Skull
		{
			// Looks up the atlas item under the entry's override id when one is set, otherwise
			// under the victim's own registry name.
			skullItem = new ItemStack(RegisterSkulls.ITEM_ATLAS.get(
					(CommonProxy.GSKULL_DATA.get(victim.func_200600_R().getRegistryName()).getOverride() != null ? 
					new ResourceLocation(CommonProxy.GSKULL_DATA.get(victim.func_200600_R().getRegistryName()).getOverride()) : victim.func_200600_R().getRegistryName())));
			// The variant function, when present, takes the event and the stack and returns a
			// replacement stack, which becomes skullItem.
			if(CommonProxy.GSKULL_DATA.get(victim.func_200600_R().getRegistryName()).getVariantData().getB() != null)
				skullItem = CommonProxy.GSKULL_DATA.get(victim.func_200600_R().getRegistryName()).getVariantData().getB().apply(dropEvent, skullItem);
			// Runs after the variant function so the flag lands on the stack that function
			// returned.
			if(upside_down)
				AnotherSkullItem.setUpsideDown(skullItem);
			// The finished stack goes to beheadByCreeper and then beheadByEntity, in that order.
			SkullDropHandlers.beheadByCreeper(dropEvent, skullItem);
			SkullDropHandlers.beheadByEntity(dropEvent, skullItem);
		} else if (victim.func_200600_R().getRegistryName().equals(new ResourceLocation("minecraft:creeper"))) { // Creeper
			// A missing "powered" key counts as false.
			boolean powered = nbts.func_74764_b("powered") ? nbts.func_74767_n("powered") : false;
			// The vanilla item is used only when the creeper is neither powered nor upside-down;
			// otherwise the atlas creeper item is used. For example, powered and not upside-down
			// gives the atlas item with "charged" in variant slot 1.
			skullItem = !powered && !upside_down ? new ItemStack(Items.field_196185_dy) : new ItemStack(RegisterSkulls.ITEM_ATLAS.get(victim.func_200600_R().getRegistryName()));
			if(powered)
				AnotherSkullItem.setVariant(skullItem, 1, "charged");
			if(upside_down)
				AnotherSkullItem.setUpsideDown(skullItem);
			// Creepers use beheadCreeperHandler in place of the beheadByCreeper call made by other
			// branches.
			SkullDropHandlers.beheadCreeperHandler(dropEvent, skullItem);
			SkullDropHandlers.beheadByEntity(dropEvent, skullItem);
		} else if (victim.func_200600_R().getRegistryName().equals(new ResourceLocation("minecraft:ender_dragon"))) { // Ender Dragon
			// The dragon always yields the same vanilla item, with no variant or upside-down flag.
			skullItem = new ItemStack(Items.field_196151_dA);
			SkullDropHandlers.beheadByCreeper(dropEvent, skullItem);
			SkullDropHandlers.beheadByEntity(dropEvent, skullItem);
		} else if (victim instanceof PlayerEntity) { // Player
			skullItem = new ItemStack(Items.field_196184_dx);
			// Reuses the stack's existing tag when it has one, so the write-back below keeps any
			// other keys.
			CompoundNBT skullNBTs = skullItem.func_77942_o() ? skullItem.func_77978_p() : new CompoundNBT();
			// Stores the player's profile name as a plain string under "SkullOwner".
			skullNBTs.func_74778_a("SkullOwner", ((PlayerEntity) victim).func_146103_bH().getName());
			skullItem.func_77982_d(skullNBTs);
			SkullDropHandlers.beheadByCreeper(dropEvent, skullItem);
			SkullDropHandlers.beheadPlayerHandler(dropEvent, skullItem);
		} else if (victim.func_200600_R().getRegistryName().equals(new ResourceLocation("minecraft:skeleton"))) { // Skeleton
			// Skeleton, wither skeleton and zombie share this shape: the vanilla item unless
			// upside-down, in which case the atlas item is used and flagged.
			skullItem = upside_down ? new ItemStack(RegisterSkulls.ITEM_ATLAS.get(victim.func_200600_R().getRegistryName())) : new ItemStack(Items.field_196182_dv);
			if(upside_down)
				AnotherSkullItem.setUpsideDown(skullItem);
			// beheadBaseHandler also receives the vanilla item, even when skullItem holds the
			// atlas item.
			SkullDropHandlers.beheadBaseHandler(Items.field_196182_dv, dropEvent, skullItem);
			SkullDropHandlers.beheadByEntity(dropEvent, skullItem);
		} else if (victim.func_200600_R().getRegistryName().equals(new ResourceLocation("minecraft:wither_skeleton"))) { // Wither Skeleton
			skullItem = upside_down ? new ItemStack(RegisterSkulls.ITEM_ATLAS.get(victim.func_200600_R().getRegistryName())) : new ItemStack(Items.field_196183_dw);
			if(upside_down)
				AnotherSkullItem.setUpsideDown(skullItem);
			SkullDropHandlers.beheadBaseHandler(Items.field_196183_dw, dropEvent, skullItem);
			// Only this handler is given the upside-down flag directly.
			SkullDropHandlers.beheadWitherSkeletonHandler(dropEvent, skullItem, upside_down);
		} else if (victim.func_200600_R().getRegistryName().equals(new ResourceLocation("minecraft:zombie"))) { // Zombie
			skullItem = upside_down ? new ItemStack(RegisterSkulls.ITEM_ATLAS.get(victim.func_200600_R().getRegistryName())) : new ItemStack(Items.field_196186_dz);
			if(upside_down)
				AnotherSkullItem.setUpsideDown(skullItem);
			SkullDropHandlers.beheadBaseHandler(Items.field_196186_dz, dropEvent, skullItem);
			SkullDropHandlers.beheadByEntity(dropEvent, skullItem);
		} else if (victim.func_200600_R().getRegistryName().equals(new ResourceLocation("botania:doppleganger"))) { // Botania doppleganger
			// The head is fetched from Forge's block registry by id and wrapped as an item stack,
			// not taken from the atlas.
			skullItem = new ItemStack(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("botania:gaia_head")));
			SkullDropHandlers.beheadByCreeper(dropEvent, skullItem);
			SkullDropHandlers.beheadBotaniaDoppleganger(dropEvent, skullItem);
		} else if (victim.func_200600_R().getRegistryName().equals(new ResourceLocation("horse_colors:horse_felinoid")) || 
				victim.func_200600_R().getRegistryName().equals(new ResourceLocation("eanimod:enhanced_horse"))) { // Horse Colors Horse Felinoid & EnhancedAnimals Horse
			// Both horse types share the vanilla horse atlas entry and get a random coat and
			// marking.
			skullItem = new ItemStack(RegisterSkulls.ITEM_ATLAS.get(new ResourceLocation("minecraft:horse")));
			// Packs two draws into one int: coat in the low byte, marking in the next byte. Draws
			// 3 and 2 give 3 | 512 = 515.
			int roll = victim.field_70170_p.field_73012_v.nextInt(horseVariants.length) | (victim.field_70170_p.field_73012_v.nextInt(horseMarkings.length) << 8);
			// Unpacks the low byte; with 515 this is 3, so the coat is "brown". The modulo keeps
			// the index in range.
			int variant = (roll & 0xFF) % horseVariants.length;
			// Unpacks the second byte; with 515, (515 & 0xFF00) >> 8 is 2, so the marking is
			// "white_field".
			int marking = ((roll & 0xFF00) >> 8) % horseMarkings.length;
			AnotherSkullItem.setVariant(skullItem, 0, "minecraft:" + horseVariants[variant]);
			AnotherSkullItem.setVariant(skullItem, 1, "minecraft:" + horseMarkings[marking]);
			if(upside_down)
				AnotherSkullItem.setUpsideDown(skullItem);
			SkullDropHandlers.beheadByCreeper(dropEvent, skullItem);
			SkullDropHandlers.beheadByEntity(dropEvent, skullItem);
		} else if (victim.func_200600_R().getRegistryName().equals(new ResourceLocation("eanimod:enhanced_cat"))) { // EnhancedAnimals Cat
			skullItem = new ItemStack(RegisterSkulls.ITEM_ATLAS.get(new ResourceLocation("minecraft:cat")));
			// Each of the eleven cat variants is equally likely.
			AnotherSkullItem.setVariant(skullItem, 0, "minecraft:" + catVariants[victim.field_70170_p.field_73012_v.nextInt(catVariants.length)]);
			if(upside_down)
				AnotherSkullItem.setUpsideDown(skullItem);
			SkullDropHandlers.beheadByCreeper(dropEvent, skullItem);
			SkullDropHandlers.beheadByEntity(dropEvent, skullItem);
		} else if (victim.func_200600_R().getRegistryName().equals(new ResourceLocation("eanimod:enhanced_chicken"))) { // EnhancedAnimals Chicken
			// Chicken, cow and pig map onto their vanilla atlas entries with no variant drawn.
			skullItem = new ItemStack(RegisterSkulls.ITEM_ATLAS.get(new ResourceLocation("minecraft:chicken")));
			if(upside_down)
				AnotherSkullItem.setUpsideDown(skullItem);
			SkullDropHandlers.beheadByCreeper(dropEvent, skullItem);
			SkullDropHandlers.beheadByEntity(dropEvent, skullItem);
		} else if (victim.func_200600_R().getRegistryName().equals(new ResourceLocation("eanimod:enhanced_cow"))) { // EnhancedAnimals Cow
			skullItem = new ItemStack(RegisterSkulls.ITEM_ATLAS.get(new ResourceLocation("minecraft:cow")));
			if(upside_down)
				AnotherSkullItem.setUpsideDown(skullItem);
			SkullDropHandlers.beheadByCreeper(dropEvent, skullItem);
			SkullDropHandlers.beheadByEntity(dropEvent, skullItem);
		} else if (victim.func_200600_R().getRegistryName().equals(new ResourceLocation("eanimod:enhanced_llama"))) { // EnhancedAnimals Llama
			skullItem = new ItemStack(RegisterSkulls.ITEM_ATLAS.get(new ResourceLocation("minecraft:llama")));
			AnotherSkullItem.setVariant(skullItem, 0, "minecraft:" + llamaVariants[victim.field_70170_p.field_73012_v.nextInt(llamaVariants.length)]);
			// Even odds of adding a carpet, stored in variant slot 2 rather than slot 1.
			if(victim.field_70170_p.field_73012_v.nextInt(2) == 0)
				AnotherSkullItem.setVariant(skullItem, 2, "minecraft:" + llamaCarpets[victim.field_70170_p.field_73012_v.nextInt(llamaCarpets.length)] + "_decor");
			if(upside_down)
				AnotherSkullItem.setUpsideDown(skullItem);
			SkullDropHandlers.beheadByCreeper(dropEvent, skullItem);
			SkullDropHandlers.beheadByEntity(dropEvent, skullItem);
		} else if (victim.func_200600_R().getRegistryName().equals(new ResourceLocation("eanimod:enhanced_mooshroom"))) { // EnhancedAnimals Mooshroom
			// Shares the cow atlas item and differs only by the slot-0 variant string, picked with
			// even odds.
			skullItem = new ItemStack(RegisterSkulls.ITEM_ATLAS.get(new ResourceLocation("minecraft:cow")));
			AnotherSkullItem.setVariant(skullItem, 0, "minecraft:mushroom" + (victim.field_70170_p.field_73012_v.nextInt(2) == 0 ? "red" : "brown"));
			if(upside_down)
				AnotherSkullItem.setUpsideDown(skullItem);
			SkullDropHandlers.beheadByCreeper(dropEvent, skullItem);
			SkullDropHandlers.beheadByEntity(dropEvent, skullItem);
		} else if (victim.func_200600_R().getRegistryName().equals(new ResourceLocation("eanimod:enhanced_pig"))) { // EnhancedAnimals Pig
			skullItem = new ItemStack(RegisterSkulls.ITEM_ATLAS.get(new ResourceLocation("minecraft:pig")));
			if(upside_down)
				AnotherSkullItem.setUpsideDown(skullItem);
			SkullDropHandlers.beheadByCreeper(dropEvent, skullItem);
			SkullDropHandlers.beheadByEntity(dropEvent, skullItem);
		} else if (victim.func_200600_R().getRegistryName().equals(new ResourceLocation("eanimod:enhanced_rabbit"))) { // EnhancedAnimals Rabbit
			skullItem = new ItemStack(RegisterSkulls.ITEM_ATLAS.get(new ResourceLocation("minecraft:rabbit")));
			// A rabbit carrying the one name tested here gets a fixed variant and is never flagged
			// upside-down; any other rabbit draws a random variant.
			if(!(victim.func_145818_k_() && "Toast".equals(victim.func_200200_C_().func_150261_e()))) {
				AnotherSkullItem.setVariant(skullItem, 0, "minecraft:" + rabbitVariants[victim.field_70170_p.field_73012_v.nextInt(rabbitVariants.length)]);
				if(upside_down)
					AnotherSkullItem.setUpsideDown(skullItem);
			} else {
				AnotherSkullItem.setVariant(skullItem, 0, "minecraft:dutch");
			}
			SkullDropHandlers.beheadByCreeper(dropEvent, skullItem);
			SkullDropHandlers.beheadByEntity(dropEvent, skullItem);
		} else if (victim.func_200600_R().getRegistryName().equals(new ResourceLocation("eanimod:enhanced_sheep"))) { // EnhancedAnimals Sheep
			skullItem = new ItemStack(RegisterSkulls.ITEM_ATLAS.get(new ResourceLocation("minecraft:sheep")));
			// Draws a dye index from zero to the number of dye colours minus one, converts it to a
			// colour, and stores that colour's sheep RGB as the tint in slot 1.
			AnotherSkullItem.setTint(skullItem, 1, Vanilla.getSheepRGB(DyeColor.func_196056_a(victim.field_70170_p.field_73012_v.nextInt(DyeColor.values().length))));
			if(upside_down)
				AnotherSkullItem.setUpsideDown(skullItem);
			SkullDropHandlers.beheadByCreeper(dropEvent, skullItem);
			SkullDropHandlers.beheadByEntity(dropEvent, skullItem);
		}
	}
}
