/*
 * Decides which head, if any, a dying mob leaves and which advancements are granted, with
 * onSkullDropEvent as the entry point. Mobs with an entry in CommonProxy.GLOBAL_SKULL_DATA, other
 * than plain creepers, get a mod skull that creeperEvent or playerEvent may drop. Creepers, the
 * dragon, players, skeletons, trader llamas, wither skeletons and zombies each have their own
 * branch. Player kills roll a chance raised by looting and the Beheading enchantment. Creeper
 * kills are credited to the player whose entity id onIgniteCreeper stored on the creeper under
 * "justanotherheadmod:igniter".
 */
package com.fenmerex.justanotherheadmod.event;

import com.fenmerex.justanotherheadmod.JustAnotherHeadMod;
import com.fenmerex.justanotherheadmod.common.item.AnotherSkullItem;
import com.fenmerex.justanotherheadmod.proxy.CommonProxy;
import com.fenmerex.justanotherheadmod.registry.RegisterBeheading;
import com.fenmerex.justanotherheadmod.registry.RegisterSkulls;
import com.fenmerex.justanotherheadmod.util.AdvancementPusher;

import net.minecraft.advancements.Advancement;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.horse.LlamaEntity;
import net.minecraft.entity.passive.horse.TraderLlamaEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class SkullDropEvent
{
    private static double BASE_DROP_CHANCE = 0.025; // Base 2.5%
    /**
     * Added once per looting level.
     */
    private static double MULT_PER_LOOTING = 0.010;
    /**
     * Added once per Beheading level. For example, looting 3 and Beheading 2 give 0.025 + 0.03 +
     * 0.30 = 0.355, a 35.5% chance.
     */
    private static double MULT_SKULL_LOOTING = 0.150;

    /**
     * Rolls only when the damage source's func_76346_g is a player; any other killer leaves this
     * with no effect.
     */
    public static void playerEvent(LivingDropsEvent dropEvent, ItemStack skullItem)
    {

        if (dropEvent.getSource().func_76346_g() instanceof PlayerEntity)
        {
            // entity that died's last attacker
            int beheading = EnchantmentHelper.func_185284_a(RegisterBeheading.BEHEADING, (LivingEntity) dropEvent.getSource().func_76346_g());
            
            double dropChance = BASE_DROP_CHANCE 
                    + (MULT_PER_LOOTING * dropEvent.getLootingLevel())
                    + (MULT_SKULL_LOOTING * beheading);
            
            // Math.random() lies in [0, 1), so a chance of 1 or more always drops; Beheading 7
            // reaches that even without looting (0.025 + 1.05).
            if (Math.random() <= dropChance)
            {
                dropEvent.getEntityLiving().func_199701_a_(skullItem);

                // The advancement needs both a Beheading level above zero and a
                // ServerPlayerEntity, so a lucky drop without Beheading grants nothing.
                if (beheading > 0 && dropEvent.getSource().func_76346_g() instanceof ServerPlayerEntity)
                {
                    AdvancementPusher.push((ServerPlayerEntity) dropEvent.getSource().func_76346_g(), "justanotherheadmod:adventure/behead_any_mob");
                }
            }
        }
    }


    /**
     * Drops the skull when a creeper killer passes func_70650_aV, or when the victim is a zombie.
     * If the creeper carries an igniter id and that player is still found, the player also gets
     * the matching advancements.
     */
    public static void creeperEvent(LivingDropsEvent dropEvent, ItemStack skullItem)
    {
        LivingEntity victim = dropEvent.getEntityLiving();
        Entity killer = dropEvent.getSource().func_76346_g();

        // Killers that are not creepers fall through with no drop and no advancement.
        if (killer instanceof CreeperEntity)
        {
            CreeperEntity creeper = (CreeperEntity) killer;
            // Creepers able to cause a skull drop, or any creeper killing a zombie.
            if (creeper.func_70650_aV() || victim instanceof ZombieEntity)
            {
                creeper.func_175493_co(); // count the dropped skull
                dropEvent.getEntityLiving().func_199701_a_(skullItem); // give the item.

                // Advancement stuff if the CreeperEntity has persistent data tags.
                if (creeper.getPersistentData().func_74764_b("justanotherheadmod:igniter"))
                {
                    // The stored value is an entity id, so it is looked up in the creeper's own
                    // world and cast to a server player.
                    ServerPlayerEntity player = (ServerPlayerEntity) creeper.field_70170_p
                            .func_73045_a(creeper.getPersistentData().func_74762_e("justanotherheadmod:igniter"));
                    // An igniter who has logged out is no longer found; nobody gets the advancements.
                    if (player == null) return;

                    // Every creeper kill whose igniter is found grants this advancement, whatever
                    // the victim.
                    AdvancementPusher.push(player, "justanotherheadmod:adventure/nuke_any_mob");

                    // Doing this regardless if the advancement is already achieved
                    if (victim.getClass() == EnderDragonEntity.class)
                    {
                        Advancement freeEnd = null;
                        // Look up the vanilla dragon kill advancement
                        for (Advancement adv : player.func_184102_h().func_191949_aK().func_195438_b())
                        {
                            if (adv.func_192067_g().toString().equals("minecraft:end/kill_dragon"))
                            {
                                freeEnd = adv;
                                break;
                            }
                        }

                        if (freeEnd != null)
                        {
                            // Sends a chat line built from the "chat.type.advancement.task" key
                            // with the creeper's name and freeEnd's func_193123_j component.
                            player.func_184102_h().func_184103_al().func_148539_a(
                                new TranslationTextComponent("chat.type.advancement.task", creeper.func_145748_c_(), freeEnd.func_193123_j()));
                        }
                        // Granted whether or not the scan found a match, and the return skips the
                        // wither check.
                        AdvancementPusher.push(player, "justanotherheadmod:end/nuke_dragon");
                        // There will only be one Ender Dragon. Escape early.
                        return;
                    }

                    else if (victim.getClass() == WitherEntity.class)
                    {
                        AdvancementPusher.push(player, "justanotherheadmod:nether/nuke_wither");
                    }
                }
            }

        }
    }

    /**
     * Picks the skull stack for the victim's class and passes it to creeperEvent and/or
     * playerEvent, which check the killer themselves.
     */
    public static void onSkullDropEvent(LivingDropsEvent dropEvent)
    {
        LivingEntity victim = dropEvent.getEntityLiving();
        Entity killer = dropEvent.getSource().func_76346_g();

        // Mobs with registered skull data; the specifics are delegated to other methods.
        // Creepers are handled separately below.
        if(CommonProxy.GLOBAL_SKULL_DATA.containsKey(victim.getClass())
            && !victim.getClass().equals(CreeperEntity.class))
        {
            // Normal Handling
            // Make an itemStack for later mutation.
            ItemStack skullItem = new ItemStack(RegisterSkulls.SKULL_ITEMS.get(victim.getClass()));

            // Sometimes we need to modify the items coming from the globaldata.
            if(CommonProxy.GLOBAL_SKULL_DATA.get(victim.getClass()).getSkullDropFn() != null)
                skullItem = CommonProxy.GLOBAL_SKULL_DATA
                    .get(victim.getClass()).getSkullDropFn().apply(dropEvent, skullItem);


            // A killer cannot be both a creeper and a player, so at most one of these two calls
            // drops the skull.
            creeperEvent(dropEvent, skullItem);

            playerEvent(dropEvent, skullItem);

        }
        // Creepers, vanilla skull mobs and other special cases.
        else
        {

            if(victim.getClass().equals(CreeperEntity.class))
            {
                // Get nbts from dying victim.
                CompoundNBT nbts = dropEvent.getEntityLiving().func_189511_e(new CompoundNBT());
                // Load the item.
                ItemStack skullItem = new ItemStack(Items.field_196185_dy);
                // if it is a charged creeper, then overwrite the given skull.
                if(nbts.func_74764_b("powered") && nbts.func_74767_n("powered"))
                {
                    // A powered creeper's head becomes the mod skull with layer 1 set to
                    // "charged". That stack is used both for the player roll and for the creeper
                    // swap below.
                    skullItem = new ItemStack(RegisterSkulls.SKULL_ITEMS.get(victim.getClass()));
                    AnotherSkullItem.setVariant(skullItem, 1, "charged");
                }
                playerEvent(dropEvent, skullItem);

                boolean dropFlag = false;
                ItemEntity dropSkull = null;
                // Finds the first existing drop matching the default head item, which the creeper
                // branch below may replace.
                for(ItemEntity item : dropEvent.getDrops())
                {
                    if(item.func_92059_d().func_77973_b() == Items.field_196185_dy)
                    {
                        // Logs at info level each time such a drop is found.
                        JustAnotherHeadMod.LOG.info("Item found!");
                        dropFlag = true;
                        dropSkull = item;
                        break;
                    }
                }

                // Needs a creeper killer, a matching drop and a stored igniter; otherwise any
                // existing head drop is left as it is.
                if(dropEvent.getSource().func_76346_g() instanceof CreeperEntity && dropFlag
                    && dropEvent.getSource().func_76346_g().getPersistentData().func_74764_b("justanotherheadmod:igniter"))
                {

                    ServerPlayerEntity player = (ServerPlayerEntity) dropEvent.getSource().func_76346_g().field_70170_p.func_73045_a(
                        dropEvent.getSource().func_76346_g().getPersistentData().func_74762_e("justanotherheadmod:igniter"));

                    AdvancementPusher.push(player, "justanotherheadmod:adventure/nuke_any_mob");

                    // If the skull is killed by a creeper and powered, make it charged.
                    if(nbts.func_74764_b("powered") && nbts.func_74767_n("powered"))
                    {
                        AdvancementPusher.push(player, "justanotherheadmod:adventure/nuke_charged_creeper");
                        // dropSkull is non-null here because dropFlag was set together with it.
                        dropSkull.func_70106_y();
                        dropEvent.getEntityLiving().func_199701_a_(skullItem);
                    }
                }
            }
            else if(victim.getClass().equals(EnderDragonEntity.class))
            {
                // The dragon goes through both paths with the same stack, so creeper kills and
                // player kills each get their normal handling.
                ItemStack skullItem = new ItemStack(Items.field_196151_dA);
                creeperEvent(dropEvent, skullItem);
                playerEvent(dropEvent, skullItem);
            }

            // Players
            else if(victim instanceof PlayerEntity)
            {
                // The head records the victim's profile name under "SkullOwner".
                ItemStack skullItem = new ItemStack(Items.field_196184_dx);
                CompoundNBT skullNBTs = skullItem.func_77942_o() ? skullItem.func_77978_p() : new CompoundNBT();

                skullNBTs.func_74778_a("SkullOwner", ((PlayerEntity) victim).func_146103_bH().getName()); // Player details.
                skullItem.func_77982_d(skullNBTs);

                creeperEvent(dropEvent, skullItem);

                // Unlike playerEvent there is no chance roll here: any Beheading level drops the
                // head, and level 0 never does.
                if(killer instanceof PlayerEntity)
                {
                    int beheading = EnchantmentHelper.func_185284_a(RegisterBeheading.BEHEADING, (LivingEntity) killer);
                    if(beheading > 0) dropEvent.getEntityLiving().func_199701_a_(skullItem); // give the item.
                }
            }

            else if(victim.getClass().equals(SkeletonEntity.class))
            {
                // The roll runs first, then the drop list is scanned, and the flag is set if any
                // drop in the list is that item.
                playerEvent(dropEvent, new ItemStack(Items.field_196182_dv));
                // Advancement stuff
                boolean dropFlag = false;
                for (ItemEntity item : dropEvent.getDrops())
                {
                    if (item.func_92059_d().func_77973_b() == Items.field_196182_dv) dropFlag = true;
                }

                // Only creepers ignited by a player are tracked.
                if (killer instanceof CreeperEntity && dropFlag
                    && killer.getPersistentData().func_74764_b("justanotherheadmod:igniter"))
                {
                    // Grants the generic creeper-kill advancement to the stored igniter, looked up
                    // by entity id in the creeper's world.
                    ServerPlayerEntity player = (ServerPlayerEntity) killer.field_70170_p
                        .func_73045_a(killer.getPersistentData().func_74762_e("justanotherheadmod:igniter"));
                    AdvancementPusher.push(player, "justanotherheadmod:adventure/nuke_any_mob");
                }
            }

            else if(victim.getClass().equals(TraderLlamaEntity.class))
            {
                // Trader llamas reuse the LlamaEntity skull item and drop function, so that entry
                // and its function must be registered.
                ItemStack skullItem = CommonProxy.GLOBAL_SKULL_DATA
                    .get(LlamaEntity.class).getSkullDropFn().apply(dropEvent, new ItemStack(RegisterSkulls.SKULL_ITEMS.get(LlamaEntity.class)));
                
                creeperEvent(dropEvent, skullItem);

                playerEvent(dropEvent, skullItem);
            }

            else if (victim.getClass().equals(WitherSkeletonEntity.class))
            {
                // This time we have a hostile mob that comes with a skull drop of its own. Fancy that!
                boolean dropFlag = false;
                // Any existing drop of this item turns off the Beheading roll below.
                for (ItemEntity item : dropEvent.getDrops())
                {
                    if (item.func_92059_d().func_77973_b() == Items.field_196183_dw) dropFlag = true;
                }

                // When no head has dropped yet, only a player with Beheading gets a roll, and
                // looting is not counted.
                if (killer instanceof PlayerEntity && !dropFlag)
                {
                    int beheading = EnchantmentHelper.func_185284_a(RegisterBeheading.BEHEADING, (LivingEntity) dropEvent.getSource().func_76346_g());

                    if(beheading > 0)
                    {
                        // For example, Beheading 1 gives 0.025 + 0.15 = 0.175.
                        double dropChance = BASE_DROP_CHANCE + (MULT_SKULL_LOOTING * beheading);
    
                        if (Math.random() <= dropChance)
                        {
                            dropEvent.getEntityLiving().func_199703_a(Items.field_196183_dw);
                        }
                    }
                }

                // Only creepers ignited by a player are tracked.
                else if(killer instanceof CreeperEntity && dropFlag
                    && killer.getPersistentData().func_74764_b("justanotherheadmod:igniter"))
                {
                    // Reached only when the player branch is not taken, for example after a
                    // creeper kill that already left the head.
                    ServerPlayerEntity player = (ServerPlayerEntity) killer.field_70170_p
                        .func_73045_a(killer.getPersistentData().func_74762_e("justanotherheadmod:igniter"));

                    AdvancementPusher.push(player, "justanotherheadmod:adventure/nuke_any_mob");
                }
            }

            else if(victim.getClass().equals(ZombieEntity.class))
            {
                // Follows the skeleton branch: it rolls for player kills, then credits a creeper
                // igniter if the head is among the drops.
                playerEvent(dropEvent, new ItemStack(Items.field_196186_dz));
                // Advancement stuff
                boolean dropFlag = false;
                for(ItemEntity item : dropEvent.getDrops())
                {
                    if(item.func_92059_d().func_77973_b() == Items.field_196186_dz) dropFlag = true;
                }

                // Only creepers ignited by a player are tracked.
                if(killer instanceof CreeperEntity && dropFlag
                    && killer.getPersistentData().func_74764_b("justanotherheadmod:igniter"))
                {

                    ServerPlayerEntity player = (ServerPlayerEntity) killer.field_70170_p
                            .func_73045_a(killer.getPersistentData().func_74762_e("justanotherheadmod:igniter"));

                    AdvancementPusher.push(player, "justanotherheadmod:adventure/nuke_any_mob");
                }
            }
        }
    }

    public static void onIgniteCreeper(PlayerInteractEvent.EntityInteract interactEvent)
    {
        // Remember who ignited the creeper
        Entity interactee = interactEvent.getTarget();

        // The held item alone gates this. A later interaction with the same creeper overwrites the
        // stored id, so the last such player gets the credit.
        if (interactee instanceof CreeperEntity && interactEvent.getItemStack().func_77973_b() == Items.field_151033_d)
        {
            // Store the igniting player's entity id on the creeper so kills by it
            // can be credited to that player.
            // We'll have some issues if the igniter stops existing.
            interactee.getPersistentData().func_74768_a("justanotherheadmod:igniter", interactEvent.getPlayer().func_145782_y());
        }
    }
}
