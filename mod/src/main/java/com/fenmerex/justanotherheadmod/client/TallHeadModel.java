/*
 * Builds tall humanoid heads in two steps. modelInit lays down the shared 8x10x8 head, and for
 * every style except ILLAGER_HOOD it also adds a nose and a mole. adjustToModel then rebuilds that
 * base and adds the parts for one TallModelStyle. Since adjustToModel calls modelInit first,
 * picking another style replaces the earlier extras instead of stacking them. adjustVillager only
 * toggles whether the villager hood and hat are shown.
 */
package com.fenmerex.justanotherheadmod.client;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TallHeadModel extends AbstractHeadModel
{
    /**
     * This stays null until a style is passed in. Because the build only compares it and never
     * switches on it, a null style builds the plain head with nose and mole.
     */
    private TallModelStyle style;

    private ModelRenderer hood;
    private ModelRenderer profession_hat;

    public static enum TallModelStyle
    {
        HOOD, ILLAGER_HOOD, SEMI_ENCHANTER_TURBAN, VILLAGER, WITCH_HAT
    }

    public TallHeadModel(int textureWdth, int textureHght, float inflate)
    {
        super(textureWdth, textureHght, inflate);
    }

    @Override
    protected void modelInit(Integer offsetX, Integer offsetY, Float inflate)
    {
        // A rebuild through this path keeps the current style but builds only the base head; the
        // style's extra parts come from adjustToModel.
        this.modelInit(this.style, offsetX, offsetY, inflate);
    }

    protected void modelInit(TallModelStyle style, Integer offsetX, Integer offsetY, Float inflate)
    {
        this.style = style;
        textureOffsetX = offsetX;
        textureOffsetY = offsetY;
        this.inflate = inflate;

        this.main = null;
        this.main = new ModelRenderer(this, 0, 0);
        this.main.func_78793_a(0F, 0F, 0F);

        // Head is same texture, except illagers
        this.main.func_217178_a("8x10x8", -4F, -10F, -4F, 8, 10, 8, inflate, offsetX + (style == TallModelStyle.ILLAGER_HOOD ? 32 : 0), offsetY);

        if (style != TallModelStyle.ILLAGER_HOOD)
        {
            // Generic head stuff
            this.main.func_217178_a("nose", -1F, -3F, -6F, 2, 4, 2, inflate, offsetX + 24, offsetY);
            // The mole uses inflate - 0.25, so at inflate 0 its box from z -6.75 to -5.75 shrinks
            // to -6.5 to -6.0. That places it just in front of the nose's front face at z -6.
            this.main.func_217178_a("mole", 0F, -1F, -6.75F, 1, 1, 1, (inflate - 0.25F), offsetX, offsetY);
        }
    }

    public void adjustToModel(TallModelStyle style)
    {
        // Rebuilding first drops any parts a previous style added, along with the base head.
        this.modelInit(style, Integer.valueOf(textureOffsetX), Integer.valueOf(textureOffsetY), Float.valueOf(this.inflate));
        // Style-specific stuff
        switch(style)
        {
            case VILLAGER:
                // The hat is a 16x16x1 plate turned -π/2 about X so it lies flat like a brim. Its
                // UV is the stored offset plus (30, 47) on a 64x64 texture.
                this.profession_hat = new ModelRenderer(this).func_78787_b(64, 64);
                this.profession_hat.func_78793_a(0F, 0.0F, 0.0F);
                this.profession_hat.func_78784_a(this.textureOffsetX + 30, this.textureOffsetY + 47)
                        .func_228301_a_(-8F, -8F, -6F, 16F, 16F, 1F, this.inflate);
                this.profession_hat.field_78795_f = (-(float)Math.PI / 2F);
                this.main.func_78792_a(this.profession_hat);
                // Villagers also get the hood
            case HOOD:
                // VILLAGER falls through to here with no break, so villagers get both the hat and
                // this hood. The hood repeats the head box inflated 0.45 more, so it encloses the
                // head. It uses the UV region at offsetX + 32, the same region ILLAGER_HOOD uses
                // for its head.
                this.hood = new ModelRenderer(this).func_78787_b(64, 64);
                this.hood.func_78784_a(this.textureOffsetX + 32, this.textureOffsetY)
                        .func_228301_a_(-4F, -10F, -4F, 8F, 10F, 8F, this.inflate + 0.45F);
                this.main.func_78792_a(this.hood);
            break;
            case SEMI_ENCHANTER_TURBAN:
                // The turban is an 8-unit cube starting at y -14, four units above the head top at
                // -10. It shares the hood's extra 0.45 inflation and its UV region.
                this.main.func_217178_a("'turban'", -4F, -14F, -4F, 8, 8, 8, inflate + 0.45F, this.textureOffsetX + 32, this.textureOffsetY);
            break;
            case WITCH_HAT:
                this.main.func_78792_a(this.getWitchHat());
            break;
        }
    }

    public void adjustVillager(boolean show_hat)
    {
        // The style check makes this do nothing for other styles. For VILLAGER, hood and
        // profession_hat are the renderers created by adjustToModel(VILLAGER).
        if (style == TallModelStyle.VILLAGER)
        {
            this.hood.field_78806_j = show_hat;
            this.profession_hat.field_78806_j = show_hat;
        }
    }

    private ModelRenderer getWitchHat()
    {
        // The witch hat ignores the stored offsets and inflation and reads fixed rows of a 64x128
        // texture. Each tier is a child of the one before, so its position and tilt add to its
        // parent's. The X tilts double at each level (-0.0524, -0.1047, -0.2094 rad), which bends
        // the tip further with each tier.
        ModelRenderer witchhat = new ModelRenderer(this).func_78787_b(64, 128);
        witchhat.func_78793_a(-5.0F, -10.03125F, -5.0F);
        witchhat.func_78784_a(0, 64).func_228300_a_(0.0F, 0.0F, 0.0F, 10.0F, 2.0F, 10.0F);
        ModelRenderer witchhatB = new ModelRenderer(this).func_78787_b(64, 128);
        witchhatB.func_78793_a(1.75F, -4.0F, 2.0F);
        witchhatB.func_78784_a(0, 76).func_228300_a_(0.0F, 0.0F, 0.0F, 7.0F, 4.0F, 7.0F);
        witchhatB.field_78795_f = -0.05235988F;
        witchhatB.field_78808_h = 0.02617994F;
        witchhat.func_78792_a(witchhatB);
        ModelRenderer witchhatC = new ModelRenderer(this).func_78787_b(64, 128);
        witchhatC.func_78793_a(1.75F, -4.0F, 2.0F);
        witchhatC.func_78784_a(0, 87).func_228300_a_(0.0F, 0.0F, 0.0F, 4.0F, 4.0F, 4.0F);
        witchhatC.field_78795_f = -0.10471976F;
        witchhatC.field_78808_h = 0.05235988F;
        witchhatB.func_78792_a(witchhatC);
        ModelRenderer witchhatD = new ModelRenderer(this).func_78787_b(64, 128);
        witchhatD.func_78793_a(1.75F, -2.0F, 2.0F);
        // Only the tip box gets inflation, 0.25; the other tiers use the addBox form without it.
        witchhatD.func_78784_a(0, 95).func_228301_a_(0.0F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F, 0.25F);
        witchhatD.field_78795_f = -0.20943952F;
        witchhatD.field_78808_h = 0.10471976F;
        witchhatC.func_78792_a(witchhatD);
        return witchhat;
    }
}
