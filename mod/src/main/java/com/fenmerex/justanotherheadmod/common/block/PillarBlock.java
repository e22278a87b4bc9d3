/*
 * Stackable pillar block whose TYPE (SINGLE, TOP, MIDDLE or BOTTOM) depends on whether
 * PillarBlocks sit directly above and below it, and whose outline shape follows TYPE. A new
 * placement starts as SINGLE and takes WATERLOGGED from the fluid at that spot. Later neighbor
 * updates recompute TYPE and, while the block is waterlogged, schedule a fluid tick. The fluid
 * state the block reports comes from WATERLOGGED alone.
 */
package com.fenmerex.justanotherheadmod.common.block;

import com.fenmerex.justanotherheadmod.registry.RegisterPillars;
import com.fenmerex.justanotherheadmod.util.PillarBlockStateType;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class PillarBlock extends Block implements IWaterLoggable {
	/**
	 * Marks which part of a stack this block is; only the update method changes it after
	 * placement.
	 */
	public static final EnumProperty<PillarBlockStateType> TYPE = EnumProperty.<PillarBlockStateType>func_177709_a("type", PillarBlockStateType.class);
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

	/**
	 * Shapes are given as corner coordinates on a 0 to 16 scale per axis. The column is a core
	 * from 3 to 13 on x and z over the full height. The caps are 3 high, either at the top (13 to
	 * 16) or at the bottom (0 to 3), and the single-block cap is inset to 1 to 15.
	 */
	private static final VoxelShape collumnShape = Block.func_208617_a(3.0D, 0.0D, 3.0D, 13.0D, 16.0D, 13.0D);
	private static final VoxelShape topSingleShape = Block.func_208617_a(1.0D, 13.0D, 1.0D, 15.0D, 16.0D, 15.0D);
	private static final VoxelShape topShape = Block.func_208617_a(0.0D, 13.0D, 0.0D, 16.0D, 16.0D, 16.0D);
	private static final VoxelShape botShape = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 3.0D, 16.0D);

	/**
	 * SINGLE joins the inset cap, the column and the base. TOP joins the full cap and the column,
	 * MID is the column alone, and BOT joins the column and the base, so full-width caps appear
	 * only at the ends of a stack.
	 */
	private static final VoxelShape SINGLE_AABB = VoxelShapes.func_216384_a(topSingleShape, new VoxelShape[] { collumnShape, botShape });
	private static final VoxelShape TOP_AABB = VoxelShapes.func_197872_a(topShape, collumnShape);
	private static final VoxelShape MID_AABB = VoxelShapes.func_216384_a(collumnShape, new VoxelShape[] {});
	private static final VoxelShape BOT_AABB = VoxelShapes.func_197872_a(collumnShape, botShape);

	public PillarBlock(Properties properties) {
		super(properties);
		// The default state is a SINGLE pillar that is not waterlogged.
		this.func_180632_j(this.func_176223_P().func_206870_a(TYPE, PillarBlockStateType.SINGLE).func_206870_a(WATERLOGGED, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Both properties must be registered here, or setting TYPE or WATERLOGGED on this block's
		// states fails.
		builder.func_206894_a(new IProperty[] { TYPE, WATERLOGGED });
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		PillarBlockStateType pillarStyle = state.func_177229_b(TYPE);
		// Any TYPE value not listed falls through to the SINGLE shape.
		switch (pillarStyle) {
			case TOP:
				return TOP_AABB;
			case MIDDLE:
				return MID_AABB;
			case BOTTOM:
				return BOT_AABB;
			case SINGLE:
			default:
				return SINGLE_AABB;
		}
	}

	@Nullable
	public BlockState func_196258_a(BlockItemUseContext context) {
		// Neighbors are not checked here, so every placement yields SINGLE. WATERLOGGED is true
		// only when the fluid at the position is Fluids.field_204546_a.
		IFluidState ifluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
		return this.func_176223_P().func_206870_a(TYPE, PillarBlockStateType.SINGLE)
				.func_206870_a(WATERLOGGED, ifluidstate.func_206886_c() == Fluids.field_204546_a);
	}

	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
		// While waterlogged, a tick for Fluids.field_204546_a is scheduled at this position, using
		// that fluid's own delay.
		if (stateIn.func_177229_b(WATERLOGGED))
			worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
		// Any PillarBlock, of whatever pillar kind, counts as a neighbor. The facing argument is
		// ignored, and both vertical neighbors are read on every call.
		boolean pillarAboveFlag = worldIn.func_180495_p(currentPos.func_177984_a()).func_177230_c() instanceof PillarBlock;
		boolean pillarBelowFlag = worldIn.func_180495_p(currentPos.func_177977_b()).func_177230_c() instanceof PillarBlock;
		// A pillar above and below gives MIDDLE, one only above gives BOTTOM, one only below gives
		// TOP, and none gives SINGLE. For example, the lowest of three stacked pillars has only a
		// pillar above it, so it becomes BOTTOM.
		return stateIn.func_206870_a(TYPE, pillarAboveFlag && pillarBelowFlag ? PillarBlockStateType.MIDDLE : pillarAboveFlag && !pillarBelowFlag ? PillarBlockStateType.BOTTOM : !pillarAboveFlag && pillarBelowFlag ? PillarBlockStateType.TOP : PillarBlockStateType.SINGLE);
	}

	@OnlyIn(Dist.CLIENT)
	public boolean func_225543_m_(BlockState blockState) {
		// True only for the state of the block registered as the NETHER_BRICK vanilla pillar;
		// every other pillar returns false.
		return blockState.func_177230_c() == RegisterPillars.VANILLA_PILLARS.get(RegisterPillars.VanillaPillar.NETHER_BRICK);
	}

	/**
	 * Get the fluid state of this block.
	 */
	public IFluidState func_204507_t(BlockState state) {
		// Waterlogged states report the Fluids.field_204546_a state built with argument false; all
		// other states report the func_207188_f state of Fluids.field_204541_a.
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : Fluids.field_204541_a.func_207188_f();
	}
}
