/*
 * Supplies the head models used by skull data. Factory methods build a fresh model on each call,
 * set by texture size, inflate amount and an optional style. Public static fields each hold one
 * model, built when the class loads and shared by every caller. The class also holds a fallback
 * item function and the size of one texture pixel in model units.
 */
package com.fenmerex.justanotherheadmod.skulldata;

import com.fenmerex.justanotherheadmod.client.AnotherHeadModel;
import com.fenmerex.justanotherheadmod.client.AnotherHeadModel.HeadModelStyle;
import com.fenmerex.justanotherheadmod.client.HorseHeadModel;
import com.fenmerex.justanotherheadmod.client.HorseHeadModel.HorseEarStyle;
import com.fenmerex.justanotherheadmod.client.RavagerHeadModel;
import com.fenmerex.justanotherheadmod.client.ShroomModel;
import com.fenmerex.justanotherheadmod.client.SimpleAnimalHeadModel;
import com.fenmerex.justanotherheadmod.client.SimpleAnimalHeadModel.AnimalModelStyle;
import com.fenmerex.justanotherheadmod.client.TallHeadModel;
import com.fenmerex.justanotherheadmod.client.TallHeadModel.TallModelStyle;

import java.util.function.Function;

import net.minecraft.item.ItemStack;

public class Common
{
    /* DEFAULT FUNC */

    public static Function<ItemStack, ItemStack> defaultFunc = (i) -> new ItemStack(null);

    /* MODELS */

    public static final double pixel = 1.0/16.0;

    /**
     * Builds a head with a 64 by 32 texture; a null style skips adjustToModel and keeps the
     * model's default shape.
     */
    public static AnotherHeadModel genericModel32(float inflate, HeadModelStyle style) {
        AnotherHeadModel model = new AnotherHeadModel(64, 32, inflate);
        if(style != null) model.adjustToModel(style);
        return model;
    }

    public static AnotherHeadModel genericModel64(float inflate, HeadModelStyle style) {
        AnotherHeadModel model = new AnotherHeadModel(64, 64, inflate);
        if(style != null) model.adjustToModel(style);
        return model;
    }

    /**
     * Applies no style and instead shifts the texture offset to 32, 4 on the 64 by 32 sheet.
     */
    public static AnotherHeadModel spiderModel(float inflate) {
        AnotherHeadModel model = new AnotherHeadModel(64, 32, inflate);
        model.changeTextureOffset(32, 4);
        return model;
    }

    /**
     * A single shared instance with no inflate, so any change one caller makes to it is seen by
     * all.
     */
    public static SimpleAnimalHeadModel cowModel = new SimpleAnimalHeadModel(AnimalModelStyle.COW, 64, 32, 0.0f);
    public static SimpleAnimalHeadModel dolphinModel = new SimpleAnimalHeadModel(AnimalModelStyle.DOLPHIN, 64, 64, 0.0f);

    public static HorseHeadModel donkeyModel = new HorseHeadModel(HorseEarStyle.DONKEY, 64, 64, 0.0f);
    /**
     * Builds a new tall model with a 64 by 64 texture on each call; hood true applies the HOOD
     * style, and false leaves the default.
     */
    public static TallHeadModel genericTall64(float inflate, boolean hood) {
        TallHeadModel model = new TallHeadModel(64, 64, inflate);
        if(hood) model.adjustToModel(TallModelStyle.HOOD);
        return model;
    }

    public static SimpleAnimalHeadModel foxModel = new SimpleAnimalHeadModel(AnimalModelStyle.FOX, 48, 32, 0.0f);
    public static HorseHeadModel horseModel(float inflate) {return new HorseHeadModel(HorseEarStyle.HORSE, 64, 64, inflate); }
    public static TallHeadModel golemTall = new TallHeadModel(128, 128, 0.0f);
    public static SimpleAnimalHeadModel llamaModel = new SimpleAnimalHeadModel(AnimalModelStyle.LLAMA, 128, 64, 0.0f);
    public static ShroomModel mushroom = new ShroomModel();
    public static SimpleAnimalHeadModel pandaModel = new SimpleAnimalHeadModel(AnimalModelStyle.PANDA, 64, 64, 0.0f);
    public static SimpleAnimalHeadModel bearModel = new SimpleAnimalHeadModel(AnimalModelStyle.BEAR, 128, 64, 0.0f);
    /**
     * Picks SHEEP_WOOL when wool is true and SHEEP otherwise, returning a new instance on each
     * call.
     */
    public static SimpleAnimalHeadModel sheepModel(boolean wool) { return new SimpleAnimalHeadModel(wool ? AnimalModelStyle.SHEEP_WOOL : AnimalModelStyle.SHEEP, 64, 32, 0.0f); }
    public static TallHeadModel villagerTall(float inflate) {
        TallHeadModel model = new TallHeadModel(64, 64, inflate);
        model.adjustToModel(TallModelStyle.PROFESSION_HAT);
        return model;
    }

    /**
     * Always uses a 64 by 128 texture, zero inflate and the WITCH_HAT style.
     */
    public static TallHeadModel witchTall() {
        TallHeadModel model = new TallHeadModel(64, 128, 0.0f);
        model.adjustToModel(TallModelStyle.WITCH_HAT);
        return model;
    }

    public static SimpleAnimalHeadModel wolfModel = new SimpleAnimalHeadModel(AnimalModelStyle.WOLF, 64, 32, 0.0f);
    public static RavagerHeadModel ravagerModel = new RavagerHeadModel();
}
