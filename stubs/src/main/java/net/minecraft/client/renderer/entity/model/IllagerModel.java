// Stand-in for Minecraft: the model of illagers, whose heads are ten pixels tall.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.MobEntity;

public class IllagerModel<T extends MobEntity> extends HeadedModel<T> {
    public IllagerModel() {
        super(10);
    }
}
