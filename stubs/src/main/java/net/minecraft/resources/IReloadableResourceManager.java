// Stand-in for Minecraft: a resource manager that can be reloaded and tells its listeners.
package net.minecraft.resources;

public interface IReloadableResourceManager extends IResourceManager {
    void func_219534_a(IResourceManagerReloadListener listener);
}
