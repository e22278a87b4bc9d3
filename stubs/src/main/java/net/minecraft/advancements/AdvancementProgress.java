// Stand-in for Minecraft: a player's progress in one advancement.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
    private final Set<String> criteria;
    private final Set<String> granted = new LinkedHashSet<>();

    AdvancementProgress(Set<String> criteria) {
        this.criteria = criteria;
    }

    /** Done once every criterion is granted. */
    public boolean func_192105_a() {
        // Needs every criterion; the game checks requirement groups, where one criterion per group
        // suffices.
        return !criteria.isEmpty() && granted.containsAll(criteria);
    }

    public Iterable<String> func_192107_d() {
        List<String> remaining = new ArrayList<>(criteria);
        remaining.removeAll(granted);
        return remaining;
    }

    boolean grant(String criterion) {
        return criteria.contains(criterion) && granted.add(criterion);
    }
}
