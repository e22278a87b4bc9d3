// Stand-in for Minecraft: draws armor stands.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.item.ArmorStandEntity;

public class ArmorStandRenderer extends LivingRenderer<ArmorStandEntity, BipedModel<ArmorStandEntity>> {
    public ArmorStandRenderer(EntityRendererManager renderManager) {
        // Unlike Minecraft, adds no layers.
        super(renderManager, new BipedModel<>());
    }
}
