/*
 * Draws a mob skull as up to three stacked model layers, each with its own texture, render type
 * and tint. The block-entity path turns the block state into a direction and a rotation in
 * 22.5-degree steps, then calls the static renderInit, which the item renderer also calls with its
 * own values. renderInit looks up the SkullData for the entity type and places the head for
 * standing or wall use. For each layer that has a model, it resolves a RenderHelper, builds a
 * RenderType and renders the model in that layer's colour.
 */
package com.fenmerex.justanotherheadmod.client.render;

import com.fenmerex.justanotherheadmod.client.AbstractHeadModel;
import com.fenmerex.justanotherheadmod.common.block.AnotherAbstractSkullBlock;
import com.fenmerex.justanotherheadmod.common.block.AnotherWallSkullBlock;
import com.fenmerex.justanotherheadmod.common.tileentity.AnotherSkullTileEntity;
import com.fenmerex.justanotherheadmod.proxy.CommonProxy;
import com.fenmerex.justanotherheadmod.util.RenderHelper;
import com.fenmerex.justanotherheadmod.util.RenderHelper.RenderHelperType;
import com.fenmerex.justanotherheadmod.util.SkullData;
import com.fenmerex.justanotherheadmod.util.SkullData.SkullResourceType;
import com.fenmerex.justanotherheadmod.util.VillagerMap;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.SkullBlock;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.ZombieVillagerEntity;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AnotherSkullTileEntityRenderer extends TileEntityRenderer<AnotherSkullTileEntity> {

	public AnotherSkullTileEntityRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
		super(rendererDispatcherIn);
	}
	
	@Override
	public void func_225616_a_(AnotherSkullTileEntity tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
		// The animation progress becomes animTick, which feeds each model's pose and the energy
		// swirl render type.
		float animTick = tileEntityIn.getAnimationProgress(partialTicks);
		BlockState blockstate = tileEntityIn.func_195044_w();
		boolean onWall = blockstate.func_177230_c() instanceof AnotherWallSkullBlock;
	    Direction dir = onWall ? blockstate.func_177229_b(AnotherWallSkullBlock.FACING) : null;
	    // Wall skulls derive rotation from the facing: if dir.func_176736_b() gives 0, rot is 22.5
	    // * (2 + 0) * 4 = 180. Standing skulls scale the SkullBlock.field_196294_a value, so 4
	    // gives 90.
	    float rot = 22.5F * (onWall ? (2 + dir.func_176736_b()) * 4 : ((Integer)blockstate.func_177229_b(SkullBlock.field_196294_a)).intValue());
		renderInit(dir, rot, ((AnotherAbstractSkullBlock)blockstate.func_177230_c()).getLivingEntityType(), animTick, matrixStackIn, bufferIn, combinedLightIn, tileEntityIn.getVariants(), tileEntityIn.getTints());
	}

	public static void renderInit(@Nullable Direction dir, float rot, Class<? extends LivingEntity> entityType, float animTick, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, @Nullable Map<Integer, String> layers, @Nullable Map<Integer, ListNBT> tints) {
		SkullData data = CommonProxy.GLOBAL_SKULL_DATA.get(entityType);
		// Entity types with no entry in GLOBAL_SKULL_DATA render nothing.
		if (data == null) return;
		
		// A null layer model skips that whole layer, so a skull can have one, two or three layers.
		AbstractHeadModel model0 = (AbstractHeadModel) data.getResource(SkullResourceType.L0);
		AbstractHeadModel model1 = (AbstractHeadModel) data.getResource(SkullResourceType.L1);
		AbstractHeadModel model2 = (AbstractHeadModel) data.getResource(SkullResourceType.L2);
		double nudge = data.getWallNudge();
		
		matrixStackIn.func_227860_a_();
		if (dir == null) { // Standing Skulls
			matrixStackIn.func_227861_a_(0.5D, 0.0D, 0.5D);
		} else {
			// Wall skulls use 0.74 or 0.26 on the facing's axis, moved by the wall nudge: added
			// for NORTH and WEST, subtracted for SOUTH and EAST. For example, a nudge of 0.02
			// gives 0.76 for NORTH. Any other direction uses the NORTH values.
			switch(dir) {
			case NORTH:
				matrixStackIn.func_227861_a_(0.5D, 0.25D, 0.7400000095367432D+nudge);
				break;
			case SOUTH:
				matrixStackIn.func_227861_a_(0.5D, 0.25D, 0.25999999046325684D-nudge);
				break;
			case WEST:
				matrixStackIn.func_227861_a_(0.7400000095367432D+nudge, 0.25D, 0.5D);
				break;
			case EAST:
				matrixStackIn.func_227861_a_(0.25999999046325684D-nudge, 0.25D, 0.5D);
				break;
			default:
				matrixStackIn.func_227861_a_(0.5D, 0.25D, 0.7400000095367432D+nudge);
				break;
			}
		}

		matrixStackIn.func_227862_a_(-1.0F, -1.0F, 1.0F);

		if (model0 != null) {
			RenderType type = null;
			RenderHelper helper = null;
			// R0 is either one RenderHelper or a map from variant name to RenderHelper. With a
			// map, the layer-0 name picks the entry; otherwise the map's first value in iteration
			// order is used. A name missing from the map yields null, and the layer is not drawn.
			if (data.getResource(SkullResourceType.R0) instanceof RenderHelper) {
				helper = (RenderHelper) data.getResource(SkullResourceType.R0);
			} else if (data.getResource(SkullResourceType.R0) instanceof Map) {
				Map<?,?> map = (Map<?, ?>) data.getResource(SkullResourceType.R0);
				if (layers != null && layers.containsKey(0)) {
					helper = (RenderHelper) map.get(layers.get(0));
				} else {
					helper = (RenderHelper) map.values().toArray()[0];
				}
			}
			if (helper != null) {
				ResourceLocation texture = helper.getTexture();
				// ENERGY_SWIRL passes animTick * 0.01 twice, so the item renderer's tick of 4
				// gives 0.04. EYES and all other types take only the texture.
				switch (helper.getRenderType()) {
					case ENERGY_SWIRL:
						type = RenderType.func_228636_a_(texture, animTick * 0.01F, animTick * 0.01F);
						break;
					case EYES:
						type = RenderType.func_228652_i_(texture);
						break;
					default:
						type = RenderType.func_228642_d_(texture);
						break;
				}
				if (type != null) {
					// Colour defaults to opaque white. A tint replaces red, green and blue with
					// its first three entries, which must be FloatNBT values, and alpha stays 1.
					Float[] rgba = new Float[] {1.0F, 1.0F, 1.0F, 1.0F};
					if (tints != null && tints.get(0) != null) {
						rgba[0] = ((FloatNBT)tints.get(0).toArray()[0]).func_150288_h();
						rgba[1] = ((FloatNBT)tints.get(0).toArray()[1]).func_150288_h();
						rgba[2] = ((FloatNBT)tints.get(0).toArray()[2]).func_150288_h();
					}
					// The model's pose is set just before it renders, from the caller's rot and
					// animTick.
					model0.adjustSkull(animTick, rot, 0.0F);
					model0.func_225598_a_(matrixStackIn, bufferIn.getBuffer(type), combinedLightIn, OverlayTexture.field_229196_a_, rgba[0], rgba[1], rgba[2], rgba[3]);
				}
			}
		}

		if ( model1 != null ) {
			RenderType type = null;
			RenderHelper helper = null;
			if (data.getResource(SkullResourceType.R1) instanceof RenderHelper) {
				helper = (RenderHelper) data.getResource(SkullResourceType.R1);
			} else if (data.getResource(SkullResourceType.R1) instanceof Map) {
				Map<?,?> map = (Map<?, ?>) data.getResource(SkullResourceType.R1);
				// Villager and zombie villager overlays on layer 1 can be hidden depending on the
				// layer-2 name. The check runs only when both the layer-1 and layer-2 names are
				// present, and an unknown villager layer-1 name leaves the overlay shown.
				boolean flag = true;
				if (layers != null && layers.containsKey(1) && layers.containsKey(2)) {
					if (entityType == VillagerEntity.class) {
						flag = VillagerMap.villagerMap.get(layers.get(1)) != null ? VillagerMap.villagerMap.get(layers.get(1)).doDisplayFor(layers.get(2)):true;
					} else if (entityType == ZombieVillagerEntity.class) {
						flag = VillagerMap.zombillagerMap.doDisplayFor(layers.get(2));
					}
				}
				if (flag) {
					// Layer 1 falls back to the layer-0 name and then to the map's first value, so
					// one variant name can select both layers.
					if (layers != null && layers.containsKey(1)) {
						helper = (RenderHelper) map.get(layers.get(1));
					} else if (layers != null && layers.containsKey(0)) {
						helper = (RenderHelper) map.get(layers.get(0));
					} else {
						helper = (RenderHelper) map.values().toArray()[0];
					}
				}
			}
			if (helper != null) {
				ResourceLocation texture = helper.getTexture();
				switch (helper.getRenderType()) {
					case ENERGY_SWIRL:
						type = RenderType.func_228636_a_(texture, animTick * 0.01F, animTick * 0.01F);
						break;
					case EYES:
						type = RenderType.func_228652_i_(texture);
						break;
					default:
						type = RenderType.func_228642_d_(texture);
						break;
				}
				if (type != null) {
					Float[] rgba = new Float[] {1.0F, 1.0F, 1.0F, 1.0F};
					if (tints != null && tints.get(1) != null) {
						rgba[0] = ((FloatNBT)tints.get(1).toArray()[0]).func_150288_h();
						rgba[1] = ((FloatNBT)tints.get(1).toArray()[1]).func_150288_h();
						rgba[2] = ((FloatNBT)tints.get(1).toArray()[2]).func_150288_h();
					}
					// Energy swirl overlays are dimmed by half: a tint of 1.0, 0.8, 0.6 becomes
					// 0.5, 0.4, 0.3.
					if (helper.getRenderType().equals(RenderHelperType.ENERGY_SWIRL)) {
						rgba[0] = rgba[0] * 0.5F;
						rgba[1] = rgba[1] * 0.5F;
						rgba[2] = rgba[2] * 0.5F;
					}
					model1.adjustSkull(animTick, rot, 0.0F);
					model1.func_225598_a_(matrixStackIn, bufferIn.getBuffer(type), combinedLightIn, OverlayTexture.field_229196_a_, rgba[0], rgba[1], rgba[2], rgba[3]);
				}
			}
		}
		
		if ( model2 != null) {
			RenderType type = null;
			RenderHelper helper = null;
			if (data.getResource(SkullResourceType.R2) instanceof RenderHelper) {
				helper = (RenderHelper) data.getResource(SkullResourceType.R2);
			} else if (data.getResource(SkullResourceType.R2) instanceof Map) {
				Map<?,?> map = (Map<?, ?>) data.getResource(SkullResourceType.R2);
				// Layer 2 picks its helper as layer 0 does, keyed by the layer-2 name, with no
				// fallback to the other layers' names.
				if (layers != null && layers.containsKey(2)) {
					helper = (RenderHelper) map.get(layers.get(2));
				} else {
					helper = (RenderHelper) map.values().toArray()[0];
				}
			}
			if (helper != null) {
				ResourceLocation texture = helper.getTexture();
				switch (helper.getRenderType()) {
					case ENERGY_SWIRL:
						type = RenderType.func_228636_a_(texture, animTick * 0.01F, animTick * 0.01F);
						break;
					case EYES:
						type = RenderType.func_228652_i_(texture);
						break;
					default:
						type = RenderType.func_228642_d_(texture);
						break;
				}
				if (type != null) {
					Float[] rgba = new Float[] {1.0F, 1.0F, 1.0F, 1.0F};
					if (tints != null && tints.get(2) != null) {
						rgba[0] = ((FloatNBT)tints.get(2).toArray()[0]).func_150288_h();
						rgba[1] = ((FloatNBT)tints.get(2).toArray()[1]).func_150288_h();
						rgba[2] = ((FloatNBT)tints.get(2).toArray()[2]).func_150288_h();
					}
					// Layer 2 renders after layers 0 and 1 on the same matrix stack, so all three
					// share one placement.
					model2.adjustSkull(animTick, rot, 0.0F);
					model2.func_225598_a_(matrixStackIn, bufferIn.getBuffer(type), combinedLightIn, OverlayTexture.field_229196_a_, rgba[0], rgba[1], rgba[2], rgba[3]);
				}
			}
		}
		matrixStackIn.func_227865_b_();
   }
}
