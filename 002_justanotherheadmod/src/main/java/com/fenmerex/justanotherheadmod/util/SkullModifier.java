package com.fenmerex.justanotherheadmod.util;

/**
 * A SkullModifier is data which relates to a particular Skull's hat and/or overlay variant.
 * These SkullModifiers are typically packaged in arrays and passed into custom a Skull's SkullData,
 * which then informs Creative Tab Item logic with additional creative skull items.
 */
public class SkullModifier
{
    /**
     * The suffix is the layer number, where 0 is the base skull and 2 is the topmost.
     */
    private final String variant0;
    private final String variant1;
    private final String variant2;
    private final Float[] tint0;
    private final Float[] tint1;
    private final Float[] tint2;

    /**
     * Builds a SkullModifier entirely from a layer-1 tint.
     */
    public SkullModifier(Float[] tint1) {
        this.variant0 = null;
        this.variant1 = null;
        this.variant2 = null;
        this.tint0 = null;
        this.tint1 = tint1;
        this.tint2 = null;
    }

    /**
     * Builds a SkullModifier entirely from layer variants.
     */
    public SkullModifier(String variant0, String variant1, String variant2) {
        this.variant0 = variant0;
        this.variant1 = variant1;
        this.variant2 = variant2;
        this.tint0 = null;
        this.tint1 = null;
        this.tint2 = null;
    }

    /**
     * Builds a SkullModifier entirely from the top two layer variants.
     */
    public SkullModifier(String variant0, String variant1) {
        // variant2 stays null, which leaves the topmost layer unaltered.
        this.variant0 = variant0;
        this.variant1 = variant1;
        this.variant2 = null;
        this.tint0 = null;
        this.tint1 = null;
        this.tint2 = null;
    }

    /**
     * Builds a SkullModifier entirely from the base layer variant.
     */
    public SkullModifier(String variant0) {
        this.variant0 = variant0;
        this.variant1 = null;
        this.variant2 = null;
        this.tint0 = null;
        this.tint1 = null;
        this.tint2 = null;
    }

    /**
     * Returns a variant string of a specific layer. Layer 0 is for the base skull, 2 is for the topmost skull.
     * Test for null before assuming null is a bad thing. null can also mean no alteration for a particular layer.
     */
    public String getVariantName(int layer) {
        // A layer outside 0 to 2 gives null, the same as an unset layer, so out-of-range input
        // reads as "no alteration".
        switch(layer)
        {
        case 0:
            return variant0;
        case 1:
            return variant1;
        case 2:
            return variant2;
        default:
            return null;
        }
    }

    /**
     * Returns an array of floats corresponding to a layer's RGB tints, all ranging from 0-1. Layer 0 is for the base
     * skull, 2 is for the topmost skull. If the array is null or empty, assume no alteration. Tint layer arrays will
     * only have 3 floats at the most, in order of RGB. If more than 3 or some other value is found, ignore all.
     */
    public Float[] getTintArray(int layer) {
        // Arrays are returned as stored, not copied, so writing into one alters this modifier.
        // Layers outside 0 to 2 give null.
        switch(layer)
        {
        case 0:
            return tint0;
        case 1:
            return tint1;
        case 2:
            return tint2;
        default:
            return null;
        }
    }
}
