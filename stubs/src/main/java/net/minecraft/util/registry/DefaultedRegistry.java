// Stand-in for Minecraft: a registry that answers its default key for unknown values.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class DefaultedRegistry<T> extends Registry<T> {
    private final ResourceLocation defaultKey;
    private final Map<T, ResourceLocation> keys = new HashMap<>();

    public DefaultedRegistry(String defaultKey) {
        this.defaultKey = new ResourceLocation(defaultKey);
    }

    public T register(ResourceLocation key, T value) {
        keys.put(value, key);
        return value;
    }

    @Override
    public ResourceLocation func_177774_c(T value) {
        return keys.getOrDefault(value, defaultKey);
    }
}
