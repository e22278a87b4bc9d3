// Stand-in for Minecraft: something that opens a menu.
package net.minecraft.inventory.container;

public interface INamedContainerProvider {
}
