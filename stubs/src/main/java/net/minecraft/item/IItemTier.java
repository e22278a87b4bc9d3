// Stand-in for Minecraft: a tool material.
package net.minecraft.item;

public interface IItemTier {
}
