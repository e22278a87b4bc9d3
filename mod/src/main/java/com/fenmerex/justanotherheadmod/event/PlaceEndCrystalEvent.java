/*
 * Handles block right-clicks made while holding Items.field_185158_cP. It targets
 * Blocks.field_150343_Z, Blocks.field_150357_h or the obsidian pillar. It finds the cell above,
 * climbing past stacked obsidian pillars, and requires that cell to be empty and free of entities
 * up to two blocks high. It then spawns a ControlledEnderCrystalEntity there on the server, swings
 * the hand and takes one item.
 */
package com.fenmerex.justanotherheadmod.event;

import com.fenmerex.justanotherheadmod.common.entity.ControlledEnderCrystalEntity;
import com.fenmerex.justanotherheadmod.registry.RegisterPillars;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EnderCrystalEntity;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class PlaceEndCrystalEvent {

    public static void onPlayerPlaceEndCrystal(final PlayerInteractEvent.RightClickBlock clickBlockEvent) {
        World world = clickBlockEvent.getPlayer().field_70170_p;
        BlockPos pos = clickBlockEvent.getPos();
        BlockState blockState = world.func_180495_p(pos);
        if(clickBlockEvent.getItemStack().func_77973_b() == Items.field_185158_cP) {
            // The FAIL result is set for every click with this item and is never changed later,
            // even when placement succeeds.
            clickBlockEvent.setCancellationResult(ActionResultType.FAIL);
            final Block block = blockState.func_177230_c();
            if (block == Blocks.field_150343_Z || block == Blocks.field_150357_h || block == RegisterPillars.VANILLA_PILLARS.get(RegisterPillars.VanillaPillar.OBSIDIAN)) {
                // Offset above the clicked block; 1 targets the cell directly above.
                int height_buffer = 1;
                if (block == RegisterPillars.VANILLA_PILLARS.get(RegisterPillars.VanillaPillar.OBSIDIAN)) {
                    // Climb past stacked obsidian pillars to reach the top
                    while (!world.func_175623_d(pos.func_177981_b(height_buffer)) && world.func_180495_p(pos.func_177981_b(height_buffer)).func_177230_c() == RegisterPillars.VANILLA_PILLARS.get(RegisterPillars.VanillaPillar.OBSIDIAN)) {
                        // For a pillar at y=60 with pillars at 61 and 62, the loop stops at offset
                        // 3, so the target is y=63.
                        ++height_buffer;
                    }
                }
                // If the climb stops at a cell that func_175623_d does not report true for, such
                // as a different block, nothing is placed.
                if (world.func_175623_d(pos.func_177981_b(height_buffer))) {
                    double x = pos.func_177981_b(height_buffer).func_177958_n();
                    double y = pos.func_177981_b(height_buffer).func_177956_o();
                    double z = pos.func_177981_b(height_buffer).func_177952_p();
                    // The box covers the target cell and the one above it, and any entity found
                    // there stops placement.
                    final List<Entity> list = world.func_72839_b(null, new AxisAlignedBB(x, y, z, x + 1, y + 2, z + 1));
                    if (list.isEmpty()) {
                        // The entity is spawned only on the server; the swing and the stack
                        // shrink run on both sides.
                        if (!world.field_72995_K) {
                            // Centred on the block horizontally, at the bottom of the target cell.
                            EnderCrystalEntity endercrystalentity = new ControlledEnderCrystalEntity(world, x + 0.5D, y, z + 0.5D);
                            endercrystalentity.func_184517_a(false);
                            world.func_217376_c(endercrystalentity);
                        }
                        clickBlockEvent.getPlayer().func_184609_a(clickBlockEvent.getHand());
                        if (!clickBlockEvent.getPlayer().func_184812_l_()) {
                            // One crystal is used per placement, unless the player is in creative.
                            clickBlockEvent.getItemStack().func_190918_g(1);
                        }
                    }
                }
            }
        }
    }
}
