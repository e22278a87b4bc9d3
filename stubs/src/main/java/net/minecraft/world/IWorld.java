// Stand-in for Minecraft: a world as block updates see it.
package net.minecraft.world;

import net.minecraft.fluid.Fluid;

public interface IWorld extends IWorldReader {
    ITickList<Fluid> func_205219_F_();
}
