// Stand-in for Minecraft: a model with a head part.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;

public interface IHasHead {
    ModelRenderer func_205072_a();
}
