// Stand-in for Minecraft: the "villager" section of a villager texture's .mcmeta: which hat it has.
package net.minecraft.client.resources.data;

import com.google.gson.JsonObject;
import java.util.Locale;
import net.minecraft.resources.data.IMetadataSectionSerializer;

public class VillagerMetadataSection {
    public static final IMetadataSectionSerializer<VillagerMetadataSection> field_217827_a = new IMetadataSectionSerializer<VillagerMetadataSection>() {
        @Override
        public String getSectionName() {
            return "villager";
        }

        @Override
        public VillagerMetadataSection deserialize(JsonObject json) {
            // An unknown hat name throws here, since valueOf is used; Minecraft falls back to
            // none.
            return new VillagerMetadataSection(HatType.valueOf(json.has("hat") ? json.get("hat").getAsString().toUpperCase(Locale.ROOT) : "NONE"));
        }
    };

    private final HatType hat;

    public VillagerMetadataSection(HatType hat) {
        this.hat = hat;
    }

    public HatType func_217826_a() {
        return hat;
    }

    public enum HatType {
        NONE, PARTIAL, FULL
    }
}
