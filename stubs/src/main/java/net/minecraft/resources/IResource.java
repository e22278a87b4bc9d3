// Stand-in for Minecraft: one resource and its metadata.
package net.minecraft.resources;

import java.io.Closeable;
import javax.annotation.Nullable;
import net.minecraft.resources.data.IMetadataSectionSerializer;

public interface IResource extends Closeable {
    /** The section of the resource's .mcmeta file, or null when it has none. */
    @Nullable
    <T> T func_199028_a(IMetadataSectionSerializer<T> serializer);
}
