/*
 * Item for the mod's own skull blocks that can be placed on floors or walls. Its look is carried
 * in a "Variant" compound in the stack's NBT, holding per-layer variant names, per-layer tint
 * float lists and an upside-down flag. The static setters write that compound through baseNBT, and
 * the client tooltip reads it back into description lines. A dispenser behaviour puts the skull on
 * an armored entity in front of the dispenser. When a creative list is filled, only the instance
 * registered for minecraft:blaze builds stacks for every entry in CommonProxy.GSKULL_DATA, sorts
 * them into per-group maps and inserts each group right after its anchor item.
 */
package com.fenmerex.justanotherheadmod.common.item;

import com.fenmerex.justanotherheadmod.common.block.AnotherSkullBlock;
import com.fenmerex.justanotherheadmod.common.block.AnotherWallSkullBlock;
import com.fenmerex.justanotherheadmod.proxy.CommonProxy;
import com.fenmerex.justanotherheadmod.registry.RegisterSkulls;
import com.fenmerex.justanotherheadmod.skulldata.Common;
import com.fenmerex.justanotherheadmod.util.BiObject;
import com.fenmerex.justanotherheadmod.util.CommonUtils;
import com.fenmerex.justanotherheadmod.util.SkullData;
import com.fenmerex.justanotherheadmod.util.SkullModifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.WallOrFloorItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeItem;

public class AnotherSkullItem extends WallOrFloorItem implements IForgeItem {

	/**
	 * Entity type id read from the floor block. It is the key into CommonProxy.GSKULL_DATA for the
	 * slot check, and it is compared with minecraft:blaze to pick the one instance that fills
	 * creative lists.
	 */
	private ResourceLocation skullType;

	/**
	 * When the skull can be equipped, the same stack goes back to the dispenser after the split
	 * inside canBeDispensedOnTheHead. Otherwise the default dispensing runs.
	 */
	public static final IDispenseItemBehavior DISPENSER_BEHAVIOR = new DefaultDispenseItemBehavior() {
		protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
			return AnotherSkullItem.canBeDispensedOnTheHead(source, stack) ? stack : super.func_82487_b(source, stack);
		}
	};

	public AnotherSkullItem(AnotherSkullBlock floorBlock, AnotherWallSkullBlock wallBlock, Item.Properties properties) {
		super(floorBlock, wallBlock, properties);
		this.skullType = floorBlock.getEntityType();
	}

	/**
	 * Equips the dispensed skull on the head of the first armored living entity in front of the dispenser.
	 */
	public static boolean canBeDispensedOnTheHead(IBlockSource source, ItemStack stack) {
		// The target is the single block next to the dispenser, in the direction its block state
		// faces.
		BlockPos blockpos = source.func_180699_d().func_177972_a(source.func_189992_e().func_177229_b(DispenserBlock.field_176441_a));
		// Only entities inside that one-block box are considered, filtered by an EntityPredicates
		// field and by an ArmoredMob check built from this stack.
		List<LivingEntity> list = source.func_197524_h().func_175647_a(LivingEntity.class, new AxisAlignedBB(blockpos), EntityPredicates.field_180132_d
				.and(new EntityPredicates.ArmoredMob(stack)));
		if (list.isEmpty()) {
			return false;
		} else {
			// When several entities match, only the first in the returned list receives the skull.
			LivingEntity livingEntity = list.get(0);
			EquipmentSlotType equipmentslottype = MobEntity.func_184640_d(stack);
			// Only the split-off item is put in the slot that MobEntity.func_184640_d picks for
			// this stack, so the rest of the stack stays with the dispenser.
			ItemStack itemstack = stack.func_77979_a(1);
			livingEntity.func_184201_a(equipmentslottype, itemstack);
			// Only MobEntity targets get the two extra calls, one with the slot and 2.0F and one
			// with no arguments. Other living entities just receive the item.
			if (livingEntity instanceof MobEntity) {
				((MobEntity) livingEntity).func_184642_a(equipmentslottype, 2.0F);
				((MobEntity) livingEntity).func_110163_bv();
			}
			return true;
		}
	}

	/** Returns the nbt compound tag for this skull or creates a new one.**/
	private static CompoundNBT baseNBT(ItemStack stack) {
		// The tag is attached to the stack before "Variant" is added, so the sub-compound lands in
		// the stack's own tag. Every setter relies on "Variant" existing after this call.
		CompoundNBT nbts = stack.func_77978_p();
		if (nbts == null) {
			nbts = new CompoundNBT();
			stack.func_77982_d(nbts);
		}
		if (!nbts.func_74764_b("Variant")) {
			nbts.func_218657_a("Variant", new CompoundNBT());
		}
		return nbts;
	}

	/**
	 * Stores the variant name for the given layer (0-4) in the skull's NBT.
	 */
	public static void setVariant(ItemStack stack, int layer, String value) {
		// Layers outside 0 to 4 are ignored without error, but the call still leaves an empty
		// "Variant" compound behind. The key is the layer as text, so layer 2 with
		// "golems:bedrock" writes Variant."2" = "golems:bedrock", replacing any earlier value.
		CompoundNBT nbts = baseNBT(stack);
		if (layer > -1 && layer <= Common.MAX_LAYERS)
			nbts.func_74775_l("Variant").func_74778_a(Integer.toString(layer), value);
		stack.func_77982_d(nbts);
	}

	/**
	 * Keeps the argument order. A null element throws NullPointerException when it is unboxed into
	 * the float loop variable.
	 */
	private static ListNBT FloatList(Float... numbers) {
		ListNBT listnbt = new ListNBT();
		for (float f : numbers) {
			listnbt.add(FloatNBT.func_229689_a_(f));
		}
		return listnbt;
	}

	public static void setTint(ItemStack stack, int layer, Float[] floats) {
		CompoundNBT nbts = baseNBT(stack);
		// The "Tint" compound is created under "Variant" even when the layer turns out to be out
		// of range.
		if (!nbts.func_74775_l("Variant").func_74764_b("Tint")) {
			nbts.func_74775_l("Variant").func_218657_a("Tint", new CompoundNBT());
		}
		// Layer 1 with {1.0F, 0.5F, 0.5F} stores Variant.Tint."1" as a three-entry float list,
		// replacing any earlier list for that layer.
		if (layer > -1 && layer <= Common.MAX_LAYERS) {
			nbts.func_74775_l("Variant").func_74775_l("Tint").func_218657_a(Integer.toString(layer), FloatList(floats));
		}
		stack.func_77982_d(nbts);
	}

	public static void setUpsideDown(ItemStack stack) {
		CompoundNBT nbts = baseNBT(stack);
		// Only ever writes true, and nothing here clears the flag once it is set.
		nbts.func_74775_l("Variant").func_74757_a("UpsideDown", true);
		stack.func_77982_d(nbts);
	}

	@Override
	public EquipmentSlotType getEquipmentSlot(ItemStack stack) {
		// HEAD is returned only when this skull type has data and the first value of its equipable
		// pair is true. Otherwise the result is null.
		SkullData data = CommonProxy.GSKULL_DATA.get(this.skullType);
		return data != null && data.getEquipableData().getA() ? EquipmentSlotType.HEAD : null;
	}

	/**
	 * Strips the namespace from a skull variant name so it can be used in a translation key.
	 */
	private String cleanUp(String str) {
		// Only the text after the first colon is kept. "golems:bedrock" becomes "bedrock", giving
		// the key description.justanotherheadmod.bedrock, and "a:b:c" becomes "b:c".
		if (str.contains(":")) {
			return str.substring(str.indexOf(':') + 1);
		} else
			return str;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// _default_i is the same gray style with one more flag set by func_150217_b(true). It
		// marks the summary lines below.
		Style _default = new Style().func_150238_a(TextFormatting.GRAY);
		Style _default_i = new Style().func_150238_a(TextFormatting.GRAY).func_150217_b(true);
		CompoundNBT nbts = stack.func_77978_p();
		if (nbts != null && nbts.func_74764_b("Variant")) {
			// Scans layers 0 to 4, the same range the setters accept, and adds one line per stored
			// variant name in layer order.
			for (int layer = 0; layer < 5; layer++) {
				if (nbts.func_74775_l("Variant").func_74764_b(Integer.toString(layer))) {
					// The "golems:bedrock" variant gets an extra creative-only line, placed before
					// its own description line.
					if (nbts.func_74775_l("Variant").func_74779_i(Integer.toString(layer)).equals("golems:bedrock"))
						tooltip.add(new TranslationTextComponent("description.justanotherheadmod.creative_only").func_150255_a(new Style()
								.func_150238_a(TextFormatting.DARK_PURPLE).func_150217_b(true)));
					tooltip.add(new TranslationTextComponent("description.justanotherheadmod." + cleanUp(nbts.func_74775_l("Variant").func_74779_i(Integer
							.toString(layer))), "").func_150255_a(_default));
				}
			}
			if (nbts.func_74775_l("Variant").func_74764_b("Tint")) {
				// These casts assume the lists were written by setTint. The tint for layer 4 is
				// never consulted here.
				ListNBT tint0 = (ListNBT) nbts.func_74775_l("Variant").func_74775_l("Tint").func_74781_a(Integer.toString(0));
				ListNBT tint1 = (ListNBT) nbts.func_74775_l("Variant").func_74775_l("Tint").func_74781_a(Integer.toString(1));
				ListNBT tint2 = (ListNBT) nbts.func_74775_l("Variant").func_74775_l("Tint").func_74781_a(Integer.toString(2));
				ListNBT tint3 = (ListNBT) nbts.func_74775_l("Variant").func_74775_l("Tint").func_74781_a(Integer.toString(3));
				// f is the first float of the lowest-numbered list present among layers 0 to 3, or
				// 0.0F if there is none. Example: with no list for layer 0 and [6.66, 0.0, 0.0]
				// for layer 1, f = 6.66F and the _jeb_skull line is shown. Any other value,
				// including 0.0F, gives the colored_skull line.
				float f = (tint0 != null ? ((FloatNBT) tint0.get(0)).func_150288_h()
						: tint1 != null ? ((FloatNBT) tint1.get(0)).func_150288_h()
						: tint2 != null ? ((FloatNBT) tint2.get(0)).func_150288_h()
								: tint3 != null ? ((FloatNBT) tint3.get(0)).func_150288_h() : 0.0F);
				if (f == 6.66F) {
					tooltip.add(new TranslationTextComponent("description.justanotherheadmod._jeb_skull").func_150255_a(_default_i));
				} else {
					tooltip.add(new TranslationTextComponent("description.justanotherheadmod.colored_skull").func_150255_a(_default_i));
				}
			}
			// Both checks must pass to show the line: the key must exist and its boolean must be
			// true.
			if (nbts.func_74775_l("Variant").func_74764_b("UpsideDown") && nbts.func_74775_l("Variant").func_74767_n("UpsideDown")) {
				tooltip.add(new TranslationTextComponent("description.justanotherheadmod.flipped_skull").func_150255_a(_default_i));
			}
		}
	}

	/** Skull stacks per head group, keyed by their index after the group's vanilla head. **/
	private Map<Integer, ItemStack> SKELETON_MAP = new HashMap<>();
	private Map<Integer, ItemStack> WITHER_SKELETON_MAP = new HashMap<>();
	private Map<Integer, ItemStack> PLAYER_MAP = new HashMap<>();
	private Map<Integer, ItemStack> ZOMBIE_MAP = new HashMap<>();
	private Map<Integer, ItemStack> CREEPER_MAP = new HashMap<>();
	private Map<Integer, ItemStack> DRAGON_MAP = new HashMap<>();
	/**
	 * Distinct list sort keys of NONE-group skulls, sorted later so that their groups appear in
	 * string order. Like the maps, it is filled only on the minecraft:blaze instance.
	 */
	private List<String> NONE_MAPPINGS = new ArrayList<>();
	/**
	 * For each sort key, a map from list index to stack, mirroring the head-group maps above.
	 */
	private Map<String, Map<Integer, ItemStack>> NONE_MAP = new HashMap<>();

	/**
	 * Returns the map for the given index starter, or null if it has none.
	 */
	private Map<Integer, ItemStack> getMapForIndex(SkullData.IndexStarter starter) {
		// NONE and any other starter without a map yield null. Callers then take the NONE_MAP
		// branch or drop the stack.
		switch (starter) {
		case SKELETON:
			return SKELETON_MAP;
		case WITHER_SKELETON:
			return WITHER_SKELETON_MAP;
		case PLAYER:
			return PLAYER_MAP;
		case ZOMBIE:
			return ZOMBIE_MAP;
		case CREEPER:
			return CREEPER_MAP;
		case DRAGON:
			return DRAGON_MAP;
		default:
			return null;
		}
	}

	@Override
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
		// Only the two ItemGroup fields checked here get entries. Other groups receive nothing
		// from this item.
		if (group.equals(ItemGroup.field_78031_c) || group.equals(ItemGroup.field_78027_g)) {
			// This one instance builds every skull stack for every entity type, while the other
			// instances add nothing. As a result the entries appear once per fill rather than once
			// per registered skull item.
			if (skullType.equals(new ResourceLocation("minecraft:blaze"))) {
				// Cleared first because the maps live on the instance and would otherwise keep
				// stacks from an earlier fill.
				SKELETON_MAP.clear();
				WITHER_SKELETON_MAP.clear();
				PLAYER_MAP.clear();
				ZOMBIE_MAP.clear();
				CREEPER_MAP.clear();
				DRAGON_MAP.clear();
				NONE_MAPPINGS.clear();
				NONE_MAP.clear();
				for (ResourceLocation entity : CommonProxy.GSKULL_DATA.keySet()) {
					SkullData d = CommonProxy.GSKULL_DATA.get(entity);
					// The defaults pair holds the group starter in getB().getA() and the list
					// indices in getB().getB(). Index 0 of that array is used for plain and
					// single-variant skulls.
					SkullData.IndexStarter i = d.getDefaults().getB().getA();
					// Collect the sort keys of skulls without a vanilla head group
					if (i.equals(SkullData.IndexStarter.NONE)) {
						if (!NONE_MAPPINGS.contains(d.getListSortKey()))
							NONE_MAPPINGS.add(d.getListSortKey());
					}
					// Null variant data means one plain stack without any variant NBT.
					if (d.getVariantData().getA() == null) {
						// The item comes from ITEM_ATLAS, keyed by the override id when one is set
						// and by the entity id otherwise.
						ItemStack skull = new ItemStack(RegisterSkulls.ITEM_ATLAS.get(d.getOverride() != null ? new ResourceLocation(d.getOverride())
								: entity));
						if (getMapForIndex(i) != null) {
							// Reusing an index in the same map overwrites the earlier stack, so
							// the entity iterated last wins.
							getMapForIndex(i).put(d.getDefaults().getB().getB()[0], skull);
						} else {
							// A starter that is neither mapped nor NONE leaves the stack out of
							// the list.
							if (i.equals(SkullData.IndexStarter.NONE)) {
								if (!NONE_MAP.containsKey(d.getListSortKey())) {
									NONE_MAP.put(d.getListSortKey(), new HashMap<>());
								}
								NONE_MAP.get(d.getListSortKey()).put(d.getDefaults().getB().getB()[0], skull);
							}
						}
					} else {
						// Process single-variant and multi-variant skulls
						if (d.getVariantData().getA().size() == 1) {
							ItemStack skull = new ItemStack(RegisterSkulls.ITEM_ATLAS.get(d.getOverride() != null ? new ResourceLocation(d.getOverride())
									: entity));
							// The only modifier is taken from the map's value iterator, whatever
							// its key is.
							SkullModifier mod = d.getVariantData().getA().values().iterator().next();
							// convert skullModifier into skull NBT
							for (int layer = 0; layer < 5; layer++) {
								// Variant processing
								if (mod.getVariantName(layer) != null) {
									setVariant(skull, layer, mod.getVariantName(layer));
								}
								// colored skull values
								if (mod.getTintArray(layer) != null) {
									setTint(skull, layer, mod.getTintArray(layer));
								}
							}
							// Add single variant skull to map
							if (getMapForIndex(i) != null) {
								getMapForIndex(i).put(d.getDefaults().getB().getB()[0], skull);
							} else {
								if (i.equals(SkullData.IndexStarter.NONE)) {
									if (!NONE_MAP.containsKey(d.getListSortKey())) {
										NONE_MAP.put(d.getListSortKey(), new HashMap<>());
									}
									NONE_MAP.get(d.getListSortKey()).put(d.getDefaults().getB().getB()[0], skull);
								}
							}
						} else if (d.getVariantData().getA().size() > 1) {
							// add multiple variants
							for (int skullIndex = 0; skullIndex < d.getVariantData().getA().size(); skullIndex++) {
								ItemStack skull = new ItemStack(RegisterSkulls.ITEM_ATLAS.get(d.getOverride() != null ? new ResourceLocation(d
										.getOverride()) : entity));
								// Modifiers are looked up by integer keys 0 to size-1, and the
								// index array needs at least as many entries. Three variants with
								// indices {4, 5, 6} land at keys 4, 5 and 6.
								SkullModifier mod = d.getVariantData().getA().get(skullIndex);
								// convert skullModifier into skull NBT; a null modifier leaves the skull plain
								for (int layer = 0; mod != null && layer < 5; layer++) {
									// Variant processing
									if (mod.getVariantName(layer) != null) {
										setVariant(skull, layer, mod.getVariantName(layer));
									}
									// colored skull values
									if (mod.getTintArray(layer) != null) {
										setTint(skull, layer, mod.getTintArray(layer));
									}
								}
								// Add multiple variant skulls to map
								if (getMapForIndex(i) != null) {
									getMapForIndex(i).put(d.getDefaults().getB().getB()[skullIndex], skull);
								} else if (i.equals(SkullData.IndexStarter.NONE)) {
									if (!NONE_MAP.containsKey(d.getListSortKey())) {
										NONE_MAP.put(d.getListSortKey(), new HashMap<>());
									}
									NONE_MAP.get(d.getListSortKey()).put(d.getDefaults().getB().getB()[skullIndex], skull);
								}
							}
						}
					}
				}
				// Skeleton
				int max_s = CommonUtils.getLastValueFromMap(SKELETON_MAP) + 1;
				for (int s = 1; s < max_s; s++) {
					if (SKELETON_MAP.get(s) != null) {
						items.add(CommonUtils.getListIndexFor(items, Items.field_196182_dv) + s, SKELETON_MAP.get(s));
					}
				}
				// Wither Skeleton
				int max_w = CommonUtils.getLastValueFromMap(WITHER_SKELETON_MAP) + 1;
				for (int w = 1; w < max_w; w++) {
					if (WITHER_SKELETON_MAP.get(w) != null) {
						items.add(CommonUtils.getListIndexFor(items, Items.field_196183_dw) + w, WITHER_SKELETON_MAP.get(w));
					}
				}
				// Player
				int max_p = CommonUtils.getLastValueFromMap(PLAYER_MAP) + 1;
				for (int p = 1; p < max_p; p++) {
					if (PLAYER_MAP.get(p) != null) {
						items.add(CommonUtils.getListIndexFor(items, Items.field_196184_dx) + p, PLAYER_MAP.get(p));
					}
				}
				// Zombie
				int max_z = CommonUtils.getLastValueFromMap(ZOMBIE_MAP) + 1;
				for (int z = 1; z < max_z; z++) {
					if (ZOMBIE_MAP.get(z) != null) {
						items.add(CommonUtils.getListIndexFor(items, Items.field_196186_dz) + z, ZOMBIE_MAP.get(z));
					}
				}
				// Creeper
				int max_c = CommonUtils.getLastValueFromMap(CREEPER_MAP) + 1;
				for (int c = 1; c < max_c; c++) {
					if (CREEPER_MAP.get(c) != null) {
						items.add(CommonUtils.getListIndexFor(items, Items.field_196185_dy) + c, CREEPER_MAP.get(c));
					}
				}
				// Dragon
				int LAST_HEAD_I = 0;
				int max_d = CommonUtils.getLastValueFromMap(DRAGON_MAP) + 1;
				for (int d = 1; d < max_d; d++) {
					if (DRAGON_MAP.get(d) != null) {
						items.add(CommonUtils.getListIndexFor(items, Items.field_196151_dA) + d, DRAGON_MAP.get(d));
						LAST_HEAD_I++;
					}
				}
				// NONE: heads ordered by index, groups ordered alphabetically by sort key
				if (!NONE_MAP.isEmpty()) {
					// Plain String.compareTo order, so the sort is case-sensitive and uppercase
					// sort keys come before lowercase ones.
					Collections.sort(NONE_MAPPINGS, new Comparator<String>() {
						public int compare(String s0, String s1) {
							return s0.compareTo(s1);
						}
					});
					// add the NONE skulls after the dragon heads
					int ni = 1;
					for (String mod : NONE_MAPPINGS) {
						// A sort key can be listed without a map when its entity had non-null but
						// empty variant data, so no stack reached NONE_MAP.
						if (NONE_MAP.get(mod) != null) {
							int max_index = CommonUtils.getLastValueFromMap(NONE_MAP.get(mod)) + 1;
							for (int n = 1; n < max_index; n++) {
								if (NONE_MAP.get(mod).get(n) != null) {
									items.add(CommonUtils.getListIndexFor(items, Items.field_196151_dA) + LAST_HEAD_I + ni, NONE_MAP.get(mod).get(n));
									ni++;
								}
							}
						}
					}
				}
			}
		}
	}
}
