/*
 * Builds the head models and shared render constants that skull data uses. Methods that take
 * arguments build a new model on every call, and may adjust its style or texture offset before
 * returning it. The public static model fields are single instances, created once when the class
 * loads and shared by every caller. A null style or a false hood flag leaves the model exactly as
 * its constructor made it.
 */
package com.fenmerex.justanotherheadmod.skulldata;

import com.fenmerex.justanotherheadmod.client.AnotherHeadModel;
import com.fenmerex.justanotherheadmod.client.AnotherSmallerHeadModel;
import com.fenmerex.justanotherheadmod.client.BlockCrossModel;
import com.fenmerex.justanotherheadmod.client.HorseHeadModel;
import com.fenmerex.justanotherheadmod.client.RavagerHeadModel;
import com.fenmerex.justanotherheadmod.client.SimpleAnimalHeadModel;
import com.fenmerex.justanotherheadmod.client.TallHeadModel;
import com.fenmerex.justanotherheadmod.util.RenderHelper;

import net.minecraft.util.ResourceLocation;

public class Common {

    public static final int MAX_LAYERS = 4;
    /**
     * Equals 1/16, so a count of sixteenths times this gives a double. For example, 10 * pixel =
     * 0.625.
     */
    public static final double pixel = 0.0625;

    /**
     * One eyes-type helper, bound to the vanilla spider eye texture, built once and reused by
     * every caller.
     */
    public static final RenderHelper spiderEyesRenderer = new RenderHelper(RenderHelper.RenderHelperType.EYES, new ResourceLocation("textures/entity/spider_eyes.png"));

    /**
     * Gives the same result as the two-argument overload called with a null style: a plain head
     * model with sizes 64 and 32.
     */
    public static AnotherHeadModel genericModel32(float inflate){ return new AnotherHeadModel(64, 32, inflate); }
    /**
     * Builds a new model and applies the style only when one is given, so passing null is the same
     * as calling genericModel32(inflate).
     */
    public static AnotherHeadModel genericModel32(float inflate, AnotherHeadModel.HeadModelStyle style){
        AnotherHeadModel model = new AnotherHeadModel(64,32, inflate);
        if(style != null)
            model.adjustToModel(style);
        return model;
    }
    public static AnotherHeadModel genericModel64(float inflate){
        return new AnotherHeadModel(64, 64, inflate);
    }
    /**
     * Matches the 32 overload except that the second size argument is 64. A null style skips
     * adjustToModel.
     */
    public static AnotherHeadModel genericModel64(float inflate, AnotherHeadModel.HeadModelStyle style){
        AnotherHeadModel model = new AnotherHeadModel(64,64, inflate);
        if(style != null)
            model.adjustToModel(style);
        return model;
    }

    /**
     * The flag only picks between the OCELOT and CAT styles. Inflate is fixed at 0, and each call
     * builds a new model.
     */
    public static SimpleAnimalHeadModel catModel(boolean ocelot){ return new SimpleAnimalHeadModel(ocelot ? SimpleAnimalHeadModel.AnimalModelStyle.OCELOT : SimpleAnimalHeadModel.AnimalModelStyle.CAT, 64, 32, 0); }

    /**
     * Starts from the plain 64 by 32 head model and moves its texture offset to 32, 4 before
     * returning it.
     */
    public static AnotherHeadModel spiderModel(float inflate){
        AnotherHeadModel model = new AnotherHeadModel(64,32, inflate);
        model.changeTextureOffset(32,4);
        return model;
    }

    /**
     * This field and the other animal model fields below are single instances, built at class load
     * and shared by every caller. The factory methods, by contrast, return a new model per call.
     */
    public static SimpleAnimalHeadModel chickenModel = new SimpleAnimalHeadModel(SimpleAnimalHeadModel.AnimalModelStyle.CHICKEN, 64, 32, 0);
    public static SimpleAnimalHeadModel cowModel = new SimpleAnimalHeadModel(SimpleAnimalHeadModel.AnimalModelStyle.COW, 64, 32, 0);
    public static SimpleAnimalHeadModel dolphinModel = new SimpleAnimalHeadModel(SimpleAnimalHeadModel.AnimalModelStyle.DOLPHIN, 64, 64, 0);
    public static HorseHeadModel donkeyModel = new HorseHeadModel(HorseHeadModel.HorseEarStyle.DONKEY, 64, 64, 0);
    /**
     * A true hood applies the HOOD style, and false leaves the tall model as built. genericTall128
     * differs only in passing 128 as the second size.
     */
    public static TallHeadModel genericTall64(float inflate, boolean hood){
        TallHeadModel model = new TallHeadModel(64, 64, inflate);
        if(hood)
            model.adjustToModel(TallHeadModel.TallModelStyle.HOOD);
        return model;
    }
    public static TallHeadModel genericTall128(float inflate, boolean hood){
        TallHeadModel model = new TallHeadModel(64, 128, inflate);
        if(hood)
            model.adjustToModel(TallHeadModel.TallModelStyle.HOOD);
        return model;
    }

    public static SimpleAnimalHeadModel foxModel = new SimpleAnimalHeadModel(SimpleAnimalHeadModel.AnimalModelStyle.FOX, 48, 32, 0);

    public static HorseHeadModel horseModel(float inflate){ return new HorseHeadModel(HorseHeadModel.HorseEarStyle.HORSE, 64, 64, inflate); }

    public static TallHeadModel golemTall(float inflate){ return new TallHeadModel(128, 128, inflate); }
    /**
     * Always applies ILLAGER_HOOD, with sizes 64 and 64.
     */
    public static TallHeadModel illagerHood(float inflate){
        TallHeadModel model = new TallHeadModel(64,64, inflate);
        model.adjustToModel(TallHeadModel.TallModelStyle.ILLAGER_HOOD);
        return model;
    }
    /**
     * The same hood, on a 128 high texture when tall is true, as genericTall128 is.
     */
    public static TallHeadModel illagerHood(float inflate, boolean tall){
        TallHeadModel model = new TallHeadModel(64, tall ? 128 : 64, inflate);
        model.adjustToModel(TallHeadModel.TallModelStyle.ILLAGER_HOOD);
        return model;
    }

    public static SimpleAnimalHeadModel llamaModel(float inflate){ return new SimpleAnimalHeadModel(SimpleAnimalHeadModel.AnimalModelStyle.LLAMA, 128, 64, inflate);}

    /**
     * Only passes the attachment style on; unlike the other factories, it takes no size or inflate
     * arguments.
     */
    public static BlockCrossModel mushroom(BlockCrossModel.AttachmentStyle style){ return new BlockCrossModel(style); }

    public static SimpleAnimalHeadModel pandaModel = new SimpleAnimalHeadModel(SimpleAnimalHeadModel.AnimalModelStyle.PANDA, 64, 64, 0);
    public static SimpleAnimalHeadModel birdModel = new SimpleAnimalHeadModel(SimpleAnimalHeadModel.AnimalModelStyle.BIRD, 32, 32, 0);
    public static SimpleAnimalHeadModel bearModel = new SimpleAnimalHeadModel(SimpleAnimalHeadModel.AnimalModelStyle.BEAR, 128, 64, 0);
    public static SimpleAnimalHeadModel rabbitModel = new SimpleAnimalHeadModel(SimpleAnimalHeadModel.AnimalModelStyle.RABBIT, 64, 32, 0);
    public static RavagerHeadModel ravagerModel = new RavagerHeadModel();
    /**
     * The plain head on the hoglin's 128 by 64 texture.
     */
    public static AnotherHeadModel hoglinModel = new AnotherHeadModel(128, 64, 0);

    /**
     * A true wool flag selects SHEEP_WOOL, otherwise SHEEP. Both use sizes 64 and 32 and inflate
     * 0.
     */
    public static SimpleAnimalHeadModel sheepModel(boolean wool){ return new SimpleAnimalHeadModel(wool ? SimpleAnimalHeadModel.AnimalModelStyle.SHEEP_WOOL : SimpleAnimalHeadModel.AnimalModelStyle.SHEEP, 64, 32, 0); }

    /**
     * Uses the smaller head model and shifts its texture offset to 0, 52. It takes no arguments
     * but still returns a new model per call.
     */
    public static AnotherSmallerHeadModel shulkerModel(){
        AnotherSmallerHeadModel model = new AnotherSmallerHeadModel(64,64,0);
        model.changeTextureOffset(0, 52);
        return model;
    }

    public static SimpleAnimalHeadModel turtleModel = new SimpleAnimalHeadModel(SimpleAnimalHeadModel.AnimalModelStyle.TURTLE, 128, 64, 0);

    public static TallHeadModel villagerTall(float inflate){
        TallHeadModel model = new TallHeadModel(64, 64, inflate);
        model.adjustToModel(TallHeadModel.TallModelStyle.VILLAGER);
        return model;
    }
    /**
     * Always uses inflate 0 and sizes 64 and 128, and always applies the WITCH_HAT style.
     */
    public static TallHeadModel witchTall(){
        TallHeadModel model = new TallHeadModel(64, 128, 0f);
        model.adjustToModel(TallHeadModel.TallModelStyle.WITCH_HAT);
        return model;
    }

    public static SimpleAnimalHeadModel wolfModel = new SimpleAnimalHeadModel(SimpleAnimalHeadModel.AnimalModelStyle.WOLF, 64, 32, 0);
}
