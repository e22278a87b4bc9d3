/*
 * Checks that placing the last head of a construct summons its mob on a server-side world, and
 * that incomplete, wrong or disallowed constructs summon nothing and leave the head in place.
 * Heads go down through PlaceSkullTest's use helper, so any summon happens during that call and
 * the assertions read the world afterwards. Helpers build the T of blocks under the heads, check
 * that exactly one entity of a type stands at exact coordinates, and check that listed positions
 * were cleared. Upside-down heads are expected to give the mob one of two custom names.
 */
package com.fenmerex.justanotherheadmod.skull;

import static com.fenmerex.justanotherheadmod.skull.PlaceSkullTest.head;
import static com.fenmerex.justanotherheadmod.skull.PlaceSkullTest.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenmerex.justanotherheadmod.common.item.AnotherSkullItem;
import com.mojang.authlib.GameProfile;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.SnowGolemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The last head placed on a construct's pattern summons the mob on a server world. */
class SummonFromSkullTest {
    @BeforeAll
    static void start() {
        // The dedicated server side, unlike the client launch of the placing and ticking tests.
        Launcher.start(Dist.DEDICATED_SERVER);
    }

    /** Builds a T of the block at height y: three along x from x0, one below the middle. */
    private static void t(World world, Block block, int x0, int y) {
        // For x0 = 0 and y = 10 this fills (0,10,0), (1,10,0), (2,10,0) and (1,9,0); the heads
        // then go at y = 11.
        for (BlockPos pos : Arrays.asList(new BlockPos(x0, y, 0), new BlockPos(x0 + 1, y, 0), new BlockPos(x0 + 2, y, 0), new BlockPos(x0 + 1, y - 1, 0))) {
            world.func_175656_a(pos, block.func_176223_P());
        }
    }

    private static ItemStack upsideDown(ItemStack stack) {
        AnotherSkullItem.setUpsideDown(stack);
        return stack;
    }

    private static Entity only(World world, Class<? extends Entity> type, double x, double y, double z) {
        // The box spans -100 to 100 on every axis, enough for every construct here, and requiring
        // exactly one match also catches a double summon.
        List<Entity> mobs = world.func_217357_a(type, new AxisAlignedBB(-100, -100, -100, 100, 100, 100));
        assertEquals(1, mobs.size());
        Entity mob = mobs.get(0);
        assertEquals(x, mob.func_226277_ct_());
        assertEquals(y, mob.func_226278_cu_());
        assertEquals(z, mob.func_226281_cx_());
        return mob;
    }

    private static void assertUpsideDownName(Entity mob) {
        assertTrue(Arrays.asList("Dinnerbone", "Grumm").contains(mob.getCustomName().func_150261_e()));
    }

    private static void assertAir(World world, BlockPos... positions) {
        for (BlockPos pos : positions) {
            assertTrue(world.func_175623_d(pos), pos + " is " + world.func_180495_p(pos));
        }
    }

    @Test
    void threeWitherSkeletonHeadsOnSoulSandSummonAWither() {
        World world = new World(false, 3L);
        t(world, Blocks.field_150425_aM, 0, 10);
        ServerPlayerEntity player = new ServerPlayerEntity(new MinecraftServer(), world, new GameProfile(UUID.randomUUID(), "Alex"));
        player.func_70107_b(1.5, 12, 20);
        // The player is in the world when the summon happens; the trigger check below expects this
        // player to be credited.
        world.func_217376_c(player);
        use(world, head("minecraft:wither_skeleton"), new BlockPos(0, 10, 0), Direction.UP, 0.0F);
        use(world, head("minecraft:wither_skeleton"), new BlockPos(2, 10, 0), Direction.UP, 0.0F);
        assertTrue(world.func_217357_a(WitherEntity.class, player.func_174813_aQ().func_186662_g(50)).isEmpty());
        use(world, upsideDown(head("minecraft:wither_skeleton")), new BlockPos(1, 10, 0), Direction.UP, 0.0F);

        // Expected at x 1.5 and z 0.5, the centre of the T's middle column, and at y 9.5, half a
        // block above the bottom of its lowest block at y 9.
        WitherEntity wither = (WitherEntity) only(world, WitherEntity.class, 1.5, 9.5, 0.5);
        assertEquals(220, wither.getInvulTime());
        assertUpsideDownName(wither);
        // All seven construct blocks must be cleared: the three heads and the four blocks of the
        // T.
        assertAir(world, new BlockPos(0, 11, 0), new BlockPos(1, 11, 0), new BlockPos(2, 11, 0), new BlockPos(0, 10, 0), new BlockPos(1, 10, 0), new BlockPos(2, 10, 0), new BlockPos(1, 9, 0));
        assertEquals(9, world.levelEvents.stream().filter(e -> e.type == 2001).count());
        // Four of those events, as many as the T has blocks, carry the T block's state id.
        assertEquals(4, world.levelEvents.stream().filter(e -> e.data == Block.func_196246_j(Blocks.field_150425_aM.func_176223_P())).count());
        // The trigger's lists outlive a single test, so only their last entry is checked; it must
        // pair this wither with the player.
        int last = CriteriaTriggers.field_192133_m.getSummoned().size() - 1;
        assertSame(wither, CriteriaTriggers.field_192133_m.getSummoned().get(last));
        assertSame(player, CriteriaTriggers.field_192133_m.getPlayers().get(last));

        // The game's own wither skeleton skulls, on the floor or on a wall, count as well.
        World vanilla = new World(false, 3L);
        t(vanilla, Blocks.field_150425_aM, 0, 10);
        vanilla.func_175656_a(new BlockPos(0, 11, 0), Blocks.field_196705_eO.func_176223_P());
        vanilla.func_175656_a(new BlockPos(2, 11, 0), Blocks.field_196706_eP.func_176223_P());
        // A plain mod head finishing a pattern whose other heads are the game's own skull blocks
        // also summons, and that wither gets no custom name.
        use(vanilla, head("minecraft:wither_skeleton"), new BlockPos(1, 10, 0), Direction.UP, 0.0F);
        assertNull(only(vanilla, WitherEntity.class, 1.5, 9.5, 0.5).getCustomName());
    }

    @Test
    void noWitherInPeacefulAtLowHeightOnTheClientOrWithASkeletonSkull() {
        // Each case must leave no entity and the head in place: case 0 is peaceful, case 1 puts
        // the T at y 1 so its lowest block is at y 0, case 2 is a client world, and case 3 swaps
        // the left head for the skeleton skull of the test's name.
        for (int variant = 0; variant < 4; variant++) {
            World world = new World(variant == 2, 3L);
            int y = variant == 1 ? 1 : 10;
            world.setDifficulty(variant == 0 ? Difficulty.PEACEFUL : Difficulty.HARD);
            t(world, Blocks.field_150425_aM, 0, y);
            world.func_175656_a(new BlockPos(0, y + 1, 0), (variant == 3 ? Blocks.field_196704_eN : Blocks.field_196705_eO).func_176223_P());
            world.func_175656_a(new BlockPos(2, y + 1, 0), Blocks.field_196705_eO.func_176223_P());
            BlockPos last = new BlockPos(1, y + 1, 0);
            // Clicking the block below last on its UP face is expected to put the head at last,
            // which must still hold it afterwards.
            use(world, head("minecraft:wither_skeleton"), last.func_177977_b(), Direction.UP, 0.0F);
            assertTrue(world.getEntities().isEmpty(), "case " + variant);
            assertFalse(world.func_175623_d(last));
        }
    }

    @Test
    void theSnowGolemHeadOnTwoSnowBlocksSummonsASnowGolemWithoutItsPumpkin() {
        World world = new World(false, 3L);
        world.func_175656_a(new BlockPos(5, 10, 0), Blocks.field_196604_cC.func_176223_P());
        world.func_175656_a(new BlockPos(5, 11, 0), Blocks.field_196604_cC.func_176223_P());
        use(world, upsideDown(head("minecraft:snow_golem")), new BlockPos(5, 11, 0), Direction.UP, 0.0F);
        // The golem is expected at the centre of the lower block, (5.5, 10.5, 0.5), and the two
        // blocks and the head at (5,12,0) must be cleared.
        SnowGolemEntity golem = (SnowGolemEntity) only(world, SnowGolemEntity.class, 5.5, 10.5, 0.5);
        assertFalse(golem.getEntityData().func_74767_n("Pumpkin"));
        assertUpsideDownName(golem);
        assertAir(world, new BlockPos(5, 10, 0), new BlockPos(5, 11, 0), new BlockPos(5, 12, 0));

        // One snow block is not enough.
        World broken = new World(false, 3L);
        broken.func_175656_a(new BlockPos(5, 11, 0), Blocks.field_196604_cC.func_176223_P());
        use(broken, head("minecraft:snow_golem"), new BlockPos(5, 11, 0), Direction.UP, 0.0F);
        assertTrue(broken.getEntities().isEmpty());
    }

    @Test
    void theIronGolemHeadWithTheIronLayerOnTheIronTSummonsAnIronGolem() {
        World world = new World(false, 3L);
        t(world, Blocks.field_150339_S, 10, 10);
        ItemStack iron = head("minecraft:iron_golem");
        // Layer 0 set to minecraft:iron is part of the recipe; the same T with a gold layer
        // summons nothing below.
        AnotherSkullItem.setVariant(iron, 0, "minecraft:iron");
        use(world, iron, new BlockPos(11, 10, 0), Direction.UP, 0.0F);
        // The head is not upside down, so the golem gets no custom name; the head at (11,11,0) is
        // cleared along with the T.
        assertNull(only(world, IronGolemEntity.class, 11.5, 9.5, 0.5).getCustomName());
        assertAir(world, new BlockPos(10, 10, 0), new BlockPos(11, 10, 0), new BlockPos(12, 10, 0), new BlockPos(11, 9, 0), new BlockPos(11, 11, 0));

        // Another layer 0, a block in a corner of the T or a missing arm summon nothing.
        for (int variant = 0; variant < 4; variant++) {
            if (variant == 1) {
                continue;
            }
            World other = new World(false, 3L);
            t(other, Blocks.field_150339_S, 10, 10);
            if (variant == 2) {
                // Case 2 fills the corner (10,11,0) beside the head; case 3 clears the arm at
                // (12,10,0).
                other.func_175656_a(new BlockPos(10, 11, 0), Blocks.field_150348_b.func_176223_P());
            } else if (variant == 3) {
                other.func_175656_a(new BlockPos(12, 10, 0), Blocks.field_150350_a.func_176223_P());
            }
            ItemStack stack = head("minecraft:iron_golem");
            if (variant != 1) {
                AnotherSkullItem.setVariant(stack, 0, variant == 0 ? "minecraft:gold" : "minecraft:iron");
            }
            use(other, stack, new BlockPos(11, 10, 0), Direction.UP, 0.0F);
            assertTrue(other.getEntities().isEmpty(), "case " + variant);
            BlockState head = other.func_180495_p(new BlockPos(11, 11, 0));
            assertFalse(head.isAir(), "case " + variant);
        }
    }
}
