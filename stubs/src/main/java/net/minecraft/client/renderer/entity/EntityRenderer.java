// Stand-in for Minecraft: draws one kind of entity.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRendererManager renderManager;

    protected EntityRenderer(EntityRendererManager renderManager) {
        this.renderManager = renderManager;
    }

    /**
     * Abstract here and without Minecraft's entity yaw argument.
     */
    public abstract void render(T entity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight);
}
