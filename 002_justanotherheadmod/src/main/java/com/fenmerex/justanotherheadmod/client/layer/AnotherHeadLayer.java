/*
 * Draws this mod's skull blocks on the head of an entity that this layer is attached to. When the
 * head slot is not empty, it pushes a matrix and applies baby-size and head transforms. Only when
 * the item is a block item for an AnotherAbstractSkullBlock does it scale and centre the block,
 * read up to three texture layer names and tints from the stack's "Variant" tag, and pass
 * everything to AnotherSkullTileEntityRenderer.renderInit. The matching pop runs for any non-empty
 * head item.
 */
package com.fenmerex.justanotherheadmod.client.layer;

import com.fenmerex.justanotherheadmod.client.render.AnotherSkullTileEntityRenderer;
import com.fenmerex.justanotherheadmod.common.block.AnotherAbstractSkullBlock;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.IHasHead;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.ZombieVillagerEntity;
import net.minecraft.entity.passive.PolarBearEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Render layer that draws this mod's skull blocks when they are worn on an entity's head.
 */
@OnlyIn(Dist.CLIENT)
public class AnotherHeadLayer<T extends LivingEntity, M extends EntityModel<T> & IHasHead> extends LayerRenderer<T, M> {

	public AnotherHeadLayer(IEntityRenderer<T, M> entityRendererIn) {
		super(entityRendererIn);

	}

	@Override
	public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		ItemStack headItemStack = entitylivingbaseIn.func_184582_a(EquipmentSlotType.HEAD);

		// Only render when something is worn in the head slot
		if (!headItemStack.func_190926_b()) {
			Item headItem = headItemStack.func_77973_b();
						
			matrixStackIn.func_227860_a_();
			// Villagers and zombie villagers get an extra 0.0625 shift later, applied in the
			// scaled and flipped space.
			boolean flag = entitylivingbaseIn instanceof VillagerEntity || entitylivingbaseIn instanceof ZombieVillagerEntity;
			// Handle offsets to render skulls at the right positions and scales
			if (entitylivingbaseIn.func_70631_g_() && !(entitylivingbaseIn instanceof VillagerEntity)) {
				matrixStackIn.func_227861_a_(0.0D, (double) 0.03125F, 0.0D);
				matrixStackIn.func_227862_a_(0.7F, 0.7F, 0.7F);
				matrixStackIn.func_227861_a_(0.0D, 1.0D, 0.0D);
			}
			// Move to the entity's head and align accordingly with Head Layer rendering steps
			this.func_215332_c().func_205072_a().func_228307_a_(matrixStackIn);
			// Any other head item still gets the push and pop but draws nothing here.
			if (headItem instanceof BlockItem && ((BlockItem)headItem).func_179223_d() instanceof AnotherAbstractSkullBlock) {
				// Scale the blocks so they don't hang out of the models
				float scale = 1.1875F;
				Class<? extends LivingEntity> entityType = ((AnotherAbstractSkullBlock)((BlockItem)headItem).func_179223_d()).getLivingEntityType();
				if (entityType == SheepEntity.class) {
					scale = 1.3995535F;
	            } else if (entityType == PolarBearEntity.class) {
	                scale = 1.3571428F;
	            }
				// The negative Y and Z factors flip those axes. For example, a sheep skull is
				// scaled by (1.3995535, -1.3995535, -1.3995535).
				matrixStackIn.func_227862_a_(scale, -scale, -scale);
				
				if (flag) {
					matrixStackIn.func_227861_a_(0.0D, 0.0625D, 0.0D);
				}
				// This moves half a block in X and Z, in scaled units, so a unit block drawn from
				// its corner is centred on the head.
				matrixStackIn.func_227861_a_(-0.5D, -0.01D, -0.5D);
				
				Map<Integer, String> layers = new HashMap<Integer, String>();
			    Map<Integer, ListNBT> tints = new HashMap<Integer, ListNBT>();
			    
			    // Any of the keys "0", "1" or "2" that is absent is left out, so either map may be
			    // empty or sparse. For example, a Variant holding only "0", with a Tint holding
			    // only "2", gives layers {0} and tints {2}. Tints are read only when Variant
			    // exists.
			    if ((headItemStack.func_77978_p() != null) && (headItemStack.func_77978_p().func_74764_b("Variant"))) {
			    	for (int i = 0; i < 3; i++) {
			    		if (headItemStack.func_77978_p().func_74775_l("Variant").func_74764_b(Integer.toString(i))) {
			    			layers.put(i, headItemStack.func_77978_p().func_74775_l("Variant").func_74779_i(Integer.toString(i)));
			    		}
			    	}
			    	
			    	if (headItemStack.func_77978_p().func_74775_l("Variant").func_74764_b("Tint")) {
			    		for (int i = 0; i < 3; i++) {
			    			if (headItemStack.func_77978_p().func_74775_l("Variant").func_74775_l("Tint").func_74764_b(Integer.toString(i))) {
			    				tints.put(i, (ListNBT) headItemStack.func_77978_p().func_74775_l("Variant").func_74775_l("Tint").func_74781_a(Integer.toString(i)));
			    			}
			    		} 
			    	}
			    }
			    
			    float animTick = ageInTicks;
			    AnotherSkullTileEntityRenderer.renderInit((Direction)null, 180.0F, entityType, animTick, matrixStackIn, bufferIn, packedLightIn, layers, tints);
			}
			
			// This must pair with the push above so that later layers start from the untouched
			// stack.
			matrixStackIn.func_227865_b_();
		}
	}

}
