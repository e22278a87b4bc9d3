/*
 * Provides the standing form of the mod's head block. It adds a 16-step ROTATION property
 * alongside the inherited MUST_TICK; the value is set from the placement angle and remapped under
 * rotation and mirroring. Selection uses a small box centred on the block floor, while
 * func_196247_c returns VoxelShapes.func_197880_a().
 */
package com.fenmerex.justanotherheadmod.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class AnotherSkullBlock extends AnotherAbstractSkullBlock
{

	public static final IntegerProperty ROTATION = BlockStateProperties.field_208138_am;
	/**
	 * Spans 4 to 12 on x and z and 0 to 8 in y, out of 16 per block: an 8-unit cube centred
	 * horizontally on the floor.
	 */
	protected static final VoxelShape SHAPE = net.minecraft.block.Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 8.0D, 12.0D);

	public AnotherSkullBlock(ResourceLocation entityType, AbstractBlock.Properties properties)
	{
		super(entityType, properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(ROTATION, Integer.valueOf(0)));
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		return SHAPE;
	}

	@Override
	public VoxelShape func_196247_c(BlockState state, IBlockReader worldIn, BlockPos pos)
	{
		return VoxelShapes.func_197880_a();
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		// Maps the angle to one of 16 steps of 22.5 degrees, rounding to the nearest step and
		// wrapping with & 15. For example, 100 gives 4.44 + 0.5 = 4.94, floored to 4; 355 gives
		// 15.78 + 0.5 = 16.28, floored to 16, and 16 & 15 = 0.
		return super.func_196258_a(context).func_206870_a(ROTATION, Integer.valueOf(MathHelper.func_76128_c(context.func_195990_h() * 16.0F / 360.0F + 0.5D) & 15));
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot)
	{
		// Rotation and mirroring act directly on the 16-step value, passing 16 as the step count.
		return state.func_206870_a(ROTATION, Integer.valueOf(rot.func_185833_a(state.func_177229_b(ROTATION), 16)));
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirrorIn)
	{
		return state.func_206870_a(ROTATION, Integer.valueOf(mirrorIn.func_185802_a(state.func_177229_b(ROTATION), 16)));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<net.minecraft.block.Block, BlockState> builder)
	{
		// Calling super first keeps MUST_TICK in the state definition alongside ROTATION.
		super.func_206840_a(builder);
		builder.func_206894_a(new Property[] {ROTATION});
	}
}
