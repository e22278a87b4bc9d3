// Stand-in for Minecraft: finds resources by location.
package net.minecraft.resources;

import java.io.IOException;
import net.minecraft.util.ResourceLocation;

public interface IResourceManager {
    /** The resource, or a FileNotFoundException when no pack has it. */
    IResource func_199002_a(ResourceLocation location) throws IOException;
}
