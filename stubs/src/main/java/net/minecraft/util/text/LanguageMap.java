// Stand-in for Minecraft: the en_us language files of every namespace found on the class path.
package net.minecraft.util.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ClasspathResources;

public class LanguageMap {
    private static LanguageMap instance;
    private final Map<String, String> entries = new HashMap<>();

    private LanguageMap() {
        for (String name : ClasspathResources.list("assets/", "/lang/en_us.json")) {
            JsonObject object = JsonParser.parseString(ClasspathResources.read(name)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                entries.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
    }

    public static synchronized LanguageMap getInstance() {
        if (instance == null) {
            instance = new LanguageMap();
        }
        return instance;
    }

    /** The text for the key, or the key itself where no file has it. */
    public String translate(String key) {
        return entries.getOrDefault(key, key);
    }

    public boolean exists(String key) {
        return entries.containsKey(key);
    }
}
