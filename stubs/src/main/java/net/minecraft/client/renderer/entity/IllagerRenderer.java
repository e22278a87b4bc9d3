// Stand-in for Minecraft: draws illagers.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.IllagerModel;
import net.minecraft.entity.MobEntity;

/**
 * Concrete here; Minecraft's is abstract.
 */
public class IllagerRenderer<T extends MobEntity> extends LivingRenderer<T, IllagerModel<T>> {
    public IllagerRenderer(EntityRendererManager renderManager) {
        super(renderManager, new IllagerModel<>());
    }
}
