// Stand-in for Minecraft: how something is drawn: its kind and texture (nothing is drawn here).
package net.minecraft.client.renderer;

import java.util.Objects;
import javax.annotation.Nullable;
import net.minecraft.util.ResourceLocation;

/**
 * Types here hold only a kind and a texture, are made anew on each call and are equal by value,
 * and the energy swirl keeps neither offset, so two swirls that differ only in offsets are equal.
 */
public final class RenderType {
    private final String kind;
    @Nullable
    private final ResourceLocation texture;

    private RenderType(String kind, @Nullable ResourceLocation texture) {
        this.kind = kind;
        this.texture = texture;
    }

    public static RenderType func_228641_d_() {
        return new RenderType("cutout", null);
    }

    public static RenderType func_228640_c_(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    public static RenderType func_228642_d_(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull_z_offset", texture);
    }

    public static RenderType func_228644_e_(ResourceLocation texture) {
        return new RenderType("entity_translucent", texture);
    }

    public static RenderType func_228652_i_(ResourceLocation texture) {
        return new RenderType("eyes", texture);
    }

    /** The scrolling swirl of charged creepers; the offsets only move the texture. */
    public static RenderType func_228636_a_(ResourceLocation texture, float u, float v) {
        return new RenderType("energy_swirl", texture);
    }

    public String getKind() {
        return kind;
    }

    @Nullable
    public ResourceLocation getTexture() {
        return texture;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RenderType && ((RenderType) o).kind.equals(kind) && Objects.equals(((RenderType) o).texture, texture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, texture);
    }

    @Override
    public String toString() {
        return kind + "(" + texture + ")";
    }
}
