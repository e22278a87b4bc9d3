/*
 * Checks that using a mod skull item on a face of a stone block places the matching floor or wall
 * skull and copies the item's data into its tile entity. Each test builds a fresh world, then
 * calls use, which acts as a new player with a given yaw, requires the use to succeed and returns
 * the neighbouring position where the head should stand. The test then reads the block state and
 * tile entity at that position. The static helpers head and use are also imported by the summoning
 * and ticking tests, so changing them affects all three classes.
 */
package com.fenmerex.justanotherheadmod.skull;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenmerex.justanotherheadmod.common.block.AnotherAbstractSkullBlock;
import com.fenmerex.justanotherheadmod.common.block.AnotherSkullBlock;
import com.fenmerex.justanotherheadmod.common.block.AnotherWallSkullBlock;
import com.fenmerex.justanotherheadmod.common.item.AnotherSkullItem;
import com.fenmerex.justanotherheadmod.common.tileentity.AnotherSkullTileEntity;
import com.fenmerex.justanotherheadmod.common.tileentity.AnotherTickingSkullTileEntity;
import com.fenmerex.justanotherheadmod.registry.RegisterSkulls;
import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A skull item used on a block face places the mod's skull with the item's Variant. */
class PlaceSkullTest {
    private static final BlockPos STONE = new BlockPos(0, 64, 0);

    @BeforeAll
    static void start() {
        // Fixes the side these tests run under; the summoning tests launch a dedicated server
        // instead.
        Launcher.start(Dist.CLIENT);
    }

    static ItemStack head(String mob) {
        // Each call gives a new stack with no tag, which is why a plain head's pick-block result
        // below is expected to have none.
        return new ItemStack(RegisterSkulls.ITEM_ATLAS.get(new ResourceLocation(mob)));
    }

    /** Uses the stack on the face of the clicked block, as a player looking with the given yaw. */
    static BlockPos use(World world, ItemStack stack, BlockPos clicked, Direction face, float yaw) {
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "Steve"));
        player.rotationYaw = yaw;
        // The cast requires every registered skull item to be a BlockItem; any result but SUCCESS
        // fails here, before any block is read.
        assertEquals(ActionResultType.SUCCESS, ((BlockItem) stack.func_77973_b()).func_195939_a(new ItemUseContext(world, player, Hand.MAIN_HAND, stack, clicked, face)));
        return clicked.func_177972_a(face);
    }

    static World worldWithStone() {
        World world = new World(false, 1L);
        world.func_175656_a(STONE, Blocks.field_150348_b.func_176223_P());
        return world;
    }

    /**
     * Layers 0 and 4 are set and layers 1 to 3 are left empty, so a gap can be checked to read as
     * null; the layer 1 tint holds no 6.66, so this sheep is expected not to tick.
     */
    private static ItemStack sheepHead() {
        ItemStack stack = head("minecraft:sheep");
        AnotherSkullItem.setVariant(stack, 0, "minecraft:sheared");
        AnotherSkullItem.setVariant(stack, 4, "minecraft:extra");
        AnotherSkullItem.setTint(stack, 1, new Float[] {0.25F, 0.5F, 0.75F});
        AnotherSkullItem.setUpsideDown(stack);
        return stack;
    }

    @Test
    void theItemPlacesAFloorSkullByYawAndAWallSkullByFaceWithItsVariant() {
        World world = worldWithStone();
        ItemStack stack = sheepHead();
        // Two items, so the first use leaves one and the second empties the stack, showing that
        // each placement takes exactly one.
        stack.setCount(2);
        // The Variant tag the wall head must save at the end, taken before either placement.
        CompoundNBT variant = stack.func_77978_p().func_74775_l("Variant").func_74737_b();

        // Yaw -45 is -2 sixteenths of a turn (-45 / 22.5); wrapped into 0 to 15, that is the
        // rotation 14 asserted below.
        BlockPos floor = use(world, stack, STONE, Direction.UP, -45.0F);
        BlockState state = world.func_180495_p(floor);
        // Floor placement must pick the A block of the sheep's atlas entry; the wall check below
        // expects its B block.
        assertSame(RegisterSkulls.SKULL_ATLAS.get(new ResourceLocation("minecraft:sheep")).getA(), state.func_177230_c());
        assertEquals(14, state.func_177229_b(AnotherSkullBlock.ROTATION));
        assertFalse(state.func_177229_b(AnotherAbstractSkullBlock.MUST_TICK));
        AnotherSkullTileEntity tile = (AnotherSkullTileEntity) world.func_175625_s(floor);
        assertSame(AnotherSkullTileEntity.class, tile.getClass());
        assertEquals("minecraft:sheared", tile.getVariant(0));
        assertEquals("minecraft:extra", tile.getVariant(4));
        assertNull(tile.getVariant(1));
        assertEquals(0.5F, ((FloatNBT) tile.getTints().get(1).get(1)).func_150288_h());
        assertArrayEquals(new Float[] {0.25F, 0.5F, 0.75F}, tile.getTint(1));
        assertTrue(tile.isUpsidedown());
        assertEquals(1, stack.getCount());

        BlockPos wall = use(world, stack, STONE, Direction.WEST, 0.0F);
        BlockState wallState = world.func_180495_p(wall);
        assertSame(RegisterSkulls.SKULL_ATLAS.get(new ResourceLocation("minecraft:sheep")).getB(), wallState.func_177230_c());
        assertEquals(Direction.WEST, wallState.func_177229_b(AnotherWallSkullBlock.FACING));
        // The whole saved Variant compound must match the item's, not just the layers read back
        // above.
        assertEquals(variant, ((AnotherSkullTileEntity) world.func_175625_s(wall)).func_189515_b(new CompoundNBT()).func_74775_l("Variant"));
        assertEquals(0, stack.getCount());
    }

    @Test
    void mustTickPicksTheTickingTileEntityForTickingHeadsAndJebTints() {
        World world = worldWithStone();
        // Blaze heads must tick on their own, sheep only with a tint value of 6.66, and a plain
        // sheep must not; the three heads use different faces of one stone so they do not collide.
        BlockPos blaze = use(world, head("minecraft:blaze"), STONE, Direction.UP, 0.0F);
        assertTrue(world.func_180495_p(blaze).func_177229_b(AnotherAbstractSkullBlock.MUST_TICK));
        assertSame(AnotherTickingSkullTileEntity.class, world.func_175625_s(blaze).getClass());

        ItemStack jeb = head("minecraft:sheep");
        AnotherSkullItem.setTint(jeb, 2, new Float[] {0.0F, 0.0F, 6.66F});
        BlockPos sheep = use(world, jeb, STONE, Direction.NORTH, 0.0F);
        assertTrue(world.func_180495_p(sheep).func_177229_b(AnotherAbstractSkullBlock.MUST_TICK));
        assertSame(AnotherTickingSkullTileEntity.class, world.func_175625_s(sheep).getClass());

        BlockPos plain = use(world, head("minecraft:sheep"), STONE, Direction.SOUTH, 0.0F);
        assertFalse(world.func_180495_p(plain).func_177229_b(AnotherAbstractSkullBlock.MUST_TICK));
        assertSame(AnotherSkullTileEntity.class, world.func_175625_s(plain).getClass());
    }

    @Test
    void pickBlockGivesTheItemBackWithTheSameVariant() {
        World world = worldWithStone();
        ItemStack stack = sheepHead();
        // The stack's whole tag, taken before placing, is what picking the wall head must give
        // back.
        CompoundNBT tag = stack.func_77978_p().func_74737_b();
        BlockPos wall = use(world, stack, STONE, Direction.EAST, 0.0F);
        BlockState state = world.func_180495_p(wall);
        ItemStack picked = state.func_177230_c().getPickBlock(state, null, world, wall, null);
        assertSame(RegisterSkulls.ITEM_ATLAS.get(new ResourceLocation("minecraft:sheep")), picked.func_77973_b());
        assertEquals(tag, picked.func_77978_p());

        BlockPos floor = use(world, head("minecraft:spider"), STONE, Direction.UP, 0.0F);
        ItemStack plain = world.func_180495_p(floor).func_177230_c().getPickBlock(world.func_180495_p(floor), null, world, floor, null);
        assertSame(RegisterSkulls.ITEM_ATLAS.get(new ResourceLocation("minecraft:spider")), plain.func_77973_b());
        assertNull(plain.func_77978_p());
    }

    @Test
    void saveAndLoadKeepLayersTintsAndUpsideDownAndTheUpdateTagCarriesThem() {
        World world = worldWithStone();
        ItemStack stack = sheepHead();
        // All five layers, 0 to 4, are overwritten; the red tints are layer / 4, so 0, 0.25, 0.5,
        // 0.75 and 1.0, each with the 6.66 that made a sheep tick above.
        for (int layer = 0; layer < 5; layer++) {
            AnotherSkullItem.setVariant(stack, layer, "minecraft:layer" + layer);
            AnotherSkullItem.setTint(stack, layer, new Float[] {layer / 4.0F, 1.0F, 6.66F});
        }
        BlockPos pos = use(world, stack, STONE, Direction.UP, 0.0F);
        AnotherSkullTileEntity placed = (AnotherSkullTileEntity) world.func_175625_s(pos);
        CompoundNBT saved = placed.func_189515_b(new CompoundNBT());
        assertEquals(stack.func_77978_p().func_74775_l("Variant"), saved.func_74775_l("Variant"));

        // A fresh ticking tile loaded from the saved tag must restore every layer, each red tint,
        // the upside-down flag and the position.
        AnotherTickingSkullTileEntity loaded = new AnotherTickingSkullTileEntity();
        loaded.func_230337_a_(world.func_180495_p(pos), saved);
        for (int layer = 0; layer < 5; layer++) {
            assertEquals("minecraft:layer" + layer, loaded.getVariant(layer));
            assertEquals(layer / 4.0F, ((FloatNBT) loaded.getTints().get(layer).get(0)).func_150288_h());
        }
        assertTrue(loaded.isUpsidedown());
        assertEquals(pos, loaded.func_174877_v());
        // Saving the loaded tile again, and the placed tile's update tag, must both equal the
        // first save exactly.
        assertEquals(saved, loaded.func_189515_b(new CompoundNBT()));
        assertEquals(saved, placed.func_189517_E_());
    }
}
