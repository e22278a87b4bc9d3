/*
 * Draws this mod's head blocks on the client and keeps a per-path cache of villager hat types read
 * from texture metadata. The constructor registers the renderer with the game's resource manager,
 * so every reload empties both caches. For each head, the per-frame render method works out the
 * animation time, where the head sits (wall facing or floor rotation) and whether it is upside
 * down. For villager and zombie villager heads it also looks up hat types. It then hands
 * everything to the static renderInit, which uses only its arguments and ClientProxy's model and
 * skull maps to position the matrix and draw up to three model layers, each with its own texture,
 * render type and tint.
 */
package com.fenmerex.justanotherheadmod.client.render;

import com.fenmerex.justanotherheadmod.client.AbstractHeadModel;
import com.fenmerex.justanotherheadmod.client.TallHeadModel;
import com.fenmerex.justanotherheadmod.common.block.AnotherAbstractSkullBlock;
import com.fenmerex.justanotherheadmod.common.block.AnotherWallSkullBlock;
import com.fenmerex.justanotherheadmod.common.tileentity.AnotherSkullTileEntity;
import com.fenmerex.justanotherheadmod.common.tileentity.AnotherTickingSkullTileEntity;
import com.fenmerex.justanotherheadmod.proxy.ClientProxy;
import com.fenmerex.justanotherheadmod.util.BiObject;
import com.fenmerex.justanotherheadmod.util.CommonUtils;
import com.fenmerex.justanotherheadmod.util.ModelData;
import com.fenmerex.justanotherheadmod.util.RenderHelper;
import com.fenmerex.justanotherheadmod.util.SkullData;
import com.mojang.blaze3d.matrix.MatrixStack;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import java.io.IOException;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.SkullBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.resources.data.VillagerMetadataSection;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.resources.IReloadableResourceManager;
import net.minecraft.resources.IResource;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.DefaultedRegistry;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.resource.IResourceType;
import net.minecraftforge.resource.ISelectiveResourceReloadListener;

@OnlyIn(Dist.CLIENT)
public class AnotherSkullTileEntityRenderer extends TileEntityRenderer<AnotherSkullTileEntity> implements ISelectiveResourceReloadListener
{
    /**
     * The client's resource manager, kept so getMetaDataFor can open .mcmeta files through it.
     */
    private final IReloadableResourceManager resManager;
    /**
     * Caches hat types for villager type textures, keyed by metadata path; NONE is stored for
     * paths with no usable metadata.
     */
    private final Object2ObjectMap<ResourceLocation, VillagerMetadataSection.HatType> type_map = new Object2ObjectOpenHashMap<>();
    /**
     * Same cache, for profession textures; the two are kept apart because getMetaDataFor is called
     * with a different key and registry for each.
     */
    private final Object2ObjectMap<ResourceLocation, VillagerMetadataSection.HatType> profession_map = new Object2ObjectOpenHashMap<>();

    /**
     * Each instance registers itself as a reload listener, so its caches are emptied whenever
     * resources reload.
     */
    public AnotherSkullTileEntityRenderer(TileEntityRendererDispatcher rendererDispatcherIn)
    {
        super(rendererDispatcherIn);
        this.resManager = (IReloadableResourceManager)Minecraft.func_71410_x().func_195551_G();
        this.resManager.func_219534_a(this);
    }

    /**
     * Clears both caches on every reload, whatever the predicate says, so the next render reads
     * hat types from the newly loaded packs.
     */
    @Override
    public void onResourceManagerReload(IResourceManager resourceManager, Predicate<IResourceType> resourcePredicate) {
        this.type_map.clear();
        this.profession_map.clear();
    }

    // Reads the hat type from the villager texture's .mcmeta, caching the result per path
    private <K> VillagerMetadataSection.HatType getMetaDataFor(String entity, Object2ObjectMap<ResourceLocation, VillagerMetadataSection.HatType> obj_map, String key, DefaultedRegistry<K> registry, K k) {
        // The path is built from the entity folder name, the key ("type" or "profession") and k's
        // registry id.
        ResourceLocation path = CommonUtils.getPathToMeta(entity, key, registry.func_177774_c(k));
        // computeIfAbsent also caches NONE when the resource is missing, unreadable or has no
        // villager section. That path is not looked up again until a resource reload clears the
        // maps.
        return obj_map.computeIfAbsent(path, (ignoredKey) -> {
            try {
                // try-with-resources closes the resource even when reading the metadata section
                // throws; any IOException, a missing file included, falls through to NONE.
                try (IResource iresource = this.resManager.func_199002_a(path)) {
                    VillagerMetadataSection mcmeta = iresource.func_199028_a(VillagerMetadataSection.field_217827_a);
                    if(mcmeta != null) {
                        return mcmeta.func_217826_a();
                    }
                }
            } catch(IOException ignored) {}
            return VillagerMetadataSection.HatType.NONE;
        });
    }

    @Override
    public void func_225616_a_(AnotherSkullTileEntity tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        // Non-ticking heads use 0, so their parts stay still and an energy swirl texture does not
        // scroll.
        float animTick = tileEntityIn instanceof AnotherTickingSkullTileEntity ? ((AnotherTickingSkullTileEntity)tileEntityIn).getAnimationProgress(partialTicks) : 0f;

        BlockState blockstate = tileEntityIn.func_195044_w();
        boolean onWall = blockstate.func_177230_c() instanceof AnotherWallSkullBlock;
        // A null direction is how renderInit recognises a floor head.
        Direction dir = onWall ? blockstate.func_177229_b(AnotherWallSkullBlock.FACING) : null;
        // The rotation is in 22.5-degree steps. A floor head uses its 0–15 rotation property, so 4
        // gives 90°. A wall head uses (2 + horizontal index) * 4 steps: SOUTH (index 0) gives 8
        // steps = 180°, NORTH (index 2) gives 16 steps = 360°.
        float rot = 22.5f * (onWall ? (2 + dir.func_176736_b()) * 4 : blockstate.func_177229_b(SkullBlock.field_196294_a));
        boolean upsidedown = tileEntityIn.isUpsidedown();

        VillagerMetadataSection.HatType type_hat = null;
        VillagerMetadataSection.HatType profession_hat = null;
        // vil_type names the metadata folder both lookups below read from.
        String vil_type = ((AnotherAbstractSkullBlock)blockstate.func_177230_c()).getEntityType().equals(new ResourceLocation("minecraft:villager")) ? "villager" : ((AnotherAbstractSkullBlock)blockstate.func_177230_c()).getEntityType().equals(new ResourceLocation("minecraft:zombie_villager")) ? "zombie_villager" : null;
        if(vil_type != null) {
            // Variant 1 holds the villager type and variant 2 the profession. Only ids containing
            // "minecraft:" are looked up; any other value leaves that hat null.
            if(tileEntityIn.getVariant(1) != null && tileEntityIn.getVariant(1).contains("minecraft:"))
                type_hat = getMetaDataFor(vil_type, type_map, "type", Registry.field_218369_K, CommonUtils.stringToType(tileEntityIn.getVariant(1)));
            if(tileEntityIn.getVariant(2) != null && tileEntityIn.getVariant(2).contains("minecraft:"))
                profession_hat = getMetaDataFor(vil_type, profession_map, "profession", Registry.field_218370_L, CommonUtils.stringToProfession(tileEntityIn.getVariant(2)));
        }

        // The block's entity type is the key renderInit uses to find the model and skull data.
        renderInit(dir, rot, ((AnotherAbstractSkullBlock)blockstate.func_177230_c()).getEntityType(), animTick, matrixStackIn, bufferIn, combinedLightIn, tileEntityIn.getVariants(), tileEntityIn.getTints(), upsidedown, type_hat, profession_hat);
    }

    /**
     * layers maps a layer index (0–2) to a texture name in that layer's RenderHelper map. tints
     * maps a layer index to a list whose first three entries are read as red, green and blue
     * floats. Either map may be null, which means defaults and white.
     */
    public static void renderInit(@Nullable Direction dir, float rot, ResourceLocation entityLocation, float animTick, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, @Nullable Map<Integer, String> layers, @Nullable Map<Integer, ListNBT> tints, boolean isUpsideDown, VillagerMetadataSection.HatType typehat, VillagerMetadataSection.HatType professionhat) {
        ModelData modelData = ClientProxy.GMODEL_DATA.get(entityLocation);
        SkullData skullData = ClientProxy.GSKULL_DATA.get(entityLocation);

        // This returns before the matrix push, so a head with no registered data draws nothing and
        // leaves the stack untouched.
        if(modelData == null || skullData == null) return;

        // Each layer pairs a head model with its named textures; a null layer is skipped.
        BiObject<AbstractHeadModel, Map<String, RenderHelper>> clump0 = modelData.getLayer(0);
        BiObject<AbstractHeadModel, Map<String, RenderHelper>> clump1 = modelData.getLayer(1);
        BiObject<AbstractHeadModel, Map<String, RenderHelper>> clump2 = modelData.getLayer(2);
        // A is the extra distance a wall head is pushed toward its wall; B is the vertical shift
        // applied only when the head is upside down.
        double w_nudge = skullData.getDisplayData().getA();
        double ud_nudge = skullData.getDisplayData().getB();
        // Every path after this push reaches the pop at the end, so the caller's matrix is
        // restored.
        matrixStackIn.func_227860_a_();
        // A floor head is centred in the block and lifted 0.001.
        if (dir == null) matrixStackIn.func_227861_a_(0.5D, 0.001D + (isUpsideDown ? ud_nudge : 0), 0.5D);
        else switch (dir) {
            // Wall heads sit 0.25 up and near the block face opposite their facing. SOUTH puts z
            // at 0.26 − w_nudge, so a larger nudge moves the head further toward the wall; EAST
            // and WEST do the same on x.
            case SOUTH:
                matrixStackIn.func_227861_a_(0.5D, 0.25D + (isUpsideDown ? ud_nudge : 0), 0.26F -w_nudge);
                break;
            case WEST:
                matrixStackIn.func_227861_a_(0.74F + w_nudge, 0.25D + (isUpsideDown ? ud_nudge : 0), 0.5D);
                break;
            case EAST:
                matrixStackIn.func_227861_a_(0.26F -w_nudge, 0.25D + (isUpsideDown ? ud_nudge : 0), 0.5D);
                break;
            // The default branch covers NORTH and any other value, placing z at 0.74 + w_nudge.
            default:
                matrixStackIn.func_227861_a_(0.5D, 0.25D + (isUpsideDown ? ud_nudge : 0), 0.74F + w_nudge);

        }

        // Mirrors X and Y before any layer is drawn; all three layers share this transform.
        matrixStackIn.func_227862_a_(-1.0F, -1.0F, 1.0F);
        if (clump0 != null) {
            RenderType t = null;
            RenderHelper h = null;
            // A named texture missing from the map leaves h null, and layer 0 is then skipped
            // rather than drawn with its default.
            if (layers != null && layers.containsKey(0)) h = clump0.getB().get(layers.get(0));
            else {
                h = modelData.getDefaultTexture(0);
            }
            if (h != null) {
                ResourceLocation texture = h.getTexture();
                // Only ENERGY_SWIRL depends on time: its texture offset is animTick * 0.01 in both
                // directions, so animTick 50 gives 0.5. Unlisted render types fall to the default
                // case.
                switch (h.getRenderType()) {
                    case ENERGY_SWIRL:
                        t = RenderType.func_228636_a_(texture, animTick * 0.01F, animTick * 0.01F);
                        break;
                    case EYES:
                        t = RenderType.func_228652_i_(texture);
                        break;
                    case TRANSPARENT_ENTITY:
                        t = RenderType.func_228644_e_(texture);
                        break;
                    case TRANSPARENT_OVERLAY:
                        t = RenderType.func_228642_d_(texture);
                        break;
                    default:
                        t = RenderType.func_228640_c_(texture);
                        break;
                }
                if (t != null) {
                    // Starts white and opaque; rgba[3] is never reassigned, so alpha stays 1.
                    Float[] rgba = {1.0F, 1.0F, 1.0F, 1.0F};
                    // The cast expects float tags, and the normal branch needs at least three
                    // entries.
                    if(tints != null && tints.get(0) != null) {
                        // A red value of 6.66 marks a tint that cycles through the dye colors
                        if (((FloatNBT) tints.get(0).toArray()[0]).func_150288_h() == 6.66f) {
                            // The cast applies before the division. At animTick 60, counter is 2
                            // and counter2 is (60 % 25) / 25 = 0.4, so the colour is 60% of dye id
                            // 2 blended with 40% of dye id 3. Ids wrap modulo the number of dyes.
                            int counter = (int) animTick / 25;
                            float counter2 = (animTick % 25.0F) / 25.0F;
                            float[] colorA = SheepEntity.func_175513_a(DyeColor.func_196056_a(counter % DyeColor.values().length));
                            float[] colorB = SheepEntity.func_175513_a(DyeColor.func_196056_a((counter + 1) % DyeColor.values().length));
                            rgba[0] = colorA[0] * (1f - counter2) + colorB[0] * counter2;
                            rgba[1] = colorA[1] * (1f - counter2) + colorB[1] * counter2;
                            rgba[2] = colorA[2] * (1f - counter2) + colorB[2] * counter2;
                        }
                        else {
                            rgba[0] = ((FloatNBT) tints.get(0).toArray()[0]).func_150288_h();
                            rgba[1] = ((FloatNBT) tints.get(0).toArray()[1]).func_150288_h();
                            rgba[2] = ((FloatNBT) tints.get(0).toArray()[2]).func_150288_h();
                        }
                    }
                    // Upside-down heads add 180 to the yaw and pass 180 as the third argument; rot
                    // 90 becomes 270 with 180.
                    clump0.getA().adjustSkull(animTick, rot + (isUpsideDown ? 180 : 0), isUpsideDown ? 180 : 0);
                    // Draws with no damage overlay, at the block's light and the chosen tint.
                    clump0.getA().func_225598_a_(matrixStackIn, bufferIn.getBuffer(t), combinedLightIn, OverlayTexture.field_229196_a_, rgba[0], rgba[1], rgba[2], rgba[3]);
                }
            }
        }

        if (clump1 != null) {
            RenderType t = null;
            RenderHelper h = null;
            // Layer 1 tries its own name, then layer 0's name if this layer has a texture under
            // it, then its default. A layer-1 name missing from the map still leaves h null.
            if (layers != null && layers.containsKey(1)) h = clump1.getB().get(layers.get(1));
            else if (layers != null && layers.containsKey(0) && clump1.getB().get(layers.get(0)) != null) h = clump1.getB().get(layers.get(0));
            else h = modelData.getDefaultTexture(1);
            // Runs only for plain villagers with both variants set and both hats resolved. The
            // cast assumes layer 1 is a TallHeadModel. The flag is true when the profession hat is
            // NONE, or PARTIAL while the type hat is not FULL; PARTIAL with FULL gives false.
            if(layers != null && layers.containsKey(1) && layers.containsKey(2) && typehat != null && professionhat != null && entityLocation.equals(new ResourceLocation("minecraft:villager"))) {
                ((TallHeadModel)clump1.getA()).adjustVillager(professionhat == VillagerMetadataSection.HatType.NONE || (professionhat == VillagerMetadataSection.HatType.PARTIAL && typehat != VillagerMetadataSection.HatType.FULL));
            }
            if (h != null) {
                ResourceLocation texture = h.getTexture();
                switch (h.getRenderType()) {
                    case ENERGY_SWIRL:
                        t = RenderType.func_228636_a_(texture, animTick * 0.01F, animTick * 0.01F);
                        break;
                    case EYES:
                        t = RenderType.func_228652_i_(texture);
                        break;
                    case TRANSPARENT_ENTITY:
                        t = RenderType.func_228644_e_(texture);
                        break;
                    case TRANSPARENT_OVERLAY:
                        t = RenderType.func_228642_d_(texture);
                        break;
                    default:
                        t = RenderType.func_228640_c_(texture);
                        break;
                }
                if (t != null) {
                    Float[] rgba = {1.0F, 1.0F, 1.0F, 1.0F};
                    // Same tint rules as layer 0, read from entry 1 of tints.
                    if(tints != null && tints.get(1) != null) {
                        if (((FloatNBT) tints.get(1).toArray()[0]).func_150288_h() == 6.66f) {
                            int counter = (int) animTick / 25;
                            float counter2 = (animTick % 25.0F) / 25.0F;
                            float[] colorA = SheepEntity.func_175513_a(DyeColor.func_196056_a(counter % DyeColor.values().length));
                            float[] colorB = SheepEntity.func_175513_a(DyeColor.func_196056_a((counter + 1) % DyeColor.values().length));
                            rgba[0] = colorA[0] * (1f - counter2) + colorB[0] * counter2;
                            rgba[1] = colorA[1] * (1f - counter2) + colorB[1] * counter2;
                            rgba[2] = colorA[2] * (1f - counter2) + colorB[2] * counter2;
                        }
                        else {
                            rgba[0] = ((FloatNBT) tints.get(1).toArray()[0]).func_150288_h();
                            rgba[1] = ((FloatNBT) tints.get(1).toArray()[1]).func_150288_h();
                            rgba[2] = ((FloatNBT) tints.get(1).toArray()[2]).func_150288_h();
                        }
                    }
                    // Layer 1 gets the same yaw and upside-down handling as layer 0, so the layers
                    // stay aligned.
                    clump1.getA().adjustSkull(animTick, rot + (isUpsideDown ? 180 : 0), isUpsideDown ? 180 : 0);
                    clump1.getA().func_225598_a_(matrixStackIn, bufferIn.getBuffer(t), combinedLightIn, OverlayTexture.field_229196_a_, rgba[0], rgba[1], rgba[2], rgba[3]);
                }
            }
        }

        if (clump2 != null) {
            RenderType t = null;
            RenderHelper h = null;
            // Like layer 0 and unlike layer 1, there is no fallback to layer 0's name; a missing
            // name skips the layer.
            if (layers != null && layers.containsKey(2)) h = clump2.getB().get(layers.get(2));
            else {
                h = modelData.getDefaultTexture(2);
            }
            if (h != null) {
                ResourceLocation texture = h.getTexture();
                switch (h.getRenderType()) {
                    case ENERGY_SWIRL:
                        t = RenderType.func_228636_a_(texture, animTick * 0.01F, animTick * 0.01F);
                        break;
                    case EYES:
                        t = RenderType.func_228652_i_(texture);
                        break;
                    case TRANSPARENT_ENTITY:
                        t = RenderType.func_228644_e_(texture);
                        break;
                    case TRANSPARENT_OVERLAY:
                        t = RenderType.func_228642_d_(texture);
                        break;
                    default:
                        t = RenderType.func_228640_c_(texture);
                        break;
                }
                if (t != null) {
                    Float[] rgba = {1.0F, 1.0F, 1.0F, 1.0F};
                    // Tint for layer 2 follows the same 6.66 cycling and RGB rules.
                    if(tints != null && tints.get(2) != null) {
                        if (((FloatNBT) tints.get(2).toArray()[0]).func_150288_h() == 6.66f) {
                            int counter = (int) animTick / 25;
                            float counter2 = (animTick % 25.0F) / 25.0F;
                            float[] colorA = SheepEntity.func_175513_a(DyeColor.func_196056_a(counter % DyeColor.values().length));
                            float[] colorB = SheepEntity.func_175513_a(DyeColor.func_196056_a((counter + 1) % DyeColor.values().length));
                            rgba[0] = colorA[0] * (1f - counter2) + colorB[0] * counter2;
                            rgba[1] = colorA[1] * (1f - counter2) + colorB[1] * counter2;
                            rgba[2] = colorA[2] * (1f - counter2) + colorB[2] * counter2;
                        }
                        else {
                            rgba[0] = ((FloatNBT) tints.get(2).toArray()[0]).func_150288_h();
                            rgba[1] = ((FloatNBT) tints.get(2).toArray()[1]).func_150288_h();
                            rgba[2] = ((FloatNBT) tints.get(2).toArray()[2]).func_150288_h();
                        }
                    }
                    // Drawn last, after layers 0 and 1, so it lands on top of them in the same
                    // transform.
                    clump2.getA().adjustSkull(animTick, rot + (isUpsideDown ? 180 : 0), isUpsideDown ? 180 : 0);
                    clump2.getA().func_225598_a_(matrixStackIn, bufferIn.getBuffer(t), combinedLightIn, OverlayTexture.field_229196_a_, rgba[0], rgba[1], rgba[2], rgba[3]);
                }
            }
        }

        // Pops the entry pushed before positioning, undoing the translation and mirror for
        // whatever the caller draws next.
        matrixStackIn.func_227865_b_();
    }
}
