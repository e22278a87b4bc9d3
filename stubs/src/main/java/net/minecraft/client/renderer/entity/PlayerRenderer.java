// Stand-in for Minecraft: draws players, one renderer per skin shape.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.player.PlayerEntity;

public class PlayerRenderer extends LivingRenderer<PlayerEntity, BipedModel<PlayerEntity>> {
    public PlayerRenderer(EntityRendererManager renderManager) {
        super(renderManager, new BipedModel<>());
    }
}
