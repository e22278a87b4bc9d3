/*
 * Draws skull block items on the client by reading layer names, tints and an upside-down flag from
 * the stack's "Variant" NBT compound and passing them to
 * AnotherSkullTileEntityRenderer.renderInit. For villager and zombie villager skulls it also looks
 * up hat metadata for the type (layer 1) and profession (layer 2). Results are cached per metadata
 * path in two maps. The maps are emptied in onResourceManagerReload, so the next render reads the
 * metadata again.
 */
package com.fenmerex.justanotherheadmod.client.render;

import com.fenmerex.justanotherheadmod.common.block.AnotherAbstractSkullBlock;
import com.fenmerex.justanotherheadmod.util.CommonUtils;
import com.mojang.blaze3d.matrix.MatrixStack;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.client.resources.data.VillagerMetadataSection;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.ListNBT;
import net.minecraft.resources.IReloadableResourceManager;
import net.minecraft.resources.IResource;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.DefaultedRegistry;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.resource.IResourceType;
import net.minecraftforge.resource.ISelectiveResourceReloadListener;

@OnlyIn(Dist.CLIENT)
public class AnotherSkullItemStackTileEntityRenderer extends ItemStackTileEntityRenderer implements ISelectiveResourceReloadListener {

	private final IReloadableResourceManager resManager;

	/**
	 * Filled lazily by getMetaDataFor and emptied on reload; profession_map works the same way for
	 * professions.
	 */
	private final Object2ObjectMap<ResourceLocation, VillagerMetadataSection.HatType> type_map = new Object2ObjectOpenHashMap<>();
	private final Object2ObjectMap<ResourceLocation, VillagerMetadataSection.HatType> profession_map = new Object2ObjectOpenHashMap<>();

	public AnotherSkullItemStackTileEntityRenderer() {
		resManager = (IReloadableResourceManager) Minecraft.func_71410_x().func_195551_G();
		// Passes this renderer to the resource manager so that onResourceManagerReload can reach
		// it; without that the caches would keep hat types from earlier resources.
		resManager.func_219534_a(this);

	}

	@Override
	public void onResourceManagerReload(IResourceManager resourceManager, Predicate<IResourceType> resourcePredicate) {
		// Clearing both caches means the next render calls getMetaDataFor again and reads the
		// metadata from the current resources.
		type_map.clear();
		profession_map.clear();
	}

	/**
	 * Runs the lookup at most once per path between reloads. The path comes from the entity folder,
	 * the key ("type" or "profession") and the registry id of k, so a villager and a zombie
	 * villager of the same type or profession are cached apart. A missing section or an
	 * IOException gives NONE, and that result is cached too, so it is not retried until the next
	 * reload.
	 */
	private <K> VillagerMetadataSection.HatType getMetaDataFor(String entity, Object2ObjectMap<ResourceLocation, VillagerMetadataSection.HatType> obj_map, String key, DefaultedRegistry<K> registry, K k) {
		ResourceLocation path = CommonUtils.getPathToMeta(entity, key, registry.func_177774_c(k));
		return obj_map.computeIfAbsent(path, unusedKey -> {
			try (IResource resource = resManager.func_199002_a(path)) {
				VillagerMetadataSection mcmeta = resource.func_199028_a(VillagerMetadataSection.field_217827_a);
				if (mcmeta != null) {
					return mcmeta.func_217826_a();
				}

			} catch (IOException ignored) {
				// missing or unreadable metadata falls back to no hat
			}
			return VillagerMetadataSection.HatType.NONE;
		});
	}

	@Override
	public void func_228364_a_(ItemStack itemStackIn, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
		// Casts to BlockItem and then to AnotherAbstractSkullBlock, so this method only works for
		// items whose block is such a skull; any other item throws ClassCastException.
		Block block = ((BlockItem) itemStackIn.func_77973_b()).func_179223_d();

		Map<Integer, String> layers = new HashMap<>();
		Map<Integer, ListNBT> tints = new HashMap<>();
		boolean upsidedown = false;
		// Both values stay null unless the skull is a villager kind with matching layers, and null
		// is passed to renderInit as it is.
		VillagerMetadataSection.HatType type = null;
		VillagerMetadataSection.HatType profession = null;

		if (itemStackIn.func_77978_p() != null && itemStackIn.func_77978_p().func_74764_b("Variant")) {
			// Only layers 0 to 4 are read, and absent keys are skipped, so the map can be sparse;
			// keys "0" and "2" give entries 0 and 2 only.
			for (int layer = 0; layer < 5; layer++) {
				if (itemStackIn.func_77978_p().func_74775_l("Variant").func_74764_b(Integer.toString(layer))) {
					layers.put(layer, itemStackIn.func_77978_p().func_74775_l("Variant").func_74779_i(Integer.toString(layer)));
				}
			}
			if (itemStackIn.func_77978_p().func_74775_l("Variant").func_74764_b("Tint")) {
				for (int layer = 0; layer < 5; layer++) {

					if (itemStackIn.func_77978_p().func_74775_l("Variant").func_74775_l("Tint").func_74764_b(Integer.toString(layer))) {
						tints.put(layer, (ListNBT) itemStackIn.func_77978_p().func_74775_l("Variant").func_74775_l("Tint").func_74781_a(Integer.toString(layer)));
					}
				}
			}
			if (itemStackIn.func_77978_p().func_74775_l("Variant").func_74764_b("UpsideDown")) {
				upsidedown = itemStackIn.func_77978_p().func_74775_l("Variant").func_74767_n("UpsideDown");
			}
			// Picks the metadata folder name from the entity type; any other entity gives null and
			// skips both lookups.
			String vil_type = ((AnotherAbstractSkullBlock) block).getEntityType().equals(new ResourceLocation("minecraft:villager")) ? "villager"
					: ((AnotherAbstractSkullBlock) block).getEntityType().equals(new ResourceLocation("minecraft:zombie_villager")) ? "zombie_villager" : null;
			if (vil_type != null) {
				// Only ids containing "minecraft:" are looked up; "minecraft:plains" is looked up,
				// while an id from another namespace leaves type null.
				if (layers.containsKey(1) && layers.get(1) != null && layers.get(1).contains("minecraft:")) {
					type = getMetaDataFor(vil_type, type_map, "type", Registry.field_218369_K, CommonUtils.stringToType(layers.get(1)));
				}
				if (layers.containsKey(2) && layers.get(2) != null && layers.get(2).contains("minecraft:")) {
					profession = getMetaDataFor(vil_type, profession_map, "profession", Registry.field_218370_L, CommonUtils.stringToProfession(layers.get(2)));
				}
			}
		}
		// Called even without a Variant tag, in which case the maps are empty, upsidedown is false
		// and both hat types are null.
		AnotherSkullTileEntityRenderer.renderInit(null, 180.0F, ((AnotherAbstractSkullBlock) block).getEntityType(), 4.0F, matrixStackIn, bufferIn, combinedLightIn, layers, tints, upsidedown, type, profession);
	}
}
