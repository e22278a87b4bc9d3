// Stand-in for Minecraft: draws two-legged mobs such as zombies.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.MobEntity;

public class BipedRenderer<T extends MobEntity, M extends BipedModel<T>> extends LivingRenderer<T, M> {
    public BipedRenderer(EntityRendererManager renderManager, M model) {
        super(renderManager, model);
    }
}
