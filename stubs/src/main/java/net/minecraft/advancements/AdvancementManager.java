// Stand-in for Minecraft: loads every advancement under data/<namespace>/advancements/ on the class path.
package net.minecraft.advancements;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.resources.ClasspathResources;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class AdvancementManager {
    private static final String FOLDER = "/advancements/";
    private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

    public AdvancementManager() {
        // Scanned once at construction; the game instead loads advancements from data packs on
        // each resource reload.
        for (String name : ClasspathResources.list("data/", ".json")) {
            int folder = name.indexOf(FOLDER);
            if (folder < 0) {
                continue;
            }
            ResourceLocation id = new ResourceLocation(name.substring("data/".length(), folder),
                    name.substring(folder + FOLDER.length(), name.length() - ".json".length()));
            JsonObject json = JsonParser.parseString(ClasspathResources.read(name)).getAsJsonObject();
            JsonObject display = json.has("display") ? json.getAsJsonObject("display") : new JsonObject();
            ITextComponent title = display.has("title") ? text(display.get("title")) : new StringTextComponent(id.toString());
            // Only the id, title and criteria keys are read; parent, rewards and requirements are
            // ignored, whereas the game builds them into each advancement.
            advancements.put(id, new Advancement(id, title, json.getAsJsonObject("criteria").keySet()));
        }
    }

    private static ITextComponent text(JsonElement json) {
        if (json.isJsonObject() && json.getAsJsonObject().has("translate")) {
            return new TranslationTextComponent(json.getAsJsonObject().get("translate").getAsString());
        }
        return new StringTextComponent(json.isJsonObject() ? json.getAsJsonObject().get("text").getAsString() : json.getAsString());
    }

    public Collection<Advancement> func_195438_b() {
        return Collections.unmodifiableCollection(advancements.values());
    }

    @Nullable
    public Advancement func_192778_a(ResourceLocation id) {
        return advancements.get(id);
    }
}
