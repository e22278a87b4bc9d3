// Stand-in for Minecraft: a model part: boxes, children, a rotation point and angles. Drawing feeds
// the 24 corners of each face of each visible box, moved by the matrix stack, to the vertex builder.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    private static final int[][] FACES = {{0, 1, 5, 4}, {3, 2, 6, 7}, {0, 2, 3, 1}, {4, 5, 7, 6}, {0, 4, 6, 2}, {1, 3, 7, 5}};

    private float textureWidth, textureHeight;
    private int textureOffsetX, textureOffsetY;
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    /**
     * Mirroring is stored but never read here; Minecraft flips the texture of mirrored boxes.
     */
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    /** Each box as min x, y, z and max x, y, z, in pixels, grown by its delta. */
    private final List<float[]> boxes = new ArrayList<>();
    private final List<ModelRenderer> children = new ArrayList<>();

    public ModelRenderer(Model model) {
        func_78787_b(model.field_78090_t, model.field_78089_u);
    }

    public ModelRenderer(Model model, int textureOffsetX, int textureOffsetY) {
        this(model);
        func_78784_a(textureOffsetX, textureOffsetY);
    }

    public ModelRenderer func_78784_a(int x, int y) {
        this.textureOffsetX = x;
        this.textureOffsetY = y;
        return this;
    }

    public ModelRenderer func_78787_b(int width, int height) {
        this.textureWidth = width;
        this.textureHeight = height;
        return this;
    }

    public ModelRenderer func_217178_a(String partName, float x, float y, float z, int width, int height, int depth, float delta, int texX, int texY) {
        func_78784_a(texX, texY);
        return func_228301_a_(x, y, z, width, height, depth, delta);
    }

    public ModelRenderer func_228300_a_(float x, float y, float z, float width, float height, float depth) {
        return func_228301_a_(x, y, z, width, height, depth, 0.0F);
    }

    public ModelRenderer func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) {
        boxes.add(new float[] {x - delta, y - delta, z - delta, x + width + delta, y + height + delta, z + depth + delta});
        return this;
    }

    public void func_78792_a(ModelRenderer child) {
        children.add(child);
    }

    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    /** Moves to the rotation point (pixels are sixteenths) and turns by z, then y, then x. */
    public void func_228307_a_(MatrixStack matrixStack) {
        matrixStack.func_227861_a_(field_78800_c / 16.0F, field_78797_d / 16.0F, field_78798_e / 16.0F);
        if (field_78808_h != 0.0F) {
            matrixStack.rotateZ(field_78808_h);
        }
        if (field_78796_g != 0.0F) {
            matrixStack.rotateY(field_78796_g);
        }
        if (field_78795_f != 0.0F) {
            matrixStack.rotateX(field_78795_f);
        }
    }

    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (!field_78806_j || (boxes.isEmpty() && children.isEmpty())) {
            return;
        }
        matrixStack.func_227860_a_();
        func_228307_a_(matrixStack);
        for (float[] box : boxes) {
            for (int[] face : FACES) {
                for (int corner : face) {
                    float[] p = matrixStack.transform(box[(corner & 1) == 0 ? 0 : 3] / 16.0F, box[(corner & 2) == 0 ? 1 : 4] / 16.0F,
                            box[(corner & 4) == 0 ? 2 : 5] / 16.0F);
                    // No texture coordinates or normals are passed, unlike Minecraft, whose faces
                    // carry both.
                    buffer.addVertex(p[0], p[1], p[2], red, green, blue, alpha, packedOverlay, packedLight);
                }
            }
        }
        for (ModelRenderer child : children) {
            child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        matrixStack.func_227865_b_();
    }
}
