// Stand-in for Minecraft: the resource packs as the assets/ folders on the class path. The stand-in
// ships no textures, so a resource is found when the file or its .mcmeta is there.
package net.minecraft.resources;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.data.IMetadataSectionSerializer;
import net.minecraft.util.ResourceLocation;

public class ClasspathResourceManager implements IReloadableResourceManager {
    private final List<IResourceManagerReloadListener> listeners = new ArrayList<>();

    @Override
    public IResource func_199002_a(ResourceLocation location) throws IOException {
        String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        boolean hasFile = ClasspathResources.exists(path);
        boolean hasMeta = ClasspathResources.exists(path + ".mcmeta");
        if (!hasFile && !hasMeta) {
            throw new FileNotFoundException(location.toString());
        }
        JsonObject meta = hasMeta ? JsonParser.parseString(ClasspathResources.read(path + ".mcmeta")).getAsJsonObject() : new JsonObject();
        return new IResource() {
            @Override
            public <T> T func_199028_a(IMetadataSectionSerializer<T> serializer) {
                return meta.has(serializer.getSectionName()) ? serializer.deserialize(meta.getAsJsonObject(serializer.getSectionName())) : null;
            }

            @Override
            public void close() {
            }
        };
    }

    @Override
    public void func_219534_a(IResourceManagerReloadListener listener) {
        listeners.add(listener);
    }

    /** Reloads the packs: every listener is told. */
    public void reload() {
        for (IResourceManagerReloadListener listener : listeners) {
            listener.onResourceManagerReload(this);
        }
    }
}
