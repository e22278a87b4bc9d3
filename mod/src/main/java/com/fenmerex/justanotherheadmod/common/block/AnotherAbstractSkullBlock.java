/*
 * Provides the shared logic for the mod's head blocks. Each block stores a creature id and a
 * MUST_TICK state flag, and the flag picks between a ticking and a plain skull tile entity. On
 * placement, the flag comes from the creature's tick data in CommonProxy.GSKULL_DATA, or is forced
 * on by a special tint in the item's Variant tag. The placed tile entity then receives the stack's
 * variant strings, tints and upside-down flag. For wither skeleton, iron golem and snow man heads,
 * placement finally tests static block patterns, built on first use, around the head and may
 * replace a matching build with the summoned creature.
 */
package com.fenmerex.justanotherheadmod.common.block;

import com.fenmerex.justanotherheadmod.common.tileentity.AnotherSkullTileEntity;
import com.fenmerex.justanotherheadmod.common.tileentity.AnotherTickingSkullTileEntity;
import com.fenmerex.justanotherheadmod.proxy.CommonProxy;
import com.fenmerex.justanotherheadmod.registry.RegisterSkulls;
import com.fenmerex.justanotherheadmod.util.LocatLib;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.block.pattern.BlockMaterialMatcher;
import net.minecraft.block.pattern.BlockPattern;
import net.minecraft.block.pattern.BlockPatternBuilder;
import net.minecraft.block.pattern.BlockStateMatcher;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.passive.SnowGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.CachedBlockInfo;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public abstract class AnotherAbstractSkullBlock extends Block
{
	/**
	 * Set once by func_196258_a when the block is placed; createTileEntity reads it to decide
	 * which tile entity class to create.
	 */
	public static final BooleanProperty MUST_TICK = BooleanProperty.func_177716_a("must_tick");
	/**
	 * The three patterns are built lazily by the getOrCreate methods and shared by every block
	 * instance. The builders read RegisterSkulls.SKULL_ATLAS, so first use must come after those
	 * head blocks are registered.
	 */
	private static BlockPattern witherPattern;
	private static BlockPattern golemPattern;
	private static BlockPattern snowmanPattern;
	/**
	 * Creature id used as the key into CommonProxy.GSKULL_DATA and to decide whether placement may
	 * assemble a construct.
	 */
	private final ResourceLocation entityType;
	
	public AnotherAbstractSkullBlock(ResourceLocation entityType, AbstractBlock.Properties properties)
	{
		super(properties);
		this.entityType = entityType;
		// The default state starts with MUST_TICK false; subclasses such as AnotherSkullBlock add
		// their own properties on top of this default.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(MUST_TICK, false));
	}
	
	@Override
	public boolean hasTileEntity(BlockState stateIn)
	{
		return true;
	}
	
	@Override
	public TileEntity createTileEntity(BlockState stateIn, IBlockReader worldIn)
	{
		return stateIn.func_177229_b(MUST_TICK) ? new AnotherTickingSkullTileEntity() : new AnotherSkullTileEntity(); 
	}
	
	public ResourceLocation getEntityType()
	{
		return this.entityType;
	}
	
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(new Property[] {MUST_TICK});
	}
	
	@Override
	public BlockRenderType func_149645_b(BlockState state)
	{
		return BlockRenderType.INVISIBLE;
	}
	
	@Override
	public boolean func_189539_a(BlockState state, World worldIn, BlockPos pos, int id, int param)
	{
		super.func_189539_a(state, worldIn, pos, id, param);
		TileEntity tileentity = worldIn.func_175625_s(pos);
		// Block events are forwarded to the tile entity at pos; when there is none, the event is
		// reported as unhandled.
		return tileentity == null ? false : tileentity.func_145842_c(id, param);
	}
	
	@Nullable
	@Override
	public INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos)
	{
		TileEntity tileentity = worldIn.func_175625_s(pos);
		return tileentity instanceof INamedContainerProvider ? (INamedContainerProvider)tileentity : null;
	}
	
	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		// Starts from the creature's configured tick flag. The tint scan below can only switch it
		// on, never off.
		boolean must_tick = CommonProxy.GSKULL_DATA.get(this.entityType).getTickData().getA();
		ItemStack stack = context.func_195996_i();
		if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("Variant") && stack.func_77978_p().func_74775_l("Variant").func_74764_b("Tint"))
		{
			// Checks tint layers "0" to "4". Each present layer is read as a list whose first
			// three entries are cast to FloatNBT, so a present layer must hold at least three
			// float entries.
			for (int layer = 0; layer < 5; layer++)
			{
				if (stack.func_77978_p().func_74775_l("Variant").func_74775_l("Tint").func_74764_b(Integer.toString(layer)))
				{
					ListNBT lnbt = (ListNBT)stack.func_77978_p().func_74775_l("Variant").func_74775_l("Tint").func_74781_a(Integer.toString(layer));
					// A tint channel of 6.66 requires the ticking tile entity
					if (((FloatNBT)lnbt.get(0)).func_150288_h() == 6.66F || ((FloatNBT)lnbt.get(1)).func_150288_h() == 6.66F  || ((FloatNBT)lnbt.get(2)).func_150288_h() == 6.66F )
					{
						must_tick = true;
					}
				}
			}
		}
		return this.func_176223_P().func_206870_a(MUST_TICK, must_tick);
	}
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack)
	{
		super.func_180633_a(worldIn, pos, state, placer, stack);
		TileEntity tileEnt = worldIn.func_175625_s(pos);
		// Stack data is copied and constructs are checked only when the tile entity at pos is an
		// AnotherSkullTileEntity.
		if (tileEnt instanceof AnotherSkullTileEntity)
		{
			if (stack.func_77942_o())
			{
				CompoundNBT nbts = stack.func_77978_p();
				if (nbts.func_74764_b("Variant"))
				{
					// Variant keys "0" to "4" each hold one string per layer. Missing keys leave
					// that layer as the tile entity already has it.
					for (int layer = 0; layer < 5; layer++)
					{
						if (nbts.func_74775_l("Variant").func_74764_b(Integer.toString(layer)))
						{
							((AnotherSkullTileEntity)tileEnt).setVariant(layer, nbts.func_74775_l("Variant").func_74779_i(Integer.toString(layer)));
						}
					}
					if (nbts.func_74775_l("Variant").func_74764_b("Tint"))
					{
						for (int layer = 0; layer < 5; layer++)
						{
							if (nbts.func_74775_l("Variant").func_74775_l("Tint").func_74764_b(Integer.toString(layer)))
							{
								ListNBT lnbt = (ListNBT)nbts.func_74775_l("Variant").func_74775_l("Tint").func_74781_a(Integer.toString(layer));
								((AnotherSkullTileEntity)tileEnt).setTint(layer, lnbt);
							}
						}
					}
					if (nbts.func_74775_l("Variant").func_74764_b("UpsideDown"))
					{
						((AnotherSkullTileEntity)tileEnt).setUpsidedown(nbts.func_74775_l("Variant").func_74767_n("UpsideDown"));
					}
				}
			}
			// Only these three head types can complete a construct. The check runs after the
			// variant data is copied because the golem check reads layer 0.
			if (this.entityType.equals(LocatLib.WITHER_SKELETON) || this.entityType.equals(LocatLib.IRON_GOLEM) || this.entityType.equals(LocatLib.SNOW_MAN))
			{
				checkConstructSpawn(worldIn, pos, (AnotherSkullTileEntity)tileEnt);
			}
		}
	}
	
	public static void checkConstructSpawn(World worldIn, BlockPos pos, AnotherSkullTileEntity tileEntityIn)
	{
		// Public and static so any holder of a skull tile entity can run the same check; it does
		// nothing on the client world.
		if (!worldIn.field_72995_K)
        {
			// The wither build needs y above 2 and a difficulty other than peaceful, while snow
			// and iron builds are tried at any height. The three checks run in sequence, so a
			// build consumed by one cannot also match a later one.
			if (pos.func_177956_o() > 2 && worldIn.func_175659_aa() != Difficulty.PEACEFUL) checkAndSummon(worldIn, pos, tileEntityIn, getOrCreateWither(), EntityType.field_200760_az);
			checkAndSummon(worldIn, pos, tileEntityIn, getOrCreateSnowman(), EntityType.field_200745_ak);
			checkAndSummon(worldIn, pos, tileEntityIn, getOrCreateGolem(), EntityType.field_200757_aw);
        }
	}
	
	private static void checkAndSummon(World worldIn, BlockPos pos, AnotherSkullTileEntity tileEntityIn, BlockPattern pattern, EntityType<? extends LivingEntity> summon)
	{
		// A null helper means the blocks around pos do not match the pattern in any orientation.
		BlockPattern.PatternHelper helper = pattern.func_177681_a(worldIn, pos);
		if (helper != null)
		{
			// An iron golem forms only when the head's layer-0 variant is "minecraft:iron"; wither
			// and snow golem builds accept any variant.
			if (!summon.equals(EntityType.field_200757_aw) || tileEntityIn.getVariant(0).equals("minecraft:iron"))
				{
				// First pass: every cell of the matched build is overwritten with the default
				// state of Blocks.field_150350_a, and a level event carrying the old state's id is
				// fired for it.
				for (int width = 0; width < pattern.func_177684_c(); ++width)
				{
					for (int height = 0; height < pattern.func_177685_b(); ++height)
					{
						CachedBlockInfo i = helper.func_177670_a(width, height, 0);
						worldIn.func_180501_a(i.func_177508_d(), Blocks.field_150350_a.func_176223_P(), 2);
						worldIn.func_217379_c(2001, i.func_177508_d(), Block.func_196246_j(i.func_177509_a()));
					}
				}
				
				LivingEntity entity = summon.func_200721_a(worldIn);
				// The spawn cell is row 2 (the bottom row): column 1 for the three-wide wither and
				// golem patterns, column 0 for the one-wide snow pattern. The +0.5 offsets centre
				// the creature in that cell, and its yaw is 0 or 90 depending on the build's axis.
				BlockPos offset = helper.func_177670_a(summon.equals(EntityType.field_200745_ak) ? 0 : 1, 2, 0).func_177508_d();
				entity.func_70012_b(offset.func_177958_n() + 0.5D, offset.func_177956_o() + 0.5D, offset.func_177952_p() + 0.5D, helper.func_177669_b().func_176740_k() == Direction.Axis.X ? 0.0F : 90.0F, 0.0F);
				
				// This radius is applied around the new entity's box to find server players who
				// receive the summon trigger; a wither widens it from 5 to 50.
				double growth = 5.0D;
				if (entity instanceof WitherEntity)
				{
					((WitherEntity) entity).field_70761_aq = helper.func_177669_b().func_176740_k() == Direction.Axis.X ? 0.0F : 90.0F;
					((WitherEntity) entity).func_82206_m();;
					growth = 50.0D;
				}
				
				for(ServerPlayerEntity serverplayerentity : worldIn.func_217357_a(ServerPlayerEntity.class, entity.func_174813_aQ().func_186662_g(growth)))
				{
					CriteriaTriggers.field_192133_m.func_192229_a(serverplayerentity, entity);
				}
				worldIn.func_217376_c(entity);
				if (entity instanceof SnowGolemEntity) ((SnowGolemEntity) entity).func_184747_a(false);
				// An upside-down head gives the creature one of two names, chosen with an even
				// coin flip for each summon.
				if (tileEntityIn.isUpsidedown())
				{
					Random rng = new Random();
					entity.func_200203_b(rng.nextInt(2) == 0 ? new StringTextComponent("Dinnerbone") : new StringTextComponent("Grumm"));
				}
				
				// Second pass: once the entity has been added, func_230547_a_ is called for every
				// cell of the build.
				for (int width = 0; width < pattern.func_177684_c(); ++width)
				{
					for (int height = 0; height < pattern.func_177685_b(); ++height)
					{
						worldIn.func_230547_a_(helper.func_177670_a(width, height, 0).func_177508_d(), Blocks.field_150350_a);
					}
				}
			}
		}
	}
	
	private static BlockPattern getOrCreateWither()
	{
		if (witherPattern == null)
		{
			// Rows run top to bottom: three skulls over three '#' blocks over one centre '#', with
			// air in the bottom corners. The skull slot accepts the game's wither skeleton skull and
			// wall skull or either registered wither skeleton block.
			witherPattern = BlockPatternBuilder.func_177660_a().func_177659_a(new String[] {"°°°", "###", "~#~"})
					.func_177662_a('#', CachedBlockInfo.func_177510_a(BlockStateMatcher.func_177638_a(Blocks.field_150425_aM)))
					.func_177662_a('°', CachedBlockInfo.func_177510_a(BlockStateMatcher.func_177638_a(Blocks.field_196705_eO)
																			 .or(BlockStateMatcher.func_177638_a(Blocks.field_196706_eP))
																			 .or(BlockStateMatcher.func_177638_a(RegisterSkulls.SKULL_ATLAS.get(new ResourceLocation("minecraft:wither_skeleton")).getA()))
																			 .or(BlockStateMatcher.func_177638_a(RegisterSkulls.SKULL_ATLAS.get(new ResourceLocation("minecraft:wither_skeleton")).getB()))))
					.func_177662_a('~', CachedBlockInfo.func_177510_a(BlockMaterialMatcher.func_189886_a(Material.field_151579_a))).func_177661_b();
		}
		return witherPattern;
	}
	
	private static BlockPattern getOrCreateSnowman()
	{
		if (snowmanPattern == null)
		{
			// A single column: one head above two '#' blocks. Only the two registered snow golem
			// head blocks (getA and getB of its atlas entry) match the head slot.
			snowmanPattern = BlockPatternBuilder.func_177660_a().func_177659_a(new String[] {"°", "#", "#"})
					.func_177662_a('#', CachedBlockInfo.func_177510_a(BlockStateMatcher.func_177638_a(Blocks.field_196604_cC)))
					.func_177662_a('°', CachedBlockInfo.func_177510_a(BlockStateMatcher.func_177638_a(RegisterSkulls.SKULL_ATLAS.get(new ResourceLocation("minecraft:snow_golem")).getA())
																			 .or(BlockStateMatcher.func_177638_a(RegisterSkulls.SKULL_ATLAS.get(new ResourceLocation("minecraft:snow_golem")).getB())))).func_177661_b();
		}
		return snowmanPattern;
	}
	
	private static BlockPattern getOrCreateGolem()
	{
		if (golemPattern == null)
		{
			// Same shape as the wither build, except the top row holds one head between two air
			// cells. Only this mod's two iron golem head blocks match the head slot.
			golemPattern = BlockPatternBuilder.func_177660_a().func_177659_a(new String[] {"~°~", "###", "~#~"})
					.func_177662_a('#', CachedBlockInfo.func_177510_a(BlockStateMatcher.func_177638_a(Blocks.field_150339_S)))
					.func_177662_a('°', CachedBlockInfo.func_177510_a(BlockStateMatcher.func_177638_a(RegisterSkulls.SKULL_ATLAS.get(new ResourceLocation("minecraft:iron_golem")).getA())
																			 .or(BlockStateMatcher.func_177638_a(RegisterSkulls.SKULL_ATLAS.get(new ResourceLocation("minecraft:iron_golem")).getB()))))
					.func_177662_a('~', CachedBlockInfo.func_177510_a(BlockMaterialMatcher.func_189886_a(Material.field_151579_a))).func_177661_b();
		}
		return golemPattern;
	}
	
	@Override
	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player)
	{
		TileEntity tileentity = world.func_175625_s(pos);
		// Pick-block takes its item from the tile entity, built from this state; without an
		// AnotherSkullTileEntity the inherited pick-block result is used.
		return tileentity instanceof AnotherSkullTileEntity ? ((AnotherSkullTileEntity)tileentity).getItem(state) : super.getPickBlock(state, target, world, pos, player);
	}
}
