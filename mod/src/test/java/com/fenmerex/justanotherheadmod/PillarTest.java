/*
 * Boots a client and runs the pillar blocks through the entry points the game uses. Items are used
 * on block faces to place them, and neighbours change to join stacks and schedule water. The tests
 * also fill the creative tabs and query the render-layer lookup. Each placement goes through the
 * item that VANILLA_PILLAR_ITEMS maps to the block, and results are read back from world state
 * through PillarBlock's TYPE and WATERLOGGED properties. The cutout check reads layers from the
 * client setup that this client boot runs.
 */
package com.fenmerex.justanotherheadmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenmerex.justanotherheadmod.common.block.PillarBlock;
import com.fenmerex.justanotherheadmod.common.item.PillarBlockItem;
import com.fenmerex.justanotherheadmod.registry.RegisterPillars;
import com.fenmerex.justanotherheadmod.registry.RegisterPillars.VanillaPillar;
import com.fenmerex.justanotherheadmod.util.PillarBlockStateType;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Pillar blocks on a client boot, as the game places, updates, lists and draws them. */
class PillarTest {
    @BeforeAll
    static void start() {
        Launcher.start(Dist.CLIENT);
    }

    private static Block pillar(VanillaPillar pillar) {
        return RegisterPillars.VANILLA_PILLARS.get(pillar);
    }

    /** Uses the pillar's item on the given face of the clicked block, as a player's right click does. */
    private static void place(World world, VanillaPillar pillar, BlockPos clicked, Direction face) {
        BlockItem item = RegisterPillars.VANILLA_PILLAR_ITEMS.get(pillar(pillar));
        // The context has no player; placement works from the world, stack, clicked block and face
        // alone.
        item.func_195939_a(new ItemUseContext(world, null, Hand.MAIN_HAND, new ItemStack(item), clicked, face));
    }

    private static PillarBlockStateType type(World world, BlockPos pos) {
        // Reads the joined type from the state at pos; it fails if the block there has no TYPE
        // property.
        return world.func_180495_p(pos).func_177229_b(PillarBlock.TYPE);
    }

    @Test
    void stackedPillarsJoinIntoBottomMiddleTopWithTheirOwnShapes() {
        World world = new World(false, 1L);
        BlockPos base = new BlockPos(0, 64, 0);
        world.func_175656_a(base.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        // Different pillars join up: the type looks only at pillars above and below.
        place(world, VanillaPillar.OAK, base.func_177977_b(), Direction.UP);
        // The clicked spot at base is a pillar by now, so this one goes on top of it at base + 1,
        // and the obsidian at base + 2.
        place(world, VanillaPillar.STONE_BRICK, base, Direction.UP);
        place(world, VanillaPillar.OBSIDIAN, base.func_177984_a(), Direction.UP);
        BlockPos lone = new BlockPos(5, 64, 0);
        // The clicked spot is air, which placement replaces, so the lone pillar lands at lone
        // itself.
        place(world, VanillaPillar.OAK, lone, Direction.UP);

        assertEquals(PillarBlockStateType.BOTTOM, type(world, base));
        assertEquals(PillarBlockStateType.MIDDLE, type(world, base.func_177984_a()));
        assertEquals(PillarBlockStateType.TOP, type(world, base.func_177981_b(2)));
        assertEquals(PillarBlockStateType.SINGLE, type(world, lone));
        // Each position's shape as a list of boxes; a set of four means bottom, middle, top and
        // single all have different shapes.
        Set<List<?>> shapes = Arrays.asList(base, base.func_177984_a(), base.func_177981_b(2), lone).stream()
                .map(pos -> world.func_180495_p(pos).func_177230_c().func_220053_a(world.func_180495_p(pos), world, pos, ISelectionContext.dummy()).toBoundingBoxList())
                .collect(Collectors.toSet());
        assertEquals(4, shapes.size());

        // Breaking the middle leaves the two ends on their own.
        world.func_175656_a(base.func_177984_a(), Blocks.field_150350_a.func_176223_P());
        // Air replacing the middle updates both neighbours, so each end becomes SINGLE rather than
        // keeping BOTTOM or TOP.
        assertEquals(PillarBlockStateType.SINGLE, type(world, base));
        assertEquals(PillarBlockStateType.SINGLE, type(world, base.func_177981_b(2)));
    }

    @Test
    void aPillarPlacedInWaterIsWaterloggedAndKeepsItsWaterTicking() {
        World world = new World(false, 2L);
        BlockPos wet = new BlockPos(0, 64, 0);
        BlockPos dry = new BlockPos(3, 64, 0);
        world.func_175656_a(wet, Blocks.field_150355_j.func_176223_P());
        // The clicked block is water, which placement replaces, so the pillar takes the water's
        // spot and keeps the water as WATERLOGGED.
        place(world, VanillaPillar.PRISMARINE, wet, Direction.UP);
        place(world, VanillaPillar.PRISMARINE, dry, Direction.UP);

        assertTrue(world.func_180495_p(wet).func_177229_b(PillarBlock.WATERLOGGED));
        assertSame(Fluids.field_204546_a, world.func_204610_c(wet).func_206886_c());
        assertFalse(world.func_180495_p(dry).func_177229_b(PillarBlock.WATERLOGGED));
        assertTrue(world.func_204610_c(dry).isEmpty());

        // A neighbour's change makes the waterlogged pillar schedule its water.
        place(world, VanillaPillar.PRISMARINE, wet, Direction.UP);
        place(world, VanillaPillar.PRISMARINE, dry, Direction.UP);
        // The second clicks land on top of each pillar, a neighbour change for the pillar below;
        // only the waterlogged one schedules a water tick.
        assertTrue(world.func_205219_F_().isTickScheduled(wet, Fluids.field_204546_a));
        assertFalse(world.func_205219_F_().isTickScheduled(dry, Fluids.field_204546_a));
    }

    @Test
    void onlyTheNetherBrickPillarIsEmissive() {
        Block netherBrick = pillar(VanillaPillar.NETHER_BRICK);
        Block activeNetherBrick = pillar(VanillaPillar.MAGMA_NETHER_BRICK);
        // The nether brick pillar returns true here and its magma variant false, so the result
        // does not follow the material alone.
        assertTrue(netherBrick.func_225543_m_(netherBrick.func_176223_P()));
        assertFalse(activeNetherBrick.func_225543_m_(activeNetherBrick.func_176223_P()));
    }

    @Test
    void theDecorationsTabListsEveryPillarOnceInListOrder() {
        NonNullList<ItemStack> tab = NonNullList.func_191196_a();
        ItemGroup.field_78031_c.func_78018_a(tab);
        // Only PillarBlockItems are kept, in tab order, so a missing, duplicate or reordered
        // pillar breaks the equality.
        List<Item> pillars = tab.stream().map(ItemStack::func_77973_b).filter(item -> item instanceof PillarBlockItem).collect(Collectors.toList());
        List<Item> expected = Arrays.stream(VanillaPillar.values())
                .map(pillar -> (Item) RegisterPillars.VANILLA_PILLAR_ITEMS.get(pillar(pillar))).collect(Collectors.toList());
        // 27 constants, one per pillar; a count change here must match the registry size checked
        // below.
        assertEquals(27, expected.size());
        assertEquals(expected, pillars);

        NonNullList<ItemStack> buildingBlocks = NonNullList.func_191196_a();
        ItemGroup.field_78030_b.func_78018_a(buildingBlocks);
        // Pillars must appear only in the first tab, not in this one.
        assertTrue(buildingBlocks.stream().noneMatch(stack -> stack.func_77973_b() instanceof PillarBlockItem));
    }

    @Test
    void eachPillarIsFoundByItsIdAndByItsBlockName() {
        for (VanillaPillar pillar : VanillaPillar.values()) {
            // Both lookups must resolve to the same constant: the enum's id and the path of the
            // block's registry name.
            assertSame(pillar, VanillaPillar.getById(pillar.id));
            assertSame(pillar, VanillaPillar.getById(pillar(pillar).getRegistryName().func_110623_a()));
        }
    }

    @Test
    void clientSetupDrawsEveryPillarCutout() {
        for (Block block : RegisterPillars.VANILLA_PILLARS.values()) {
            // Every pillar's default state must be allowed in this layer.
            assertTrue(RenderTypeLookup.canRenderInLayer(block.func_176223_P(), RenderType.func_228641_d_()), block.toString());
        }
        assertEquals(27, RegisterPillars.VANILLA_PILLARS.size());
        // Stone must not be, so the check above is not simply true for any block.
        assertFalse(RenderTypeLookup.canRenderInLayer(Blocks.field_150348_b.func_176223_P(), RenderType.func_228641_d_()));
    }
}
