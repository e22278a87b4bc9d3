// Stand-in for Minecraft: an entity model whose head is one box on a rotation point above its body.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public abstract class HeadedModel<T extends Entity> extends EntityModel<T> implements IHasHead {
    protected final ModelRenderer head;

    protected HeadedModel(int headHeight) {
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0.0F, 0.0F, 0.0F);
        head.func_228300_a_(-4.0F, -headHeight, -4.0F, 8.0F, headHeight, 8.0F);
        parts.add(head);
    }

    @Override
    public ModelRenderer func_205072_a() {
        return head;
    }
}
