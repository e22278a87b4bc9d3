/*
 * Checks what placed ticking heads do per tick: the particles the world records and the value
 * getAnimationProgress returns. place puts a head on a face of the stone with yaw 90, then calls
 * the tile's func_73660_a directly the given number of times, so nothing else in the world
 * advances. Effects depend on each head's condition, such as redstone power or a variant, and a
 * blaze head on a server world is expected to do nothing.
 */
package com.fenmerex.justanotherheadmod.skull;

import static com.fenmerex.justanotherheadmod.skull.PlaceSkullTest.head;
import static com.fenmerex.justanotherheadmod.skull.PlaceSkullTest.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenmerex.justanotherheadmod.common.item.AnotherSkullItem;
import com.fenmerex.justanotherheadmod.common.tileentity.AnotherTickingSkullTileEntity;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A placed ticking head runs its skull's tick on the client world while its condition holds. */
class TickingSkullTest {
    private static final BlockPos STONE = new BlockPos(0, 64, 0);

    @BeforeAll
    static void start() {
        Launcher.start(Dist.CLIENT);
    }

    private static World world(boolean client) {
        World world = new World(client, 7L);
        world.func_175656_a(STONE, Blocks.field_150348_b.func_176223_P());
        return world;
    }

    private static AnotherTickingSkullTileEntity place(World world, ItemStack stack, Direction face, int ticks) {
        // The cast means only heads that must tick may be passed; yaw 90 gives floor heads
        // rotation 4.
        AnotherTickingSkullTileEntity tile = (AnotherTickingSkullTileEntity) world.func_175625_s(use(world, stack, STONE, face, 90.0F));
        for (int i = 0; i < ticks; i++) {
            tile.func_73660_a();
        }
        return tile;
    }

    @Test
    void aBlazeHeadSmokesAroundItsCentreOnTheClientOnly() {
        World client = world(true);
        place(client, head("minecraft:blaze"), Direction.UP, 100);
        assertFalse(client.particles.isEmpty());
        for (World.Particle p : client.particles) {
            // The jittered type may stray up to 0.15 from the column centre (0.5, 0.5) and sits at
            // y 65.5; the other type sits exactly on the centre at y 65.25, a quarter above the
            // bottom of the head's block.
            boolean jittered = p.type == ParticleTypes.field_197601_L;
            assertTrue(jittered || p.type == ParticleTypes.field_197594_E);
            assertTrue(Math.abs(p.x - 0.5) <= (jittered ? 0.15 : 0.0) && Math.abs(p.z - 0.5) <= (jittered ? 0.15 : 0.0), p.x + " " + p.z);
            assertEquals(65.25 + (jittered ? 0.25 : 0.0), p.y, 1e-9);
        }
        assertTrue(client.particles.stream().anyMatch(p -> p.type == ParticleTypes.field_197594_E));

        // On a wall facing north the head's centre is 0.74 into its block, half up.
        World wall = world(true);
        place(wall, head("minecraft:blaze"), Direction.NORTH, 100);
        // The head's block is at z = -1, so its centre is at z = -0.26, with x 0.5 and y 64.5.
        assertTrue(wall.particles.stream().anyMatch(p -> p.type == ParticleTypes.field_197594_E && p.x == 0.5 && p.y == 64.5 && p.z == -1 + 0.74));

        World server = world(false);
        AnotherTickingSkullTileEntity idle = place(server, head("minecraft:blaze"), Direction.UP, 100);
        assertTrue(server.particles.isEmpty());
        // After 100 server ticks there are no particles and the animation has not moved.
        assertEquals(0.0F, idle.getAnimationProgress(0.5F));
    }

    @Test
    void aPoweredRavagerHeadAnimatesOnlyWithRedstonePower() {
        World world = world(true);
        AnotherTickingSkullTileEntity ravager = place(world, head("minecraft:ravager"), Direction.UP, 3);
        assertEquals(0.0F, ravager.getAnimationProgress(0.5F));
        world.setRedstonePower(ravager.func_174877_v(), 15);
        ravager.func_73660_a();
        ravager.func_73660_a();
        // The values fit a count of powered ticks plus the partial tick while powered: 0 before
        // power, 2 + 0.5 after two powered ticks, and 2.0 without the partial once power drops to
        // 0.
        assertEquals(2.5F, ravager.getAnimationProgress(0.5F));
        world.setRedstonePower(ravager.func_174877_v(), 0);
        ravager.func_73660_a();
        assertEquals(2.0F, ravager.getAnimationProgress(0.5F));
    }

    @Test
    void creeperAndJebHeadsAnimateUnpoweredWhileAMotionPoweredPiglinNeverDoes() {
        World world = world(true);
        // Without power, a creeper head and a jeb-tinted sheep advance one step per tick: 4 ticks
        // give 4.0 and 60 ticks give 60.0.
        assertEquals(4.0F, place(world, head("minecraft:creeper"), Direction.UP, 4).getAnimationProgress(0.0F));
        ItemStack jeb = head("minecraft:sheep");
        AnotherSkullItem.setTint(jeb, 1, new Float[] {6.66F, 6.66F, 6.66F});
        assertEquals(60.0F, place(world, jeb, Direction.NORTH, 60).getAnimationProgress(0.0F));
        ItemStack piglin = head("minecraft:piglin");
        AnotherSkullItem.setTint(piglin, 0, new Float[] {6.66F, 6.66F, 6.66F});
        // This is the position use returns for the SOUTH face, so the piglin head is powered from
        // placement on, yet it must stay at 0.
        BlockPos at = STONE.func_177972_a(Direction.SOUTH);
        world.setRedstonePower(at, 15);
        assertEquals(0.0F, place(world, piglin, Direction.SOUTH, 5).getAnimationProgress(0.5F));
    }

    @Test
    void aWeakPandaHeadSneezesNowAndThenInFrontOfItsFace() {
        World world = world(true);
        ItemStack weak = head("minecraft:panda");
        AnotherSkullItem.setVariant(weak, 0, "minecraft:weak");
        // 3000 ticks give the weak panda time to sneeze at least once.
        place(world, weak, Direction.UP, 3000);
        assertFalse(world.particles.isEmpty());
        // Rotation 4 (yaw 90) turns the head's face half a block towards +x.
        for (World.Particle p : world.particles) {
            assertEquals(ParticleTypes.field_218421_R, p.type);
            assertEquals(1.0, p.x, 1e-6);
            assertEquals(0.5, p.z, 1e-6);
        }

        World other = world(true);
        ItemStack normal = head("minecraft:panda");
        AnotherSkullItem.setVariant(normal, 0, "minecraft:normal");
        place(other, normal, Direction.UP, 3000);
        assertTrue(other.particles.isEmpty());
    }
}
