/*
 * Builds a skull model taller than a normal head, an 8x10x8 base box with a nose and mole, then
 * adds parts for a chosen style. modelInit rebuilds the base and stores the style, texture offsets
 * and inflate. adjustToModel calls it again with the stored offsets and inflate, then attaches the
 * hood, profession hat, turban or witch hat to the new base. adjustVillager shows or hides the
 * villager hood and hat afterwards.
 */
package com.fenmerex.justanotherheadmod.client;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TallHeadModel extends AbstractHeadModel {
    private TallModelStyle style;
    private ModelRenderer hood;
    private ModelRenderer profession_hat;

    public enum TallModelStyle {
        HOOD, ILLAGER_HOOD, SEMI_ENCHANTER_TURBAN, VILLAGER, WITCH_HAT
    }

    public TallHeadModel(int textureWdth, int textureHght, float inflate) {
        super(textureWdth, textureHght, inflate);
    }

    @Override
    protected void modelInit(Integer offsetX, Integer offsetY, Float inflate) {
        // The stored style is passed through, so before any adjustToModel call it may still be
        // null; null differs from ILLAGER_HOOD, so the nose and mole are still built.
        modelInit(style, offsetX, offsetY, inflate);
    }

    protected void modelInit(TallModelStyle style, Integer offsetX, Integer offsetY, Float inflate) {
        this.style = style;

        this.textureOffsetX = offsetX;
        this.textureOffsetY = offsetY;
        this.inflate = inflate;

        // main is replaced on every call, so parts attached by an earlier adjustToModel are
        // dropped rather than piling up.
        this.main = null;
        this.main = new ModelRenderer(this, 0, 0);
        this.main.func_78793_a(0.0F, 0.0F, 0.0F);
        // The illager hood reads the base box 32 pixels further right, the same texture region the
        // HOOD and turban overlays use below.
        this.main.func_217178_a("8x10x8", -4.0F, -10.0F, -4.0F, 8, 10, 8, inflate, offsetX + (style == TallModelStyle.ILLAGER_HOOD ? 32 : 0), offsetY);

        //Normal nose
        if(style != TallModelStyle.ILLAGER_HOOD) {
            this.main.func_217178_a("nose", -1.0F, -3.0F, -6.0F, 2, 4, 2, inflate, offsetX + 24, offsetY);
            // The mole is inflated 0.25 less than the rest and sits at z -6.75, just in front of
            // the nose face at z -6.
            this.main.func_217178_a("mole", 0.0F, -1.0F, -6.75F, 1, 1, 1, inflate - 0.25F, offsetX, offsetY);
        }
    }

    //Adjusting model to various items
    public void adjustToModel(TallModelStyle style) {
        // The rebuild must come first so the parts below attach to the fresh main and not to a
        // discarded one.
        modelInit(style, this.textureOffsetX, this.textureOffsetY, this.inflate);
        switch(style) {
        case VILLAGER:
            this.profession_hat = (new ModelRenderer(this)).func_78787_b(64, 64);
            this.profession_hat.func_78793_a(0.0F, 0.0F, 0.0F);
            profession_hat.func_78784_a(this.textureOffsetX + 30, this.textureOffsetY + 47).func_228301_a_(-8.0F, -8.0F, -6.0F, 16.0F, 16.0F, 1.0F, this.inflate);
            // -1.5707964 radians is -90 degrees, tipping the 16x16x1 plate to lie flat as a brim.
            profession_hat.field_78795_f = -1.5707964F;
            this.main.func_78792_a(profession_hat);
            //Falls through: villagers also get the hood
        case HOOD:
            this.hood = (new ModelRenderer(this)).func_78787_b(64, 64);
            // Same box as the base, inflated 0.45 more, so it wraps the head as an outer layer.
            this.hood.func_78784_a(this.textureOffsetX+32, this.textureOffsetY).func_228301_a_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, this.inflate + 0.45F);
            this.main.func_78792_a(hood);

            break;
        case SEMI_ENCHANTER_TURBAN:
            // The box spans y -14 to -6, so it rises 4 units above the base top at -10.
            this.main.func_217178_a("'turban'", -4.0F, -14F, -4.0F, 8, 8, 8, this.inflate + 0.45F, this.textureOffsetX+32, this.textureOffsetY);
            break;
        case WITCH_HAT:
            // ILLAGER_HOOD has no case here and keeps only the base box from modelInit.
            ModelRenderer witchhat = this.getWitchHat();
            this.main.func_78792_a(witchhat);
            break;
        }
    }

    public void adjustVillager(boolean jacket) {
        // Only the VILLAGER style creates both parts, so other styles are left untouched.
        if(this.style == TallModelStyle.VILLAGER) {
            this.hood.field_78806_j = jacket;
            this.profession_hat.field_78806_j = jacket;
        }
    }

    private ModelRenderer getWitchHat() {
        // The hat reads a 64x128 texture, taking rows at v 64, 76, 87 and 95. Each tier hangs off
        // the previous one at offset (1.75, y, 2) and tilts twice as far: -3, -6 and -12 degrees
        // on x, and 1.5, 3 and 6 on z.
        ModelRenderer witchhat = (new ModelRenderer(this)).func_78787_b(64, 128);
        // The -5 offsets center the 10-wide brim, and y -10.03125 sets it just above the base top
        // at -10.
        witchhat.func_78793_a(-5.0F, -10.03125F, -5.0F);
        witchhat.func_78784_a(0, 64).func_228300_a_(0.0F, 0.0F, 0.0F, 10.0F, 2.0F, 10.0F);
        ModelRenderer witchhatB = (new ModelRenderer(this)).func_78787_b(64, 128);
        witchhatB.func_78793_a(1.75F, -4.0F, 2.0F);
        witchhatB.func_78784_a(0, 76).func_228300_a_(0.0F, 0.0F, 0.0F, 7.0F, 4.0F, 7.0F);
        witchhatB.field_78795_f = -0.05235988F;
        witchhatB.field_78808_h = 0.02617994F;
        witchhat.func_78792_a(witchhatB);
        ModelRenderer witchhatC = (new ModelRenderer(this)).func_78787_b(64, 128);
        witchhatC.func_78793_a(1.75F, -4.0F, 2.0F);
        witchhatC.func_78784_a(0, 87).func_228300_a_(0.0F, 0.0F, 0.0F, 4.0F, 4.0F, 4.0F);
        witchhatC.field_78795_f = -0.10471976F;
        witchhatC.field_78808_h = 0.05235988F;
        witchhatB.func_78792_a(witchhatC);
        ModelRenderer witchhatD = (new ModelRenderer(this)).func_78787_b(64, 128);
        witchhatD.func_78793_a(1.75F, -2.0F, 2.0F);
        witchhatD.func_78784_a(0, 95).func_228301_a_(0.0F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F, 0.25F);
        witchhatD.field_78795_f = -0.20943952F;
        witchhatD.field_78808_h = 0.10471976F;
        witchhatC.func_78792_a(witchhatD);
        return witchhat;
    }
}
