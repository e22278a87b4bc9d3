/*
 * Boots a dedicated server and drives end crystals through the event and calls the game uses: a
 * right click on a block, then damage from a player or the dragon. On a stack of obsidian pillar
 * blocks, a click places a ControlledEnderCrystalEntity on top of the whole stack. On plain
 * obsidian or bedrock it places one directly above the block, and it places nothing on stone or on
 * a pillar covered by stone. A player's hit on a pillar crystal drops it as an item, a hit on a
 * crystal over plain obsidian explodes it, and the dragon's hit is refused.
 */
package com.fenmerex.justanotherheadmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenmerex.justanotherheadmod.common.entity.ControlledEnderCrystalEntity;
import com.fenmerex.justanotherheadmod.registry.RegisterPillars;
import com.fenmerex.justanotherheadmod.registry.RegisterPillars.VanillaPillar;
import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** End crystals on a dedicated server boot: used on blocks, then hit. */
class EndCrystalTest {
    /**
     * All positions are built from y 64, so the stack's top pillar is at 66 and single blocks take
     * their crystal at 65.
     */
    private static final BlockPos ORIGIN = new BlockPos(0, 64, 0);

    @BeforeAll
    static void start() {
        Launcher.start(Dist.DEDICATED_SERVER);
    }

    /**
     * Each player holds two crystals, so a count of 1 afterwards means one was used and 2 means
     * none; creative placements keep 2.
     */
    private static PlayerEntity player(World world, boolean creative) {
        PlayerEntity player = new PlayerEntity(world, new GameProfile(new UUID(0L, 1L), "Steve"));
        player.setCreative(creative);
        player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_185158_cP, 2));
        return player;
    }

    /** A right click with the held crystal on the top face of the block, as the game posts it. */
    private static void useCrystal(PlayerEntity player, BlockPos pos) {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, Hand.MAIN_HAND, pos, Direction.UP));
    }

    private static Block obsidianPillar() {
        return RegisterPillars.VANILLA_PILLARS.get(VanillaPillar.OBSIDIAN);
    }

    /** A world with three obsidian pillars stacked at ORIGIN. */
    private static World pillarStack() {
        // Pillars go at y 64, 65 and 66.
        World world = new World(false, 1L);
        for (int i = 0; i < 3; i++) {
            world.func_175656_a(ORIGIN.func_177981_b(i), obsidianPillar().func_176223_P());
        }
        return world;
    }

    @Test
    void aCrystalUsedOnAnObsidianPillarStackStandsOnItsTopAndUsesOneCrystal() {
        World world = pillarStack();
        PlayerEntity player = player(world, false);
        // The click is on the bottom pillar, yet the crystal goes above the whole stack, not above
        // the clicked block.
        useCrystal(player, ORIGIN);

        assertEquals(1, world.getEntities().size());
        ControlledEnderCrystalEntity crystal = assertInstanceOf(ControlledEnderCrystalEntity.class, world.getEntities().get(0));
        // 0.5, 67.0 and 0.5 put the crystal in the centre of the block column, one block above the
        // top pillar at y 66.
        assertEquals(0.5D, crystal.func_226277_ct_());
        assertEquals(67.0D, crystal.func_226278_cu_());
        assertEquals(0.5D, crystal.func_226281_cx_());
        // shouldShowBottom is expected false for a crystal standing on the pillar stack.
        assertFalse(crystal.shouldShowBottom());
        assertEquals(1, player.func_184614_ca().getCount());
        // The main hand is recorded as swinging only when a crystal was placed; the failed
        // survival clicks later leave it null.
        assertSame(Hand.MAIN_HAND, player.getSwingingHand());

        // The spot above the stack is taken now: nothing more is placed.
        useCrystal(player, ORIGIN.func_177981_b(2));
        // Clicking the top pillar aims at y 67 again, which the first crystal already holds, so
        // neither the world nor the held count changes.
        assertEquals(1, world.getEntities().size());
        assertEquals(1, player.func_184614_ca().getCount());
    }

    @Test
    void obsidianAndBedrockTakeACrystalDirectlyAboveAndStoneNone() {
        World world = new World(false, 2L);
        BlockPos obsidian = ORIGIN;
        // Four blocks apart, so each test block gets its own crystal spot.
        BlockPos bedrock = ORIGIN.add(4, 0, 0);
        BlockPos stone = ORIGIN.add(8, 0, 0);
        BlockPos pillarUnderStone = ORIGIN.add(12, 0, 0);
        world.func_175656_a(obsidian, Blocks.field_150343_Z.func_176223_P());
        world.func_175656_a(bedrock, Blocks.field_150357_h.func_176223_P());
        world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(pillarUnderStone, obsidianPillar().func_176223_P());
        // Stone on top of the pillar blocks the pillar rule, and stone itself takes no crystal.
        world.func_175656_a(pillarUnderStone.func_177984_a(), Blocks.field_150348_b.func_176223_P());
        PlayerEntity creative = player(world, true);

        useCrystal(creative, obsidian);
        useCrystal(creative, bedrock);
        assertEquals(2, world.getEntities().size());
        // Crystals on single obsidian or bedrock stand at y 65, directly above the clicked block,
        // in the order they were placed.
        assertEquals(new BlockPos(0, 65, 0), world.getEntities().get(0).func_180425_c());
        assertEquals(new BlockPos(4, 65, 0), world.getEntities().get(1).func_180425_c());
        // Two placements by a creative player leave the held count unchanged.
        assertEquals(2, creative.func_184614_ca().getCount());

        PlayerEntity survival = player(world, false);
        useCrystal(survival, stone);
        useCrystal(survival, pillarUnderStone);
        assertEquals(2, world.getEntities().size());
        assertEquals(2, survival.func_184614_ca().getCount());
        // Neither click placed anything, so no hand swings.
        assertNull(survival.getSwingingHand());
    }

    @Test
    void aPlayersHitOnTheCrystalOnThePillarDropsItAndTheDragonsHitDoesNothing() {
        World world = pillarStack();
        PlayerEntity player = player(world, false);
        useCrystal(player, ORIGIN);
        Entity crystal = world.getEntities().get(0);
        EnderDragonEntity dragon = new EnderDragonEntity(EntityType.ENDER_DRAGON, world);

        // The dragon's damage is refused: the call returns false and the crystal stays alive.
        assertFalse(crystal.func_70097_a(DamageSource.causeMobDamage(dragon), 5.0F));
        assertTrue(crystal.func_70089_S());

        // A player's hit is accepted even at 1.0 damage.
        assertTrue(crystal.func_70097_a(DamageSource.causeMobDamage(player), 1.0F));
        assertFalse(crystal.func_70089_S());
        // On the pillar, the hit makes no explosion; the only entity left is the dropped crystal
        // item.
        assertTrue(world.explosions.isEmpty());
        assertEquals(1, world.getEntities().size());
        ItemEntity drop = assertInstanceOf(ItemEntity.class, world.getEntities().get(0));
        assertSame(Items.field_185158_cP, drop.func_92059_d().func_77973_b());
    }

    @Test
    void aCrystalOnPlainObsidianExplodesWhenHit() {
        World world = new World(false, 3L);
        world.func_175656_a(ORIGIN, Blocks.field_150343_Z.func_176223_P());
        PlayerEntity player = player(world, false);
        useCrystal(player, ORIGIN);
        Entity crystal = world.getEntities().get(0);

        // Here the crystal stands on plain obsidian, so it is not the pillar kind.
        assertTrue(crystal.func_70097_a(DamageSource.causeMobDamage(player), 1.0F));
        assertFalse(crystal.func_70089_S());
        // The hit makes one explosion and leaves no entity, not even a dropped crystal.
        assertEquals(1, world.explosions.size());
        assertTrue(world.getEntities().isEmpty());
    }
}
