/*
 * Builds a small animal head, chosen by an AnimalModelStyle, as boxes on a single root renderer,
 * main. The constructor, changeTextureOffset and changeInflation all go through the private
 * modelInit. That method discards main and rebuilds it with the current style and whichever of
 * offset and inflation is not being changed. Each box's UV is the stored offset plus a per-part
 * constant, so one texture layout can be shifted around a sheet. Rendering pushes a per-style
 * scale, draws main and pops.
 */
package com.fenmerex.justanotherheadmod.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SimpleAnimalHeadModel extends AbstractHeadModel
{
    /**
     * The current style is set by the constructor and carried into every rebuild, so changing
     * offset or inflation keeps the same animal.
     */
    private AnimalModelStyle animalStyle;

    public static enum AnimalModelStyle
    {
        BEAR, BIRD, CAT, CHICKEN, COW, DOLPHIN, FOX, LLAMA, LLAMA_OVERLAY, OCELOT, PANDA,
        PIG_FLOWERETTE, RABBIT, SHEEP, SHEEP_WOOL, SHEEP_HORNS, SHEEP_FLUFFY, SHEEP_FLUFFY_WOOL, TURTLE, WOLF
    }

    public SimpleAnimalHeadModel(AnimalModelStyle style, int textureWdth, int textureHght, float inflate)
    {
        super(textureWdth, textureHght, inflate);
        this.animalStyle = style;
        // This rebuilds with the style just stored, using whatever offset and inflation values the
        // fields hold after the superclass constructor.
        this.modelInit(animalStyle, Integer.valueOf(textureOffsetX), Integer.valueOf(textureOffsetY), Float.valueOf(this.inflate));
    }

    @Override
    public void changeTextureOffset(int offsetX, int offsetY)
    {
        // Only the offsets change here; the stored style and inflation go into the rebuild
        // unchanged.
        this.modelInit(animalStyle, Integer.valueOf(offsetX), Integer.valueOf(offsetY), Float.valueOf(this.inflate));
    }

    @Override
    public void changeInflation(float inflate)
    {
        // The stored offsets are kept and only the inflation is replaced, and the whole head is
        // rebuilt with it.
        this.modelInit(animalStyle, Integer.valueOf(textureOffsetX), Integer.valueOf(textureOffsetY), Float.valueOf(inflate));
    }

    @Override
    protected void modelInit(Integer offsetX, Integer offsetY, Float inflate)
    {
        // If no style has been stored yet, this falls back to the first constant, BEAR, so the
        // switch below gets a non-null style on this path.
        if (this.animalStyle == null) this.animalStyle = AnimalModelStyle.values()[0];
        this.modelInit(this.animalStyle, offsetX, offsetY, inflate);
    }

    private void modelInit(AnimalModelStyle modelStyle, Integer offsetX, Integer offsetY, Float inflate)
    {
        this.textureOffsetX = offsetX;
        this.textureOffsetY = offsetY;
        this.inflate = inflate;
        this.animalStyle = modelStyle;

        // Every build starts from a new root, so parts from a previous style or offset are
        // dropped. The mirror flag starts off, so the first boxes are not mirrored.
        this.main = null;
        this.main = new ModelRenderer(this, 0, 0);
        this.main.field_78809_i = false;
        this.main.func_78793_a(0F, 0F, 0F);

        switch(modelStyle)
        {
            case BEAR:
                this.main.func_217178_a("7^3", -3.5F, -7F, -3.5F, 7, 7, 7, inflate, offsetX, offsetY);
                this.main.func_217178_a("muzzle", -2.5F, -3F, -6F, 5, 3, 3, inflate, offsetX, offsetY + 44);
                this.main.func_217178_a("earR", -4.5F, -8F, -1.0F, 2, 2, 1, inflate, offsetX + 26, offsetY);
                // Boxes added after mirror is set flip their texture horizontally, so the left ear
                // reuses the right ear's UV region as a mirror image.
                this.main.field_78809_i = true;
                this.main.func_217178_a("earL", 2.5F, -8F, -1.0F, 2, 2, 1, inflate, offsetX + 26, offsetY);
            break;

            case BIRD:
                this.main.func_217178_a("2^3", -1F, -2F, 0F, 2, 2, 2, inflate, offsetX + 2, offsetY + 2);
                this.main.func_217178_a("head_upper", -1F, -3F, -2F, 2, 1, 4, inflate, offsetX + 10, offsetY);
                // The feather crest needs its own renderer to carry an X rotation of -0.2214 rad.
                // Its box has zero width, which makes a flat 5x4 plane. Its UV (2, 18) is fixed,
                // so it ignores offsetX and offsetY and gets no inflation.
                ModelRenderer head_feathers = new ModelRenderer(this, 0, 0);
                head_feathers.func_78793_a(0.0F, -7.0F, 0.0F);
                head_feathers.field_78795_f = -0.2214F;
                head_feathers.func_78784_a(2, 18).func_228300_a_(0.0F, 0.0F, 0.0F, 0.0F, 5.0F, 4.0F);
                this.main.func_78792_a(head_feathers);
                this.main.func_217178_a("beak", -0.5F, -2F, -1F, 1, 2, 1, inflate, offsetX + 11, offsetY + 7);
                this.main.func_217178_a("beak2", -0.5F, -2.45F, -1.75F, 1, 2, 1, inflate, offsetX + 16, offsetY + 7);
            break;

            // OCELOT falls through to CAT and gets the same boxes; only the render scale of 1.1
            // tells them apart.
            case OCELOT:
            case CAT:
                this.main.func_217178_a("5x4x5", -2.5F, -4F, -2.5F, 5, 4, 5, inflate, offsetX, offsetY);
                this.main.func_217178_a("muzzle", -1.5F, -2F, -3.5F, 3, 2, 1, inflate, offsetX + 1, offsetY + 25);
                this.main.func_217178_a("earR", -2F, -5F, 0.5F, 1, 1, 2, inflate, offsetX, offsetY + 10);
                this.main.func_217178_a("earL", 1F, -5F, 0.5F, 1, 1, 2, inflate, offsetX + 6, offsetY + 10);
            break;

            case CHICKEN:
                this.main.func_217178_a("4x6x3", -2F, -6F, -1.5F, 4, 6, 3, inflate, offsetX, offsetY);
                this.main.func_217178_a("beak", -2F, -4F, -3.5F, 4, 2, 2, inflate, offsetX + 14, offsetY);
                this.main.func_217178_a("red_thing", -1F, -2.001F, -2.5F, 2, 2, 2, inflate, offsetX + 14, offsetY + 4);
            break;

            case COW:
                this.main.func_217178_a("8x8x6", -4F, -8F, -3F, 8, 8, 6, inflate, offsetX, offsetY);
                this.main.func_217178_a("hornR", -5F, -9F, -1F, 1, 3, 1, inflate, offsetX + 22, offsetY);
                this.main.func_217178_a("hornL", 4F, -9F, -1F, 1, 3, 1, inflate, offsetX + 22, offsetY);
            break;

            case DOLPHIN:
                this.main.func_217178_a("8x7x6", -4F, -7F, -4F, 8, 7, 6, inflate, offsetX, offsetY);
                this.main.func_217178_a("bodybit", -4F, -7F, 2F, 8, 7, 2, inflate, offsetX + 33, offsetY + 11);
                this.main.func_217178_a("beak", -1F, -2F, -8F, 2, 2, 4, inflate, offsetX, offsetY + 13);
            break;

            case FOX:
                this.main.func_217178_a("8x6^2", -4F, -6F, -3F, 8, 6, 6, inflate, offsetX + 1, offsetY + 5);
                this.main.func_217178_a("muzzle", -2F, -2F, -6F, 4, 2, 3, inflate, offsetX + 6, offsetY + 18);
                this.main.func_217178_a("earR", -4F, -8F, -2F, 2, 2, 1, inflate, offsetX + 8, offsetY + 1);
                this.main.func_217178_a("earL", 2F, -8F, -2F, 2, 2, 1, inflate, offsetX + 15, offsetY + 1);
            break;

            case LLAMA_OVERLAY:
                this.main.func_217178_a("head_overlay", -4.5F, -10F, -3.5F, 9, 10, 7, inflate, offsetX + 96, offsetY + 16);
                this.main.func_217178_a("muzzle_overlay", -2.5F, -8.5F, -7F, 5, 5, 5, inflate, offsetX + 101, offsetY + 5);
                // Unlike the ear styles, here the right antler is the mirrored one, and mirroring
                // is switched off before the left. Both antlers have zero depth and read the same
                // UV region at offsetY + 48.
                this.main.field_78809_i = true;
                this.main.func_217178_a("antlerR", -11.5F, -24F, 0.5F, 8, 16, 0, inflate, offsetX, offsetY + 48);
                this.main.field_78809_i = false;
                this.main.func_217178_a("antlerL", 3.5F, -24F, 0.5F, 8, 16, 0, inflate, offsetX, offsetY + 48);
            break;

            case LLAMA:
                this.main.func_217178_a("8x10x6", -4F, -10F, -3F, 8, 10, 6, inflate, offsetX, offsetY + 14);
                this.main.func_217178_a("muzzle", -2F, -8F, -7F, 4, 4, 5, inflate, offsetX + 4, offsetY + 4);
                this.main.func_217178_a("earR", -4F, -13F, -1F, 3, 3, 2, inflate, offsetX + 17, offsetY);
                this.main.field_78809_i = true;
                this.main.func_217178_a("earL", 1F, -13F, -1F, 3, 3, 2, inflate, offsetX + 17, offsetY);
            break;

            case PANDA:
                this.main.func_217178_a("13x10x9", -6.5F, -10F, -4.5F, 13, 10, 9, inflate, offsetX, offsetY + 6);
                this.main.func_217178_a("muzzle", -3.5F, -5F, -6.5F, 7, 5, 2, inflate, offsetX + 45, offsetY + 16);
                this.main.func_217178_a("earR", -8.5F, -13F, -1.5F, 5, 4, 1, inflate, offsetX + 52, offsetY + 25);
                this.main.field_78809_i = true;
                this.main.func_217178_a("earL", 3.5F, -13F, -1.5F, 5, 4, 1, inflate, offsetX + 52, offsetY + 25);
            break;

            case PIG_FLOWERETTE :
                // Mud slab
                this.main.func_217178_a("mud_island", -1.0F, -9.0F, -3.0F, 4, 1, 4, inflate, offsetX + 24, offsetY);
                // flower stalk
                this.main.func_217178_a("flowerette", 0.0F, -15.0F, -1.0F, 4, 6, 1, inflate, offsetX + 40, offsetY);
            break;

            case RABBIT:
                this.main.func_217178_a("5x4x5", -2.5F, -4F, -2.5F, 5, 4, 5, inflate, offsetX + 32, offsetY);
                this.main.func_217178_a("nosey", -0.5F, -2.5F, -3F, 1, 1, 1, inflate, offsetX + 32, offsetY + 9);
                // Rotation is set per renderer, so each ear is its own child. Both ears pivot at
                // (0, -4, 2.5) and turn 0.2617994 rad about Y in opposite directions, which splays
                // them apart.
                ModelRenderer earR = new ModelRenderer(this, 0, 0);
                earR.func_78793_a(0F, -4F, 2.5F);
                earR.field_78796_g = -0.2617994F;
                earR.func_78784_a(offsetX + 52, offsetY).func_228301_a_(-2.5F, -5F, -1.0F, 2.0F, 5.0F, 1.0F, inflate);
                this.main.func_78792_a(earR);
                ModelRenderer earL = new ModelRenderer(this, 0, 0);
                earL.func_78793_a(0F, -4F, 2.5F);
                earL.field_78796_g = 0.2617994F;
                earL.func_78784_a(offsetX + 58, offsetY).func_228301_a_(0.5F, -5F, -1.0F, 2.0F, 5.0F, 1.0F, inflate);
                this.main.func_78792_a(earL);
            break;

            case SHEEP_FLUFFY:
            case SHEEP:
                // SHEEP_FLUFFY reuses the SHEEP box, moved 1.2 up and 1.0 toward negative z. Its y
                // -6.6 becomes -7.8 and its z -5 becomes -6. For plain SHEEP both boosts are 0.
                float boost_y = modelStyle.equals(AnimalModelStyle.SHEEP_FLUFFY) ? 1.2F : 0F;
                float boost_z = modelStyle.equals(AnimalModelStyle.SHEEP_FLUFFY) ? 1.0F : 0F;
                this.main.func_217178_a("6^2x8", -3F, -6.6F - boost_y, -5F - boost_z, 6, 6, 8, inflate, offsetX, offsetY);
            break;

            case SHEEP_FLUFFY_WOOL:
            case SHEEP_WOOL:
                // The wool is inflated 0.6 beyond the given value (inflate 0 gives 0.6), so it is
                // larger than a sheep head built with the same inflate. SHEEP_FLUFFY_WOOL shifts it
                // as SHEEP_FLUFFY shifts the head, so y -6.6 becomes -7.8 and z -3 becomes -4.
                float wool_y = modelStyle.equals(AnimalModelStyle.SHEEP_FLUFFY_WOOL) ? 1.2F : 0F;
                float wool_z = modelStyle.equals(AnimalModelStyle.SHEEP_FLUFFY_WOOL) ? 1.0F : 0F;
                this.main.func_217178_a("6^3", -3F, -6.6F - wool_y, -3F - wool_z, 6, 6, 6, inflate + 0.6F, offsetX, offsetY);
            break;

            case SHEEP_HORNS:
                this.main.func_217178_a("hornR", -7F, -7F, -3F, 4, 7, 6, inflate, offsetX, offsetY + 32);
                this.main.func_217178_a("hornR_tip", -7F, -3F, -6F, 4, 3, 3, inflate, offsetX + 20, offsetY + 32);
                this.main.field_78809_i = true;
                this.main.func_217178_a("hornL", 3F, -7F, -3F, 4, 7, 6, inflate, offsetX, offsetY + 32);
                this.main.func_217178_a("hornL_tip", 3F, -3F, -6F, 4, 3, 3, inflate, offsetX + 20, offsetY + 32);
                // Mirroring is switched off again after the left horn. The ear styles instead
                // leave it on at the end of their build.
                this.main.field_78809_i = false;
            break;

            // The turtle head is a single 6x5x6 box whose UV is shifted 3 to the right of the
            // offset.
            case TURTLE:
                this.main.func_217178_a("6x5x6", -3F, -5F, -3F, 6, 5, 6, inflate, offsetX + 3, offsetY);
            break;

            case WOLF:
                this.main.func_217178_a("6^2x4", -3F, -6F, -2F, 6, 6, 4, inflate, offsetX, offsetY);
                this.main.func_217178_a("muzzle", -1.5F, -2.999F, -5F, 3, 3, 4, inflate, offsetX, offsetY + 10);
                this.main.func_217178_a("earR", -3F, -8F, 0F, 2, 2, 1, inflate, offsetX + 16, offsetY + 14);
                this.main.field_78809_i = true;
                this.main.func_217178_a("earL", 1F, -8F, 0F, 2, 2, 1, inflate, offsetX + 16, offsetY + 14);
            break;
        }
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
    {
        matrixStackIn.func_227860_a_();
        matrixStackIn.func_227861_a_(0D, 0D, 0D);
        // OCELOT is drawn 10% larger than the identical CAT boxes, so its 5-wide head renders 5.5
        // units wide. RABBIT is drawn at 0.75, and every other style at 1.0.
        switch(animalStyle)
        {
            case OCELOT:
                matrixStackIn.func_227862_a_(1.1F, 1.1F, 1.1F);
            break;
            case RABBIT:
                matrixStackIn.func_227862_a_(0.75F, 0.75F, 0.75F);
            break;
            default:
                matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
            break;
        }
        this.main.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        // The pop undoes the push and the style scale, so neither reaches later rendering.
        matrixStackIn.func_227865_b_();
    }
}
