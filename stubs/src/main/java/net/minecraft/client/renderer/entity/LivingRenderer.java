// Stand-in for Minecraft: draws a living entity: here only its layers, each given the entity's pose.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
    protected final M entityModel;
    protected final List<LayerRenderer<T, M>> layerRenderers = new ArrayList<>();

    protected LivingRenderer(EntityRendererManager renderManager, M model) {
        super(renderManager);
        this.entityModel = model;
    }

    @Override
    public M func_217764_d() {
        return entityModel;
    }

    public final boolean func_177094_a(LayerRenderer<T, M> layer) {
        return layerRenderers.add(layer);
    }

    public List<LayerRenderer<T, M>> getLayers() {
        return layerRenderers;
    }

    @Override
    public void render(T entity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        matrixStack.func_227860_a_();
        // Minecraft adds the entity's age in ticks.
        float ageInTicks = partialTicks;
        for (LayerRenderer<T, M> layer : layerRenderers) {
            // Limb and head angles are always zero, and the model itself is not drawn, unlike
            // Minecraft.
            layer.func_225628_a_(matrixStack, buffer, packedLight, entity, 0.0F, 0.0F, partialTicks, ageInTicks, 0.0F, 0.0F);
        }
        matrixStack.func_227865_b_();
    }
}
