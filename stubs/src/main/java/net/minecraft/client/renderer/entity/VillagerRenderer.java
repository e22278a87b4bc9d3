// Stand-in for Minecraft: draws villagers.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.VillagerModel;
import net.minecraft.entity.merchant.villager.VillagerEntity;

public class VillagerRenderer extends LivingRenderer<VillagerEntity, VillagerModel<VillagerEntity>> {
    public VillagerRenderer(EntityRendererManager renderManager) {
        // Unlike Minecraft, adds no layers.
        super(renderManager, new VillagerModel<>());
    }
}
