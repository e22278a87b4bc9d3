/*
 * Renders a skull item by reading per-layer variant names and tints from the stack's "Variant"
 * compound and passing them to AnotherSkullTileEntityRenderer.renderInit, the routine placed
 * skulls also use. The entity type comes from the item's block, so the item must be a BlockItem
 * whose block is an AnotherAbstractSkullBlock. Items are always drawn with no direction, at
 * rotation 180 and animation tick 4.
 */
package com.fenmerex.justanotherheadmod.client.render;

import com.fenmerex.justanotherheadmod.common.block.AnotherAbstractSkullBlock;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AnotherSkullItemStackTileEntityRenderer extends ItemStackTileEntityRenderer {
	
	@Override
	public void func_228364_a_(ItemStack itemStackIn, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
		Item item = itemStackIn.func_77973_b();
		Block block = ((BlockItem)item).func_179223_d();

		Map<Integer, String> layers = new HashMap<Integer, String>();
		Map<Integer, ListNBT> tints = new HashMap<Integer, ListNBT>();
	      // Layers without data stay out of both maps, so renderInit uses its fallback texture
	      // choice and a white tint for them.
	      if (itemStackIn.func_77978_p() != null) {
	         if (itemStackIn.func_77978_p().func_74764_b("Variant")) {
	            for(int layer = 0; layer < 3; layer++) {
	            	 if (itemStackIn.func_77978_p().func_74775_l("Variant").func_74764_b(Integer.toString(layer))) {
	            		 layers.put(layer, itemStackIn.func_77978_p().func_74775_l("Variant").func_74779_i(Integer.toString(layer)));
	            	 }
	             }
	            
	            if (itemStackIn.func_77978_p().func_74775_l("Variant").func_74764_b("Tint")) {
	            	for(int layer = 0; layer < 3; layer++) {
		           		 if (itemStackIn.func_77978_p().func_74775_l("Variant").func_74775_l("Tint").func_74764_b(Integer.toString(layer))) {
		           			// Each tint entry is cast to a ListNBT, and renderInit reads its first
		           			// three entries as red, green and blue.
		           			tints.put(layer, (ListNBT) itemStackIn.func_77978_p().func_74775_l("Variant").func_74775_l("Tint").func_74781_a(Integer.toString(layer)));
		           		 }
		             }
	            }
	         }
	      }
		
		AnotherSkullTileEntityRenderer.renderInit(null, 180.0F, ((AnotherAbstractSkullBlock)block).getLivingEntityType(), 4.0F, matrixStackIn, bufferIn, combinedLightIn, layers, tints);
	}
}
