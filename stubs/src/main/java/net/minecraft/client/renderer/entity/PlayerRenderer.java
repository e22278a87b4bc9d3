// Stand-in for Minecraft: draws players, one renderer per skin shape.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.player.PlayerEntity;

public class PlayerRenderer extends LivingRenderer<PlayerEntity, BipedModel<PlayerEntity>> {
    private final boolean slim;

    public PlayerRenderer(EntityRendererManager renderManager, boolean slim) {
        super(renderManager, new BipedModel<>());
        this.slim = slim;
    }

    public boolean isSlim() {
        return slim;
    }
}
