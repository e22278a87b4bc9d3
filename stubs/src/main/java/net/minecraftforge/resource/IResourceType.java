// Stand-in for Forge: a kind of resource a reload touches.
package net.minecraftforge.resource;

public interface IResourceType {
}
