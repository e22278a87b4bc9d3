/*
 * Finds the advancement whose id, as a string, equals the given id by scanning the collection
 * reached from the player and stopping at the first match. If no advancement matches, the id is
 * only logged.
 */
package com.fenmerex.justanotherheadmod.util;

import com.fenmerex.justanotherheadmod.JustAnotherHeadMod;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.player.ServerPlayerEntity;

public class AdvancementPusher
{    
    public static void push(ServerPlayerEntity player, String id) {
        Advancement advToGrant = null;
        for(Advancement adv : player.func_184102_h().func_191949_aK().func_195438_b()) {
            if(adv.func_192067_g().toString().equals(id)) {
                advToGrant = adv;
                break;
            }
        }
        if(advToGrant != null) {
            AdvancementProgress progress = player.func_192039_O().func_192747_a(advToGrant);
            // When this check on the progress returns false, each string the progress supplies is
            // passed, together with the advancement, to the player's tracker object.
            if(!progress.func_192105_a()) {
                for(String criterion : progress.func_192107_d()) {
                    player.func_192039_O().func_192750_a(advToGrant, criterion);
                }
            }
        }
        else JustAnotherHeadMod.LOG.info("Error trying to load Advancement '" + id + "'");
    }
}
