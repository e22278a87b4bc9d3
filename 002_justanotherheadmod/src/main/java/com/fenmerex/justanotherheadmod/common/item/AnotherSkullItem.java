/*
 * Places mod skull blocks as floor or wall variants. It stores per-layer variant names and RGB
 * tints in the stack's NBT under a "Variant" compound, and shows them in tooltips. A shared
 * dispenser behavior puts a skull onto a living entity in front of the dispenser, and falls back
 * to normal dispensing when there is none. When a creative tab is filled, one item reads every
 * entry of CommonProxy.GLOBAL_SKULL_DATA, builds configured stacks into a map keyed by creative
 * index, and inserts them after vanilla items according to index bands. setVariant and setTint
 * both go through baseNBT, so the tag and its "Variant" compound exist before they write.
 */
package com.fenmerex.justanotherheadmod.common.item;

import com.fenmerex.justanotherheadmod.common.block.AnotherAbstractSkullBlock;
import com.fenmerex.justanotherheadmod.common.block.AnotherSkullBlock;
import com.fenmerex.justanotherheadmod.common.block.AnotherWallSkullBlock;
import com.fenmerex.justanotherheadmod.proxy.CommonProxy;
import com.fenmerex.justanotherheadmod.registry.RegisterSkulls;
import com.fenmerex.justanotherheadmod.util.SkullModifier;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.DispenserBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IDispenseItemBehavior;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.DolphinEntity;
import net.minecraft.entity.passive.FoxEntity;
import net.minecraft.entity.passive.MooshroomEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.passive.horse.DonkeyEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.passive.horse.LlamaEntity;
import net.minecraft.entity.passive.horse.MuleEntity;
import net.minecraft.entity.passive.horse.SkeletonHorseEntity;
import net.minecraft.entity.passive.horse.ZombieHorseEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.WallOrFloorItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeItem;

public class AnotherSkullItem extends WallOrFloorItem implements IForgeItem {

	/**
	 * Floor block given at construction; the creative-tab fill reads its entity type to pick the
	 * single item that lists every configured skull.
	 */
	private AnotherSkullBlock mySkullType;
	
	public AnotherSkullItem(AnotherSkullBlock floorBlock, AnotherWallSkullBlock wallBlock, Properties properties) {
		super(floorBlock, wallBlock, properties);
		this.mySkullType = floorBlock; // I need to know the entity the Item corresponds to
	}

	/**
	 * Returns the stack as is when it was put on an entity's head, since one item has already been
	 * split off there; otherwise it dispenses the default way.
	 */
	public static final IDispenseItemBehavior DISPENSER_BEHAVIOR = new DefaultDispenseItemBehavior() {
	      @Override
	      protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
	         return AnotherSkullItem.canBeDispensedOnTheHead(source, stack) ? stack : super.func_82487_b(source, stack);
	      }
	};

	/**
	 * Looks in the block the dispenser faces for non-spectating living entities that can wear the
	 * stack; with none it returns false and changes nothing. Otherwise the first entity found gets
	 * one item split from the stack, in the slot chosen for that item. A mob also gets a 2.0F drop
	 * chance for that slot and is made persistent.
	 */
	public static boolean canBeDispensedOnTheHead(IBlockSource source, ItemStack stack) {
	      BlockPos blockpos = source.func_180699_d().func_177972_a((Direction)source.func_189992_e().func_177229_b(DispenserBlock.field_176441_a));
	      List<LivingEntity> list = source.func_197524_h().func_175647_a(LivingEntity.class, new AxisAlignedBB(blockpos), EntityPredicates.field_180132_d.and(new EntityPredicates.ArmoredMob(stack)));
	      if (list.isEmpty()) {
	         return false;
	      } else {
	         LivingEntity livingEntity = list.get(0);
	         EquipmentSlotType equipmentslottype = MobEntity.func_184640_d(stack);
	         ItemStack itemstack = stack.func_77979_a(1);
	         livingEntity.func_184201_a(equipmentslottype, itemstack);
	         if (livingEntity instanceof MobEntity) {
	        	 ((MobEntity)livingEntity).func_184642_a(equipmentslottype, 2.0F);
	        	 ((MobEntity)livingEntity).func_110163_bv();
	         }

	         return true;
	      }
	   }
	
	
	// DESIRABLE ITEM SPECIFIC METHODS
	
	private static CompoundNBT baseNBT(ItemStack stack) {
		// Makes sure the stack has a tag and that the tag holds a "Variant" compound, so callers
		// can read and write into it without null checks; the returned compound is the stack's own
		// tag.
		CompoundNBT nbts = stack.func_77978_p();
		if (nbts == null) {
			nbts = new CompoundNBT();
			stack.func_77982_d(nbts);
		}
		if (!nbts.func_74764_b("Variant")) { // Checks if "Variant" key exists
			nbts.func_218657_a("Variant", new CompoundNBT());
		}
		return nbts;
	}
	
	/**
	 * This is how you give the item its variant. NBT key is the layer number, so each layer holds its own variant.
	 * @param layer The number, 0, 1, 2, corresponding to the texture layer number
	 * @param value the string of the variant
	 */
	public static void setVariant(ItemStack stack, int layer, String value) {
		CompoundNBT nbts = baseNBT(stack);
		// Layers outside 0 to 2 are skipped silently, though the tag and an empty "Variant"
		// compound are still written. Example: layer 1 with "dark_blue" stores Variant {"1":
		// "dark_blue"}.
		if (layer > -1 && layer < 3)
			nbts.func_74775_l("Variant").func_74778_a(Integer.toString(layer), value);
		
		stack.func_77982_d(nbts);
	}
	
	/**
	 * Helper method to get rgb tint array as NBT List
	 */
	private static ListNBT FloatList(Float...numbers) {
		// Turns each value into a float NBT entry in order, so {1.0, 0.5, 0.0} becomes a
		// three-entry list; a null element fails when it is unboxed.
		ListNBT listnbt = new ListNBT();
		for(float f1 : numbers) {
	         listnbt.add(FloatNBT.func_229689_a_(f1));
	      }
		return listnbt;
	}
	
	/**
	 * Use this method to tint the variant texture.
	 * @param layer Number, 0, 1, 2, corresponding to the texture layer number
	 * @param rgb array of red, green, and blue values
	 */
	public static void setTint(ItemStack stack, int layer, Float[] rgb) {
		CompoundNBT nbts = baseNBT(stack);
		// Tint sits inside "Variant" next to the layer keys, with one list per layer, so each
		// layer can be tinted on its own; the tooltip reads only keys "0" to "2" as names, so this
		// entry never shows as a variant.
		if (!nbts.func_74775_l("Variant").func_74764_b("Tint")) { // Checks if "Tint" key exists
			nbts.func_74775_l("Variant").func_218657_a("Tint", new CompoundNBT()); // Creates compound to hold tint floats for each layer
		}
		
		if (layer > -1 && layer < 3) {
			nbts.func_74775_l("Variant").func_74775_l("Tint").func_218657_a(Integer.toString(layer), FloatList(rgb)); // FloatList to get rgb info NBT format
			
		}
		stack.func_77982_d(nbts);
	}
	
	@Override
	public EquipmentSlotType getEquipmentSlot(ItemStack stack) {
		// Takes the entity type from the block this stack's item places, so it requires the item
		// to be a BlockItem whose block is an AnotherAbstractSkullBlock.
		Class<? extends LivingEntity> type = ((AnotherAbstractSkullBlock)(((BlockItem) stack.func_77973_b()).func_179223_d())).getLivingEntityType();
		if (type == CowEntity.class ||
				type == DolphinEntity.class ||
				type == DonkeyEntity.class ||
				type == FoxEntity.class ||
				type == HorseEntity.class ||
				type == LlamaEntity.class ||
				type == MooshroomEntity.class ||
				type == MuleEntity.class ||
				type == SkeletonHorseEntity.class ||
				type == WolfEntity.class ||
				type == ZombieHorseEntity.class
				)
			return null; // returning null will render the skull
		else
			return EquipmentSlotType.HEAD; // EquipmentSlotType.HEAD will render the helmet
	}
	
	/**
	 * Drops a "minecraft:" prefix if present, otherwise turns underscores into spaces. It then
	 * upper-cases the first character and every character that follows a space. Example:
	 * "dark_blue" becomes "Dark Blue" and "minecraft:red" becomes "Red".
	 */
	private static String makeFancy(String input) {
		String strng = null;
		if (input.contains("minecraft:")) {
			strng = input.replace("minecraft:", "");
		} else if (input.contains("_")) {
			strng = input.replace("_", " ");
		} else {
			strng = input;
		}
		char[] character_array = new char[strng.length()];
		for (int i = 0; i < strng.length(); i++) {
			final char character = strng.charAt(i);
			if (i == 0 || (i > 0 && strng.charAt(i - 1) == ' '))
				character_array[i] = Character.toUpperCase(strng.charAt(i));
			else
				character_array[i] = character;
		}
		return new String(character_array);
	}
		
	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// Adds one gray line per stored layer name, in order 0 to 2, each passed through
		// makeFancy, then a gray italic "Tinted" line if any tint exists; stacks without a tag or
		// without "Variant" get no extra lines.
		CompoundNBT nbts = stack.func_77978_p();
		if (nbts != null) {
			if (nbts.func_74764_b("Variant")) {
				for (int layer = 0; layer < 3; layer++) {
					if (nbts.func_74775_l("Variant").func_74764_b(Integer.toString(layer))) {
						tooltip.add(new StringTextComponent(makeFancy(nbts.func_74775_l("Variant").func_74779_i(Integer.toString(layer)))).func_150255_a(new Style().func_150238_a(TextFormatting.GRAY)));
							
					}
				}
				// TINT ToolTip HERE
				if (nbts.func_74775_l("Variant").func_74764_b("Tint")) {
					tooltip.add(new StringTextComponent("Tinted").func_150255_a(new Style().func_150238_a(TextFormatting.GRAY).func_150217_b(true)));
				}
			}
		}
	}
	
	// The thing that makes the skulls appear in creative, ordered by their creative index.
	
	private int WITHER_SKEL_INDEX = 50;
	/**
	 * Upper bounds of the creative index bands: 0-49, 50-99, 100-149, 150-199 and 200-249 each go
	 * after their own vanilla anchor item, and 250 upward go after the last anchor.
	 */
	private int PLAYER_INDEX = 100;
	private int ZOMBIE_INDEX = 150;
	private int CREEPER_INDEX = 200;
	private int DRAGON_INDEX = 250;
	/**
	 * Maps creative index to its prepared stack; being an instance field, its entries stay between
	 * fills, and later fills reuse or overwrite them.
	 */
	private Map<Integer, ItemStack> skullIndex = new HashMap<>();
	
	/**
	 * Returns the position of the last stack holding the item, or 0 if none does; it is looked up
	 * again on every insert because earlier inserts shift the list.
	 */
	private int getSkullIndex(NonNullList<ItemStack> items, Item item) {
		int i = 0;
		for (ItemStack stack : items) {
			if (stack.func_77973_b() == item)
				i = items.indexOf(stack);
		}
		return i;
	}
	
	@Override
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
		// Only the item whose floor block is for BlazeEntity runs this, so the whole set of
		// configured skulls is added once per fill rather than once per skull item; every other
		// skull item adds nothing here.
		if (this.func_194125_a(group) && mySkullType.getLivingEntityType() == BlazeEntity.class) {
			// Negative indexes other than -999 get 300, 301, ... in key-set iteration order.
			int unsetIndex = 300; // next index for skulls without a set one
			for (Class<? extends LivingEntity> ent : CommonProxy.GLOBAL_SKULL_DATA.keySet()) {
// Gets the creative index and create an ItemStack from skull
				Object obj_i = CommonProxy.GLOBAL_SKULL_DATA.get(ent).getCreativeListIndex();
				ItemStack skullItem = new ItemStack(RegisterSkulls.SKULL_ITEMS.get(ent)); // The skull
				// An array index yields several stacks of the same skull, with index[i] paired to
				// getCreativeItemVariants()[i]; a null modifier leaves that stack plain, and the
				// variants array must be at least as long as the index array.
				if (obj_i instanceof Integer[]) { // Cast in case the index ends up being a list of indexes		
					Integer[] index = (Integer[])CommonProxy.GLOBAL_SKULL_DATA.get(ent).getCreativeListIndex();
					for (int i = 0; i < index.length; i++) {
						skullItem = new ItemStack(RegisterSkulls.SKULL_ITEMS.get(ent));
						SkullModifier mod = CommonProxy.GLOBAL_SKULL_DATA.get(ent).getCreativeItemVariants()[i];
						if (mod != null) {
							for (int layer = 0; layer < 3; layer++) {
								if (mod.getVariantName(layer) != null)
									setVariant(skullItem, layer, mod.getVariantName(layer));
								if (mod.getTintArray(layer) != null)
									setTint(skullItem, layer, mod.getTintArray(layer));
							}
						}
						// Array entries overwrite any stack already stored at that index.
						skullIndex.put(index[i], skullItem);
					}
				} else if (obj_i instanceof Integer) { // Otherwise it is a single index
					Integer index = (Integer)CommonProxy.GLOBAL_SKULL_DATA.get(ent).getCreativeListIndex();
					// Variant modifications
					if (CommonProxy.GLOBAL_SKULL_DATA.get(ent).getCreativeItemVariants() != null) {
						SkullModifier mod = CommonProxy.GLOBAL_SKULL_DATA.get(ent).getCreativeItemVariants()[0];
						for (int layer = 0; layer < 3; layer++) {
							if (mod.getVariantName(layer) != null)
								setVariant(skullItem, layer, mod.getVariantName(layer));
							if (mod.getTintArray(layer) != null)
								setTint(skullItem, layer, mod.getTintArray(layer));
						}
					}
					// Add to HashMap
					if (index >= 0 && !skullIndex.containsKey(index)) {
						skullIndex.put(index, skullItem);
					} else if ((index < 0) && !index.equals(-999)) { // -999 entries are left out
						skullIndex.put(unsetIndex, skullItem); // placeholder creative_index 
						unsetIndex++; // set next index number
					}		
				}	
			}
			// Add entries to tab in correct order
			int s = 0;
			int w = 0;
			int p = 0;
			int z = 0;
			int c = 0;
			int d = 0;
			// Only indexes below 500 are checked, so map keys of 500 or more are never shown.
			for (int checkIndex = 0; checkIndex < 500; checkIndex++) {
				if (skullIndex.containsKey(checkIndex)) {
					ItemStack item_stack = skullIndex.get(checkIndex);					
					
					if (checkIndex < WITHER_SKEL_INDEX) { // First Heads
						s++;
						items.add(getSkullIndex(items, Items.field_196182_dv) + s, item_stack);
					} else if (checkIndex < PLAYER_INDEX) { // Wither Skeleton Heads
						w++;
						items.add(getSkullIndex(items, Items.field_196183_dw) + w, item_stack);
					} else if (checkIndex < ZOMBIE_INDEX) { // Player Heads
						p++;
						items.add(getSkullIndex(items, Items.field_196184_dx) + p, item_stack);
					} else if (checkIndex < CREEPER_INDEX) { // Zombie Heads
						z++;
						items.add(getSkullIndex(items, Items.field_196186_dz) + z, item_stack);
			  		} else if (checkIndex < DRAGON_INDEX) { // Creeper Heads
			  			c++;
						items.add(getSkullIndex(items, Items.field_196185_dy) + c, item_stack);
					} else { // Dragon Heads onwards
						d++;
						items.add(getSkullIndex(items, Items.field_196151_dA) + d, skullIndex.get(Integer.valueOf(checkIndex)));
					}
				}
			}
		}
	}
}
