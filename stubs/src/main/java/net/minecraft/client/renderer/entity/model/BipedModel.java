// Stand-in for Minecraft: the model of two-legged mobs, players and armor stands.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends HeadedModel<T> {
    public BipedModel() {
        super(8);
    }
}
