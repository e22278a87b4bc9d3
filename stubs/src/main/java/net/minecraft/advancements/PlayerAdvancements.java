// Stand-in for Minecraft: one player's advancement progress.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

/**
 * Granting here only records progress; Minecraft also gives rewards and announces completion.
 */
public class PlayerAdvancements {
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

    public AdvancementProgress func_192747_a(Advancement advancement) {
        return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.getCriteria()));
    }

    public boolean func_192750_a(Advancement advancement, String criterion) {
        return func_192747_a(advancement).grant(criterion);
    }
}
