// Stand-in for Minecraft: the model of villagers and wandering traders, whose heads are ten pixels tall.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public class VillagerModel<T extends Entity> extends HeadedModel<T> {
    public VillagerModel() {
        super(10);
    }
}
