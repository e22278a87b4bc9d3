// Stand-in for Minecraft: reads one section of a .mcmeta file.
package net.minecraft.resources.data;

import com.google.gson.JsonObject;

public interface IMetadataSectionSerializer<T> {
    String getSectionName();

    T deserialize(JsonObject json);
}
