// Stand-in for Minecraft: told when the resources are reloaded.
package net.minecraft.resources;

public interface IResourceManagerReloadListener {
    void onResourceManagerReload(IResourceManager resourceManager);
}
