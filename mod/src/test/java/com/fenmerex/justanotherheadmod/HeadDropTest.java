/*
 * Posts LivingDropsEvent as the game does on a death and checks which drops the mod leaves. These
 * are the mob's own head item with a Variant compound, vanilla skulls for players, the dragon and
 * wither skeletons, and the charged creeper head in place of the vanilla creeper head. It also
 * checks which players get the mod's advancements, read back through the server's advancement
 * manager, and the single chat broadcast on the dragon's death. Config's mandatoryBeheading is a
 * shared setting that some tests switch on, so it is reset after each test.
 */
package com.fenmerex.justanotherheadmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenmerex.justanotherheadmod.proxy.config.Config;
import com.fenmerex.justanotherheadmod.registry.RegisterBeheading;
import com.fenmerex.justanotherheadmod.util.CommonUtils;
import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import net.minecraft.advancements.Advancement;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Head drops from LivingDropsEvent, and the advancements they grant. */
class HeadDropTest {
    /**
     * granted fails the test if any of these ids is not loaded, so a typo cannot pass as "not
     * granted".
     */
    private static final String BEHEAD = "justanotherheadmod:adventure/behead_any_mob";
    private static final String NUKE = "justanotherheadmod:adventure/nuke_any_mob";
    private static final String NUKE_CHARGED = "justanotherheadmod:adventure/nuke_charged_creeper";

    /**
     * JUnit's default lifecycle builds a new instance for each test, so every test starts with a
     * fresh server, players and grants.
     */
    private final MinecraftServer server = new MinecraftServer();
    /**
     * Not final: tests that depend on a particular random sequence replace it with a seeded world
     * before adding players.
     */
    private World world = new World(false, 0L);

    @BeforeAll
    static void start() {
        Launcher.start(Dist.DEDICATED_SERVER);
    }

    @AfterEach
    void mandatoryBeheadingOff() {
        // Without this reset, a test that switches the setting on would leave it on for the tests
        // that follow.
        Config.GENERAL.mandatoryBeheading.set(false);
    }

    private static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    private ServerPlayerEntity player(String name, double x, ItemStack mainHand) {
        ServerPlayerEntity player = new ServerPlayerEntity(server, world, new GameProfile(UUID.randomUUID(), name));
        // Puts the player x blocks along one axis; the creeper test counts 10 as near and 40 as
        // far.
        player.func_70107_b(x, 0, 0);
        player.func_184201_a(EquipmentSlotType.MAINHAND, mainHand);
        // Added to the world so that searches for nearby players can find it.
        world.func_217376_c(player);
        return player;
    }

    /** Beheading VI: 2.5 + 6 * 17.5 = 107.5 is above the highest roll (10000 / 100 = 100), so every roll drops. */
    private static ItemStack axe(int beheading) {
        ItemStack axe = new ItemStack(Items.field_151036_c);
        // At 0 the axe stays unenchanted, which is the no-beheading case used with
        // mandatoryBeheading.
        if (beheading > 0) {
            axe.func_77966_a(RegisterBeheading.BEHEADING, beheading);
        }
        return axe;
    }

    private static CreeperEntity chargedCreeper(World world) {
        CreeperEntity creeper = EntityType.CREEPER.func_200721_a(world);
        creeper.setPowered(true);
        return creeper;
    }

    /** Posts the event as the game does when the victim dies, with the drops it has so far; returns the drops left. */
    private static List<ItemStack> die(LivingEntity victim, Entity killer, Item... naturalDrops) {
        // Natural drops are placed at 0, 0, 0 in the victim's world, standing in for what the game
        // collected before the event.
        List<ItemEntity> drops = new ArrayList<>();
        for (Item natural : naturalDrops) {
            drops.add(new ItemEntity(victim.field_70170_p, 0, 0, 0, new ItemStack(natural)));
        }
        LivingDropsEvent event = new LivingDropsEvent(victim, DamageSource.causeMobDamage(killer), drops, 0, true);
        MinecraftForge.EVENT_BUS.post(event);
        // Reads the event's drops after the handlers ran, so stacks they removed or replaced show
        // up as such.
        return event.getDrops().stream().map(ItemEntity::func_92059_d).collect(Collectors.toList());
    }

    private boolean granted(ServerPlayerEntity player, String id) {
        // Looks the advancement up on the server and asserts it exists before reading the player's
        // progress, so false only ever means not granted.
        Advancement advancement = server.func_191949_aK().func_192778_a(new ResourceLocation(id));
        assertNotNull(advancement, id);
        return player.func_192039_O().func_192747_a(advancement).func_192105_a();
    }

    private static CompoundNBT variant(ItemStack stack) {
        return stack.func_77978_p().func_74775_l("Variant");
    }

    @Test
    void aBeheadingAxeDropsTheMobsHeadWithItsVariantAndGrantsTheAdvancement() {
        LivingEntity cat = EntityType.mob("minecraft:cat").func_200721_a(world);
        // The test expects this CatType value to come out as minecraft:siamese in Variant slot
        // "0".
        cat.getEntityData().func_74768_a("CatType", 3);
        ServerPlayerEntity killer = player("Alex", 2, axe(6));

        List<ItemStack> drops = die(cat, killer);

        assertEquals(1, drops.size());
        assertSame(item("justanotherheadmod:cat_head"), drops.get(0).func_77973_b());
        assertEquals("minecraft:siamese", variant(drops.get(0)).func_74779_i("0"));
        assertTrue(granted(killer, BEHEAD));
    }

    @Test
    void mandatoryBeheadingLeavesNoHeadWithoutBeheading() {
        // Seed 158 rolls 0 first: 0 / 100 = 0 is within the base 2.5 chance, and a chance of 0
        // must still drop nothing, so only the config setting keeps the head from dropping.
        world = new World(false, 158L);
        // mandatoryBeheading is set only after the seeded world is in place, so the roll that
        // comes first is still the seed's.
        Config.GENERAL.mandatoryBeheading.set(true);
        ServerPlayerEntity killer = player("Alex", 2, axe(0));

        assertTrue(die(EntityType.mob("minecraft:cat").func_200721_a(world), killer).isEmpty());
        // No head also means no behead advancement.
        assertFalse(granted(killer, BEHEAD));
    }

    @Test
    void aChargedCreeperKillSwapsInTheChargedHeadAndGrantsNearbyPlayers() {
        CreeperEntity victim = chargedCreeper(world);
        // Neither player holds anything; only their distance from the death decides the grant.
        ServerPlayerEntity near = player("Near", 10, ItemStack.field_190927_a);
        ServerPlayerEntity far = player("Far", 40, ItemStack.field_190927_a);

        // The game has already put the vanilla creeper head among the drops.
        List<ItemStack> drops = die(victim, chargedCreeper(world), Items.field_196185_dy);

        // The vanilla creeper head was removed and replaced, so one stack remains: the mod's
        // creeper head with "charged" in Variant slot "1".
        assertEquals(1, drops.size());
        assertSame(item("justanotherheadmod:creeper_head"), drops.get(0).func_77973_b());
        assertEquals("charged", variant(drops.get(0)).func_74779_i("1"));
        assertTrue(granted(near, NUKE));
        assertTrue(granted(near, NUKE_CHARGED));
        // The player at 40 gets nothing, while the one at 10 gets both nuke advancements.
        assertFalse(granted(far, NUKE));
    }

    @Test
    void aChargedCreeperKillingTheDragonDropsItsHeadAndTellsTheServerOnce() {
        // Two players are present, so a broadcast sent once per player would make two chat lines;
        // only one is expected.
        ServerPlayerEntity first = player("First", 20, ItemStack.field_190927_a);
        player("Second", 30, ItemStack.field_190927_a);

        List<ItemStack> drops = die(EntityType.ENDER_DRAGON.func_200721_a(world), chargedCreeper(world));

        assertEquals(1, drops.size());
        // The dragon drops a vanilla item rather than one of the mod's heads, even though a
        // creeper killed it.
        assertSame(Items.field_196151_dA, drops.get(0).func_77973_b());
        assertTrue(granted(first, NUKE));
        List<ITextComponent> chat = server.func_184103_al().getBroadcastMessages();
        assertEquals(1, chat.size());
        TranslationTextComponent line = (TranslationTextComponent) chat.get(0);
        assertEquals("chat.type.advancement.task", line.getKey());
        // The broadcast credits the creeper by its translation key, not a player, followed by the
        // advancement's bracketed title.
        assertEquals("entity.minecraft.creeper", ((ITextComponent) line.getFormatArgs()[0]).getString());
        assertEquals("[Free the End]", ((ITextComponent) line.getFormatArgs()[1]).getString());
    }

    @Test
    void aPlayerBeheadedByAPlayerDropsTheirHead() {
        ServerPlayerEntity victim = player("Steve", 0, ItemStack.field_190927_a);

        List<ItemStack> drops = die(victim, player("Alex", 2, axe(1)));

        assertEquals(1, drops.size());
        assertSame(Items.field_196184_dx, drops.get(0).func_77973_b());
        // A player's head is the vanilla item with SkullOwner set to the victim's profile name.
        assertEquals("Steve", drops.get(0).func_77978_p().func_74779_i("SkullOwner"));
    }

    @Test
    void aMobNamedDinnerboneDropsAnUpsideDownHead() {
        LivingEntity zombie = EntityType.ZOMBIE.func_200721_a(world);
        // The custom name alone turns the head upside down: Variant gets UpsideDown set to true.
        zombie.func_200203_b(new StringTextComponent("Dinnerbone"));

        List<ItemStack> drops = die(zombie, player("Alex", 2, axe(6)));

        assertEquals(1, drops.size());
        assertSame(item("justanotherheadmod:zombie_head"), drops.get(0).func_77973_b());
        assertTrue(variant(drops.get(0)).func_74767_n("UpsideDown"));
    }

    @Test
    void enhancedAnimalsDropTheHeadsOfTheirVanillaKind() {
        // Enhanced animals map to the vanilla kind's head, here sheep_head.
        ItemStack sheep = die(EntityType.mob("eanimod:enhanced_sheep").func_200721_a(world), player("Alex", 2, axe(6))).get(0);
        assertSame(item("justanotherheadmod:sheep_head"), sheep.func_77973_b());
        // The sheep's tint is stored as a three-entry list under "1" in the Variant's Tint
        // compound.
        assertEquals(3, variant(sheep).func_74775_l("Tint").func_150295_c("1").size());

        // Seed 1 rolls the brown coat, then a carpet: purple, named as the llama textures name it.
        world = new World(false, 1L);
        ItemStack llama = die(EntityType.mob("eanimod:enhanced_llama").func_200721_a(world), player("Alex", 2, axe(6))).get(0);
        assertEquals("minecraft:brown", variant(llama).func_74779_i("0"));
        assertEquals("minecraft:purple_decor", variant(llama).func_74779_i("2"));
    }

    @Test
    void witherSkeletonSkullsFollowTheBeheadingRules() {
        Config.GENERAL.mandatoryBeheading.set(true);
        LivingEntity witherSkeleton = EntityType.mob("minecraft:wither_skeleton").func_200721_a(world);
        ServerPlayerEntity plain = player("Plain", 2, axe(0));
        // With mandatory beheading and no enchantment, the handler removes the natural skull that
        // is passed in.
        assertTrue(die(witherSkeleton, plain, Items.field_196183_dw).isEmpty(), "natural skull removed");

        // No natural skull: Beheading VI rolls against 6 * 17.5 = 105, above any roll, so it drops.
        ServerPlayerEntity beheader = player("Beheader", 2, axe(6));
        // The same wither skeleton dies again, this time with no natural skull among the drops, so
        // the only stack is the one the handler added.
        List<ItemStack> drops = die(witherSkeleton, beheader);
        assertEquals(1, drops.size());
        assertSame(Items.field_196183_dw, drops.get(0).func_77973_b());
        assertTrue(granted(beheader, BEHEAD));
    }

    @Test
    void anUnknownAdvancementIsOnlyLogged() {
        ServerPlayerEntity player = player("Alex", 0, ItemStack.field_190927_a);
        try (LogCapture log = new LogCapture()) {
            // An unknown id neither throws nor grants; try-with-resources detaches the capture
            // afterwards.
            CommonUtils.pushAdvancement(player, "justanotherheadmod:adventure/no_such_advancement");
            assertEquals(List.of("Error trying to load Advancement 'justanotherheadmod:adventure/no_such_advancement'"), log.messages);
        }
    }
}
