/*
 * Builds a ravager head as one renderer tree. The tree is a 16x20x16 block with a flat underside
 * plane and a nose, plus child renderers for the horns and the jaw. adjustSkull lets the
 * superclass apply its rotation and then swings the jaw from the animation tick. The render
 * override draws the whole tree at three quarters size.
 */
package com.fenmerex.justanotherheadmod.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RavagerHeadModel extends AbstractHeadModel
{
    protected ModelRenderer jaw;
    protected ModelRenderer horns;

    public RavagerHeadModel()
    {
        super(128, 128, 0F);
    }

    @Override
    protected void modelInit(Integer offsetX, Integer offsetY, Float inflate)
    {
        // The offsets are stored, but every UV below is a fixed value, so changing them does not
        // move this head's texture.
        textureOffsetX = offsetX;
        textureOffsetY = offsetY;
        this.inflate = inflate;
        this.main = null;
        // Each build makes a new root, so the horns and jaw fields are replaced along with it.
        this.main = new ModelRenderer(this, 0, 0);
        this.main.func_78793_a(0F, 0F, 0F);
        this.main.func_228301_a_(-8F, -21F, -8F, 16F, 20F, 16F, 0F);
        this.main.func_78784_a(44, 101).func_228301_a_(-8F, -3F, -8F, 16F, 0F, 16F, 0F);
        this.main.func_217178_a("nose", -2F, -7F, -11.999F, 4, 8, 4, 0, 0, 0);

        this.horns = new ModelRenderer(this, 0, 0);
        this.horns.func_78793_a(-1F, -19F, -1.25F);
        this.horns.field_78795_f = 1.0995557F;
        this.horns.func_78784_a(0, 0);
        this.horns.func_217178_a("hornR", -8.999F, -12.9F, -6F, 2, 14, 4, 0, 74, 55);
        this.horns.func_217178_a("hornL", 8.999F, -12.9F, -6F, 2, 14, 4, 0, 74, 55);
        // Horns and jaw are children of main, so they follow its rotation and are drawn when main
        // is rendered.
        this.main.func_78792_a(horns);

        this.jaw = new ModelRenderer(this, 0, 0);
        this.jaw.func_78793_a(0F, -3F, 8F);
        this.jaw.field_78795_f = 0.0367F;
        this.jaw.func_78784_a(0, 36).func_228301_a_(-8F, 0F, -16F, 16F, 3F, 16F, 0F);
        this.jaw.func_78784_a(76, 101).func_228301_a_(-8F, 2F, -16F, 16F, 0.0F, 16F, 0.0F);
        this.main.func_78792_a(jaw);
    }

    @Override
    public void adjustSkull(float animTick, float yAxisRotation, float xAxisRotation)
    {
        super.adjustSkull(animTick, yAxisRotation, xAxisRotation);
        // The jaw angle is (1 + sin(0.2·π·tick))·0.0367, which stays between 0 and 0.0734 radians
        // and repeats every 10 ticks. Tick 2.5 gives the widest 0.0734, tick 7.5 gives 0, and tick
        // 0 gives 0.0367, the same angle set at build time.
        this.jaw.field_78795_f = (1F + (float) Math.sin(Math.PI*(animTick*0.20D)))*0.0367F;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
    {
        matrixStackIn.func_227860_a_();
        matrixStackIn.func_227861_a_(0D, 0D, 0D);
        // The 0.75 scale shrinks every box in the tree, so the 16-wide block renders 12 units
        // wide.
        matrixStackIn.func_227862_a_(0.75F, 0.75F, 0.75F);
        this.main.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        // Popping restores the matrix pushed above, so the scale does not reach whatever is
        // rendered next.
        matrixStackIn.func_227865_b_();
    }
}
