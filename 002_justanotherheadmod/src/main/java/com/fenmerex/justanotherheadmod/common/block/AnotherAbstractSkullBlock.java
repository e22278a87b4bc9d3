/*
 * Base for head blocks that keep a living-entity class and use an AnotherSkullTileEntity, which
 * func_196283_a_ creates. When the block is set down from an item stack that carries a Variant
 * tag, the layer skins and tints in that tag are copied into the new tile entity. Picking the
 * block asks that tile entity to build the item from the block state.
 */
package com.fenmerex.justanotherheadmod.common.block;

import com.fenmerex.justanotherheadmod.common.tileentity.AnotherSkullTileEntity;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.ContainerBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public abstract class AnotherAbstractSkullBlock extends ContainerBlock
{
	/**
	 * Set once in the constructor and read only by the client-only getter below.
	 */
	private Class<? extends LivingEntity> livingEntityType;

	public AnotherAbstractSkullBlock(Class<? extends LivingEntity> livingEntityClass, Properties properties)
	{
		super(properties);
		livingEntityType = livingEntityClass;
	}

	/**
	 * Each call makes a fresh tile entity; its variants and tints are filled in only by the
	 * placement method below.
	 */
	public TileEntity func_196283_a_(IBlockReader worldIn)
	{
		return new AnotherSkullTileEntity();
	}

	@OnlyIn(Dist.CLIENT)
	public Class<? extends LivingEntity> getLivingEntityType()
	{
		return livingEntityType;
	}

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack)
	{
		super.func_180633_a(worldIn, pos, state, placer, stack);
		// The tile entity is looked up after the parent method runs. Nothing is copied if the
		// position holds another kind of tile entity or the stack has no tag.
		TileEntity tileEnt = worldIn.func_175625_s(pos);
		if (tileEnt instanceof AnotherSkullTileEntity && stack.func_77942_o())
		{
			CompoundNBT nbts = stack.func_77978_p();
			// Only layers 0, 1 and 2 are read, under the keys "0", "1" and "2" of the Variant
			// compound. Missing keys are skipped, so a tag holding only "1" sets layer 1 and
			// leaves layers 0 and 2 as they were. Tints use the same keys inside Variant.Tint, and
			// each tint must be a list tag or the cast throws.
			if (nbts.func_74764_b("Variant"))
			{
				//SkinVariants
				for (int layer = 0; layer < 3; layer++)
					if (nbts.func_74775_l("Variant").func_74764_b(Integer.toString(layer)))
						(((AnotherSkullTileEntity) tileEnt)).setVariant(layer, nbts.func_74775_l("Variant").func_74779_i(Integer.toString(layer)));
				//SkinTints
				if (nbts.func_74775_l("Variant").func_74764_b("Tint"))
					for (int layer = 0; layer < 3; layer++)
						if (nbts.func_74775_l("Variant").func_74775_l("Tint").func_74764_b(Integer.toString(layer)))
							(((AnotherSkullTileEntity) tileEnt)).setTint(layer, (ListNBT) nbts.func_74775_l("Variant").func_74775_l("Tint").func_74781_a(Integer.toString(layer)));
			}
		}
	}

	@Override
	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player)
	{
		TileEntity tileentity = world.func_175625_s(pos);
		// Falls back to the parent pick result when no AnotherSkullTileEntity is at the position.
		return tileentity instanceof AnotherSkullTileEntity ? ((AnotherSkullTileEntity) tileentity).getItem(state) : super.getPickBlock(state, target, world, pos, player);
	}
}
