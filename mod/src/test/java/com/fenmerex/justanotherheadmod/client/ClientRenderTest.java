/*
 * Draws the mod's heads through the game's own renderers and checks what reaches the buffers:
 * which render types were used, how many vertices each holds, and their positions and colours.
 * Placed skulls sit in fresh columns of one shared world and are drawn by the tile entity
 * renderer. Stacks are drawn by the item's stack renderer and worn heads by the entity renderer.
 * Each draw starts from a new matrix stack and must leave it at depth 0. A summary keyed by render
 * type text turns a draw into a map that tests compare whole, so an extra or missing layer fails.
 */
package com.fenmerex.justanotherheadmod.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenmerex.justanotherheadmod.JustAnotherHeadMod;
import com.fenmerex.justanotherheadmod.client.layer.AnotherHeadLayer;
import com.fenmerex.justanotherheadmod.common.block.AnotherSkullBlock;
import com.fenmerex.justanotherheadmod.common.block.AnotherWallSkullBlock;
import com.fenmerex.justanotherheadmod.common.tileentity.AnotherSkullTileEntity;
import com.fenmerex.justanotherheadmod.util.SkullData;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.matrix.MatrixStack;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** What the game's render calls draw of the mod's heads, and the client's start. */
class ClientRenderTest {
    /**
     * Passed as the packed light to every draw and model render, so lighting is the same across
     * tests.
     */
    private static final int LIGHT = 15728880;
    /**
     * One world shared by all tests. Placed skulls are kept apart by column rather than by
     * clearing the world.
     */
    private static final World WORLD = new World(true, 1L);
    /**
     * The x of the next column that place() uses. It only grows, so no two placements share a
     * block.
     */
    private static int nextX;

    @BeforeAll
    static void start() {
        Launcher.start(Dist.CLIENT);
    }

    /**
     * The skin map holds the player renderers, and the other wearers are looked up by entity type.
     * Each must carry exactly one head layer, so adding it twice fails, and the creeper must carry
     * none.
     */
    @Test
    void clientSetupGivesEachWearerOneHeadLayer() {
        EntityRendererManager manager = Minecraft.func_71410_x().func_175598_ae();
        List<EntityRenderer<?>> wearers = new ArrayList<>(manager.getSkinMap().values());
        for (String id : new String[] {"armor_stand", "zombie", "vindicator", "villager", "wandering_trader"}) {
            wearers.add(manager.field_78729_o.get(EntityType.mob("minecraft:" + id)));
        }
        for (EntityRenderer<?> renderer : wearers) {
            assertEquals(1, headLayers(renderer), renderer.getClass().getSimpleName());
        }
        assertEquals(0, headLayers(manager.field_78729_o.get(EntityType.CREEPER)));
    }

    @Test
    void placedSkullsAreDrawnThroughTheirModelLayers() {
        // A count of 24 is one box of six four-vertex quads. The blaze head is a single box with
        // one texture. The enderman's 48 vertices are drawn once with its skin and again as eyes,
        // and the charged creeper adds an energy_swirl pass over the same box.
        assertEquals(Map.of("entity_cutout_no_cull(minecraft:textures/entity/blaze.png)", 24), drawn(place("blaze_skull", 0, te -> { })));
        assertEquals(Map.of("entity_cutout_no_cull(minecraft:textures/entity/enderman/enderman.png)", 48,
                "eyes(minecraft:textures/entity/enderman/enderman_eyes.png)", 48), drawn(place("enderman_head", 0, te -> { })));
        assertEquals(Map.of("entity_cutout_no_cull(minecraft:textures/entity/creeper/creeper.png)", 24,
                "energy_swirl(minecraft:textures/entity/creeper/creeper_armor.png)", 24),
                drawn(place("creeper_head", 0, te -> te.setVariant(1, "charged"))));
        // A plain illager head has no Variant tag: layer 0 falls back to the evoker.
        assertEquals(Map.of("entity_cutout_no_cull(minecraft:textures/entity/illager/evoker.png)", 72), drawn(place("illager_head", 0, te -> { })));
    }

    @Test
    void fluffySheepWoolIsTheWoolBoxMovedAsTheFluffyHeadIs() {
        // Both styles are rendered with the same texture size, light and white colour. Every
        // fluffy vertex must equal the plain wool vertex at the same index with y lowered by
        // 1.2/16 and z by 1/16; for example, a y of 0.5 becomes 0.425.
        List<float[]> wool = model(SimpleAnimalHeadModel.AnimalModelStyle.SHEEP_WOOL);
        List<float[]> fluffyWool = model(SimpleAnimalHeadModel.AnimalModelStyle.SHEEP_FLUFFY_WOOL);
        assertEquals(24, fluffyWool.size());
        for (int i = 0; i < wool.size(); i++) {
            float[] v = wool.get(i);
            assertVertex(new float[] {v[0], v[1] - 1.2F / 16, v[2] - 1.0F / 16}, fluffyWool.get(i));
        }
    }

    /**
     * Renders the model straight into a Recorded buffer with no block or entity around it, so the
     * vertices are in the model's own coordinates.
     */
    private static List<float[]> model(SimpleAnimalHeadModel.AnimalModelStyle style) {
        IRenderTypeBuffer.Recorded recorded = new IRenderTypeBuffer.Recorded();
        new SimpleAnimalHeadModel(style, 64, 32, 0.0F).func_225598_a_(new MatrixStack(), recorded, LIGHT, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        return recorded.vertices;
    }

    @Test
    void floorWallAndUpsideDownSkullsAreMovedAndTurned() {
        List<float[]> floor = vertices(place("blaze_skull", 0, te -> { }));
        List<float[]> turned = vertices(place("blaze_skull", 4, te -> { }));
        List<float[]> wall = vertices(place("blaze_skull", -1, te -> { }));
        List<float[]> upsideDown = vertices(place("blaze_skull", 0, te -> te.setUpsidedown(true)));
        assertEquals(24, floor.size());
        // Vertices pair up by index because all four placements draw the same single blaze box.
        // The turned copy maps (x, z) to (1 - z, x), so a corner at (0.25, 0.25) moves to (0.75,
        // 0.25).
        for (int i = 0; i < floor.size(); i++) {
            // The wall copy lifts y 0.001 to 0.25 and 0.501 to 0.75. The upside-down copy takes y
            // to 0.502 - y, so 0.001 and 0.501 swap and the box fills the same space flipped.
            float[] v = floor.get(i);
            // The floor skull spans x 0.25 to 0.75 and y 0.001 to 0.501: a half-block cube centred
            // in x and lifted 0.001 off the floor, with 1e-5 slack for float error.
            assertTrue(v[0] >= 0.25F - 1e-5F && v[0] <= 0.75F + 1e-5F && v[1] >= 0.001F - 1e-5F && v[1] <= 0.501F + 1e-5F, "floor: on the block's floor");
            // Rotation 4 turns the head a quarter about the block's vertical centre line.
            assertVertex(new float[] {0.5F - (v[2] - 0.5F), v[1], 0.5F + (v[0] - 0.5F)}, turned.get(i));
            // Facing north on a wall: 0.25 up, 0.26 from the south edge of the block.
            assertVertex(new float[] {v[0], v[1] - 0.001F + 0.25F, v[2] + 0.24F}, wall.get(i));
            // Upside down: turned over and raised by the blaze's nudge of 0.5.
            assertVertex(new float[] {1.0F - v[0], 0.5F + 0.002F - v[1], v[2]}, upsideDown.get(i));
        }
    }

    @Test
    void itemRendererDrawsTheStacksVariantAndTint() {
        // 96 vertices are four boxes. With no tag the cat head uses the siamese texture, and the
        // tuxedo variant swaps the texture without changing the geometry.
        assertEquals(Map.of("entity_cutout_no_cull(minecraft:textures/entity/cat/siamese.png)", 96), summary(drawnItem(variant("cat_head", null, null))));
        IRenderTypeBuffer.Impl tuxedo = drawnItem(variant("cat_head", "minecraft:tuxedo", new float[] {0.5F, 0.25F, 1.0F}));
        assertEquals(Map.of("entity_cutout_no_cull(minecraft:textures/entity/cat/black.png)", 96), summary(tuxedo));
        // The tint reaches every vertex's colour unchanged, and alpha stays 1.
        assertColour(new float[] {0.5F, 0.25F, 1.0F}, tuxedo);
        // A red of 6.66 cycles the dye colours: at the item's tick 4, 4/25 of the way from white to orange.
        float[] white = SheepEntity.func_175513_a(DyeColor.WHITE);
        float[] orange = SheepEntity.func_175513_a(DyeColor.ORANGE);
        float[] blend = new float[3];
        for (int c = 0; c < 3; c++) {
            // 0.16 is 4/25 and 0.84 is the rest, mixing each channel linearly.
            blend[c] = white[c] * 0.84F + orange[c] * 0.16F;
        }
        // Green and blue of 0 do not darken the result; the expected colour comes from the red of
        // 6.66 alone.
        assertColour(blend, drawnItem(variant("cat_head", null, new float[] {6.66F, 0, 0})));
    }

    @Test
    void wornSkullsAreDrawnByTheHeadLayer() {
        ArmorStandEntity stand = EntityType.ARMOR_STAND.func_200721_a(WORLD);
        // A bare stand records no buffers, so anything drawn after equipping comes from the head
        // layer alone.
        assertTrue(drawnEntity(stand).getBuffers().isEmpty());
        stand.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(item("blaze_skull")));
        IRenderTypeBuffer.Impl worn = drawnEntity(stand);
        assertEquals(Map.of("entity_cutout_no_cull(minecraft:textures/entity/blaze.png)", 24), summary(worn));
        // The 8-pixel cube is drawn at the skull's equip size.
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE;
        // With one render type, the first buffer holds the whole head. Only its x span is
        // measured, and it must be half a block scaled by SkullData.default_size.
        for (float[] v : worn.getBuffers().values().iterator().next().vertices) {
            minX = Math.min(minX, v[0]);
            maxX = Math.max(maxX, v[0]);
        }
        assertEquals(SkullData.default_size * 0.5F, maxX - minX, 1e-5F);

        // A player wearing the tuxedo cat stack must record only the black cat texture, so as with
        // the stand, the wearer's own model adds no buffer here.
        PlayerEntity player = new PlayerEntity(WORLD, new GameProfile(UUID.randomUUID(), "Steve"));
        player.func_184201_a(EquipmentSlotType.HEAD, variant("cat_head", "minecraft:tuxedo", null));
        assertEquals(Map.of("entity_cutout_no_cull(minecraft:textures/entity/cat/black.png)", 96), summary(drawnEntity(player)));
    }

    /**
     * The 48 vertices that separate 120 from 72 are the type layer's hat, which is drawn only when
     * the profession's metadata does not give a full hat.
     */
    @Test
    void villagerHatFollowsTheTextureMetadata() throws Exception {
        // The host ships villager/profession/farmer.png.mcmeta with a full hat: it hides the type layer's hat.
        Map<String, Integer> farmer = drawn(place("villager_head", 0, te -> villager(te, "minecraft:farmer")));
        assertEquals(Map.of("entity_cutout_no_cull(minecraft:textures/entity/villager/villager.png)", 120,
                "entity_cutout_no_cull(minecraft:textures/entity/villager/type/plains.png)", 72,
                "entity_cutout_no_cull(minecraft:textures/entity/villager/profession/farmer.png)", 120), farmer);
        // No metadata for the cartographer: no hat, so the type layer keeps its hat.
        BlockPos cartographer = place("villager_head", 0, te -> villager(te, "minecraft:cartographer"));
        assertEquals(120, drawn(cartographer).get("entity_cutout_no_cull(minecraft:textures/entity/villager/type/plains.png)"));

        // A resource pack that gives the cartographer a full hat counts only after a reload empties the caches.
        Path pack = Files.createTempDirectory("pack");
        Path meta = pack.resolve("assets/minecraft/textures/entity/villager/profession/cartographer.png.mcmeta");
        Files.createDirectories(meta.getParent());
        Files.write(meta, "{\"villager\": {\"hat\": \"full\"}}".getBytes());
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        // Before the reload the draw still reports 120 and after it 72. The test therefore fails
        // both if the new metadata is read without a reload and if the reload leaves stale hat
        // data in place.
        try (URLClassLoader withPack = new URLClassLoader(new URL[] {pack.toUri().toURL()}, loader)) {
            Thread.currentThread().setContextClassLoader(withPack);
            assertEquals(120, drawn(cartographer).get("entity_cutout_no_cull(minecraft:textures/entity/villager/type/plains.png)"));
            Minecraft.func_71410_x().func_195551_G().reload();
            assertEquals(72, drawn(cartographer).get("entity_cutout_no_cull(minecraft:textures/entity/villager/type/plains.png)"));
        } finally {
            // Restoring the loader keeps the temporary pack out of later tests, even when an
            // assertion above throws.
            Thread.currentThread().setContextClassLoader(loader);
        }
    }

    /**
     * Layer 1 holds the villager type and layer 2 the profession, the same layers the tooltip test
     * sets on a villager head.
     */
    private static void villager(AnotherSkullTileEntity te, String profession) {
        te.setVariant(1, "minecraft:plains");
        te.setVariant(2, profession);
    }

    private static net.minecraft.item.Item item(String path) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(JustAnotherHeadMod.MOD_ID, path));
    }

    /** Places the skull in a fresh column: on the floor at the rotation, or on a wall facing north when it is -1. */
    private static BlockPos place(String path, int rotation, Consumer<AnotherSkullTileEntity> setup) {
        // A negative rotation selects the block whose path adds "_wall" and faces it north. Any
        // other value is written unchanged into the floor block's ROTATION property.
        BlockPos pos = new BlockPos(nextX++, 64, 0);
        String blockPath = rotation < 0 ? path + "_wall" : path;
        BlockState state = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(JustAnotherHeadMod.MOD_ID, blockPath)).func_176223_P();
        state = rotation < 0 ? state.func_206870_a(AnotherWallSkullBlock.FACING, Direction.NORTH) : state.func_206870_a(AnotherSkullBlock.ROTATION, rotation);
        WORLD.func_180501_a(pos, state, 3);
        // The cast assumes the placed block created the mod's skull tile entity. Setup runs on
        // that entity before any draw.
        setup.accept((AnotherSkullTileEntity) WORLD.func_175625_s(pos));
        return pos;
    }

    /** Draws the skull at the position as the game does, with the block at the origin of the matrix stack. */
    private static IRenderTypeBuffer.Impl draw(BlockPos pos) {
        // Partial ticks are 0. The matrix stack must be back at depth 0 afterwards, so every push
        // inside the renderer needs a matching pop.
        TileEntity tileEntity = WORLD.func_175625_s(pos);
        MatrixStack matrixStack = new MatrixStack();
        IRenderTypeBuffer.Impl buffer = new IRenderTypeBuffer.Impl();
        TileEntityRendererDispatcher.field_147556_a.getRenderer(tileEntity).func_225616_a_(tileEntity, 0.0F, matrixStack, buffer, LIGHT, OverlayTexture.field_229196_a_);
        assertEquals(0, matrixStack.depth());
        return buffer;
    }

    private static Map<String, Integer> drawn(BlockPos pos) {
        return summary(draw(pos));
    }

    private static List<float[]> vertices(BlockPos pos) {
        // Requiring a single render type limits this helper to one-layer skulls such as the blaze.
        Map<RenderType, IRenderTypeBuffer.Recorded> buffers = draw(pos).getBuffers();
        assertEquals(1, buffers.size());
        return buffers.values().iterator().next().vertices;
    }

    /** The skull's stack with layer 0 and its tint in its Variant tag, or a plain stack when neither is given. */
    private static ItemStack variant(String path, String layer0, float[] tint) {
        ItemStack stack = new ItemStack(item(path));
        // A plain stack gets no tag at all rather than an empty Variant compound, so the first cat
        // draw checks the renderer's no-tag path.
        if (layer0 == null && tint == null) {
            return stack;
        }
        CompoundNBT variant = new CompoundNBT();
        if (layer0 != null) {
            // Layer keys are decimal strings such as "0". The tint sits under Tint, also keyed by
            // layer, as a list of floats in the given order.
            variant.func_74778_a("0", layer0);
        }
        if (tint != null) {
            ListNBT list = new ListNBT();
            for (float f : tint) {
                list.add(FloatNBT.func_229689_a_(f));
            }
            CompoundNBT tints = new CompoundNBT();
            tints.func_218657_a("0", list);
            variant.func_218657_a("Tint", tints);
        }
        CompoundNBT tag = new CompoundNBT();
        tag.func_218657_a("Variant", variant);
        stack.func_77982_d(tag);
        return stack;
    }

    private static IRenderTypeBuffer.Impl drawnItem(ItemStack stack) {
        MatrixStack matrixStack = new MatrixStack();
        IRenderTypeBuffer.Impl buffer = new IRenderTypeBuffer.Impl();
        // Draws through the renderer the item itself supplies for stacks, with the same light and
        // overlay as placed skulls.
        stack.func_77973_b().getItemStackTileEntityRenderer().func_228364_a_(stack, matrixStack, buffer, LIGHT, OverlayTexture.field_229196_a_);
        assertEquals(0, matrixStack.depth());
        return buffer;
    }

    /**
     * The manager's renderer is cast so that render can take the entity directly, with its one
     * float argument set to 0.
     */
    @SuppressWarnings("unchecked")
    private static IRenderTypeBuffer.Impl drawnEntity(LivingEntity entity) {
        MatrixStack matrixStack = new MatrixStack();
        IRenderTypeBuffer.Impl buffer = new IRenderTypeBuffer.Impl();
        ((EntityRenderer<LivingEntity>) Minecraft.func_71410_x().func_175598_ae().getRenderer(entity)).render(entity, 0.0F, matrixStack, buffer, LIGHT);
        assertEquals(0, matrixStack.depth());
        return buffer;
    }

    private static Map<String, Integer> summary(IRenderTypeBuffer.Impl buffer) {
        Map<String, Integer> summary = new HashMap<>();
        // Each render type becomes its text form, mapped to its vertex count, so comparing maps
        // checks both which layers drew and how much each drew.
        buffer.getBuffers().forEach((type, recorded) -> summary.put(type.toString(), recorded.vertices.size()));
        return summary;
    }

    private static long headLayers(EntityRenderer<?> renderer) {
        // Counts layers that are AnotherHeadLayer instances. The cast means any renderer passed in
        // must be a LivingRenderer.
        return ((LivingRenderer<?, ?>) renderer).getLayers().stream().filter(AnotherHeadLayer.class::isInstance).count();
    }

    private static void assertVertex(float[] expected, float[] actual) {
        // Only the first three floats, the position, are compared, within 1e-5.
        assertArrayEquals(expected, new float[] {actual[0], actual[1], actual[2]}, 1e-5F);
    }

    private static void assertColour(float[] rgb, IRenderTypeBuffer.Impl buffer) {
        for (IRenderTypeBuffer.Recorded recorded : buffer.getBuffers().values()) {
            for (float[] v : recorded.vertices) {
                // Floats 3 to 6 of each vertex are read as red, green, blue and alpha. Every
                // vertex in every buffer must match, with alpha 1.
                assertArrayEquals(new float[] {rgb[0], rgb[1], rgb[2], 1.0F}, new float[] {v[3], v[4], v[5], v[6]}, 1e-5F);
            }
        }
    }
}
