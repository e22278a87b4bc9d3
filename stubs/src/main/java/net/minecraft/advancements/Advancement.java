// Stand-in for Minecraft: an advancement: its id, title and criteria.
package net.minecraft.advancements;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class Advancement {
    private final ResourceLocation id;
    private final ITextComponent title;
    private final Set<String> criteria;

    public Advancement(ResourceLocation id, ITextComponent title, Set<String> criteria) {
        this.id = id;
        this.title = title;
        this.criteria = Collections.unmodifiableSet(new LinkedHashSet<>(criteria));
    }

    public ResourceLocation func_192067_g() {
        return id;
    }

    public Set<String> getCriteria() {
        return criteria;
    }

    /** The title in square brackets, as chat shows it. */
    public ITextComponent func_193123_j() {
        // Brackets the title only; with a display, the game also colours it and adds hover text.
        return new StringTextComponent("[").func_150257_a(title).func_150257_a(new StringTextComponent("]"));
    }
}
