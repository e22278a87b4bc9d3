// Stand-in for Minecraft: a block that can hold water.
package net.minecraft.block;

public interface IWaterLoggable {
}
