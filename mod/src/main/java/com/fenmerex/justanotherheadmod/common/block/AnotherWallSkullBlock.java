/*
 * Defines a head block that hangs on the side of another block. Placement reads the clicked face,
 * rejects top and bottom faces, and stores that face's direction in FACING. The outline shape,
 * rotation and mirroring all work from that one property. The state definition adds FACING, which
 * the constructor's default state and every later lookup depend on.
 */
package com.fenmerex.justanotherheadmod.common.block;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

/**
 * The wall counterpart of AnotherSkullBlock: the head hangs on the side of a block and faces away
 * from it.
 */
public class AnotherWallSkullBlock extends AnotherAbstractSkullBlock
{
	public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;
	/**
	 * An 8x8x8 box, centred on the wall it hangs on and resting against it.
	 */
	private static final Map<Direction, VoxelShape> SHAPES = Maps.newEnumMap(ImmutableMap.of(
			Direction.NORTH, Block.func_208617_a(4.0D, 4.0D, 8.0D, 12.0D, 12.0D, 16.0D),
			Direction.SOUTH, Block.func_208617_a(4.0D, 4.0D, 0.0D, 12.0D, 12.0D, 8.0D),
			Direction.EAST, Block.func_208617_a(0.0D, 4.0D, 4.0D, 8.0D, 12.0D, 12.0D),
			Direction.WEST, Block.func_208617_a(8.0D, 4.0D, 4.0D, 16.0D, 12.0D, 12.0D)));

	public AnotherWallSkullBlock(ResourceLocation entityType, AbstractBlock.Properties properties)
	{
		super(entityType, properties);
		// Until placement sets a facing, the state is NORTH, so it uses the NORTH box, which spans
		// z 8 to 16.
		this.func_180632_j(this.func_176223_P().func_206870_a(FACING, Direction.NORTH));
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		// SHAPES has entries only for the four side directions, which placement keeps FACING
		// within.
		return SHAPES.get(state.func_177229_b(FACING));
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		// Only a side face can hold the head, which then faces the way that face points.
		Direction face = context.func_196000_l();
		// A null result places no block, so clicking the top or bottom of a block does nothing.
		return face.func_176740_k() == Direction.Axis.Y ? null : super.func_196258_a(context).func_206870_a(FACING, face);
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot)
	{
		return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirrorIn)
	{
		// The mirror picks a rotation from the current facing, and the rotate override above
		// applies it, so both transforms change FACING the same way.
		return this.func_185499_a(state, mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		// FACING must join the builder here, or the constructor could not set its default value.
		super.func_206840_a(builder);
		builder.func_206894_a(new Property[] {FACING});
	}
}
