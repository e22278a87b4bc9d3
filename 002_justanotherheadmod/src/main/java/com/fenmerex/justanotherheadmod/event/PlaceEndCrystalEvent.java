/*
 * Handles a right-click on a block while holding Items.field_185158_cP. On one of the three
 * accepted blocks it finds the first free position above, checks that no entity is in the way, and
 * spawns a ControlledEnderCrystalEntity there. For the purpur pillar it first climbs the whole
 * column, so the crystal lands on top of the stack rather than directly above the clicked block.
 */
package com.fenmerex.justanotherheadmod.event;

import com.fenmerex.justanotherheadmod.common.entity.ControlledEnderCrystalEntity;
import com.fenmerex.justanotherheadmod.registry.RegisterVanillaPillars;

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

public class PlaceEndCrystalEvent
{
    /**
     * Places a controlled end crystal on obsidian, bedrock or on top of a purpur pillar column.
     * @param clickBlockEvent
     */
    public static void onPlayerPlaceEndCrystal(PlayerInteractEvent.RightClickBlock clickBlockEvent)
    {
        // The world comes from the clicking player, so the same checks run on whichever side fired
        // the event.
        World world = clickBlockEvent.getPlayer().field_70170_p;
        BlockPos pos = clickBlockEvent.getPos();
        BlockState blockState = world.func_180495_p(pos);
        if(clickBlockEvent.getItemStack().func_77973_b() == Items.field_185158_cP)
        {
            // This is set for every click with this item before any block check, so it holds even
            // when nothing is placed.
            clickBlockEvent.setCancellationResult(ActionResultType.FAIL);

            Block block = blockState.func_177230_c();
            if(block == Blocks.field_150343_Z || block == Blocks.field_150357_h 
                    || block == RegisterVanillaPillars.VANILLA_PILLARS.get(RegisterVanillaPillars.VanillaPillar.PURPUR))
            {
                // PURPUR: first position above the pillar column
                // Obsidian and bedrock: 1 above the clicked block
                int heightBuffer = 1;
                if(block == RegisterVanillaPillars.VANILLA_PILLARS.get(RegisterVanillaPillars.VanillaPillar.PURPUR))
                {
                    // Climbs while the position above is a non-air purpur pillar. For example,
                    // clicking the bottom of a three-high column at y 60 passes y 61 and y 62,
                    // then stops at 3 because y 63 is air. If another block caps the column, the
                    // loop stops on that block and the air check below places nothing.
                    while ((!world.func_175623_d(pos.func_177981_b(heightBuffer)))
                            && world.func_180495_p(pos.func_177981_b(heightBuffer)).func_177230_c() == RegisterVanillaPillars.VANILLA_PILLARS.get(RegisterVanillaPillars.VanillaPillar.PURPUR))
                            heightBuffer++;
                }
                
                // If the next position is air, we can place the crystal directly on Top.
                if(world.func_175623_d(pos.func_177981_b(heightBuffer)))
                {
                    double x = pos.func_177981_b(heightBuffer).func_177958_n();
                    double y = pos.func_177981_b(heightBuffer).func_177956_o();
                    double z = pos.func_177981_b(heightBuffer).func_177952_p();

                    // Looks for any entity in a one-by-two-by-one box starting at the target
                    // block's corner; a single entity there blocks placement.
                    List<Entity> list =
                        world.func_72839_b((Entity)null, new AxisAlignedBB(x, y, z, x + 1.0D, y + 2.0D, z + 1.0D));
                    if (list.isEmpty())
                    {
                        // Only the side where field_72995_K is false spawns the entity, while the
                        // arm swing and the item use below run on both sides.
                        if (!world.field_72995_K)
                        {
                            // The crystal is centred horizontally on the target block and rests at
                            // its bottom face.
                            EnderCrystalEntity endercrystalentity = new ControlledEnderCrystalEntity(world, x + 0.5D, y, z + 0.5D);

                            endercrystalentity.func_184517_a(false);
                            world.func_217376_c(endercrystalentity);
                        }
                        clickBlockEvent.getPlayer().func_184609_a(clickBlockEvent.getHand());
                        // One item is used up unless func_184812_l_ returns true for the player.
                        if(!clickBlockEvent.getPlayer().func_184812_l_())
                        {
                            clickBlockEvent.getItemStack().func_190918_g(1);
                        }
                    }
                }
                
            }
        }
    }
}
