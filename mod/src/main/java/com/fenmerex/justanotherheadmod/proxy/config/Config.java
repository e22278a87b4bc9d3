/*
 * Declares a Forge config spec holding one boolean setting, mandatoryBeheading (default false),
 * inside a general section, and exposes both the spec and its value holder as static fields.
 */
package com.fenmerex.justanotherheadmod.proxy.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class Config
{
    public static final ForgeConfigSpec GENERAL_SPEC;
    public static final General GENERAL;

    static
    {
        // configure runs General's constructor on the builder, then returns that instance paired
        // with the finished spec.
        final Pair<General, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(General::new);
        GENERAL_SPEC = specPair.getRight();
        GENERAL = specPair.getLeft();
    }

    public static class General
    {
        public final ForgeConfigSpec.ConfigValue<Boolean> mandatoryBeheading;

        public General(ForgeConfigSpec.Builder builder)
        {
            builder.push("general");
            this.mandatoryBeheading = builder.comment("Makes the Beheading Enchantment required for Skull Drops. Keep in mind this does affect Wither Skeletons, too. Default: false").define("Mandatory Beheading", false);
            builder.pop();
        }
    }
}
