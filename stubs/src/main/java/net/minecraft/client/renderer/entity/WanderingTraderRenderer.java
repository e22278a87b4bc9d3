// Stand-in for Minecraft: draws wandering traders.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.VillagerModel;
import net.minecraft.entity.MobEntity;

public class WanderingTraderRenderer extends LivingRenderer<MobEntity, VillagerModel<MobEntity>> {
    public WanderingTraderRenderer(EntityRendererManager renderManager) {
        // Unlike Minecraft, adds no layers.
        super(renderManager, new VillagerModel<>());
    }
}
