/*
 * Draws mod skull blocks worn in an entity's head slot. It moves and flips the head model's
 * transform into the skull renderer's block space and passes on variant data read from the item's
 * NBT. For villager and zombie-villager skulls, variant layers 1 and 2 name a type and a
 * profession. Their hat metadata is looked up and cached by its path in two maps. The layer
 * registers itself as a resource reload listener, and each reload empties both caches.
 */
package com.fenmerex.justanotherheadmod.client.layer;

import com.fenmerex.justanotherheadmod.client.render.AnotherSkullTileEntityRenderer;
import com.fenmerex.justanotherheadmod.common.block.AnotherAbstractSkullBlock;
import com.fenmerex.justanotherheadmod.proxy.ClientProxy;
import com.fenmerex.justanotherheadmod.util.CommonUtils;
import com.fenmerex.justanotherheadmod.util.SkullData;
import com.mojang.blaze3d.matrix.MatrixStack;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.IHasHead;
import net.minecraft.client.resources.data.VillagerMetadataSection;
import net.minecraft.client.resources.data.VillagerMetadataSection.HatType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.ZombieVillagerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.ListNBT;
import net.minecraft.resources.IReloadableResourceManager;
import net.minecraft.resources.IResource;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.DefaultedRegistry;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.resource.IResourceType;
import net.minecraftforge.resource.ISelectiveResourceReloadListener;

@OnlyIn(Dist.CLIENT)
public class AnotherHeadLayer<T extends LivingEntity, M extends EntityModel<T> & IHasHead> extends LayerRenderer<T, M> implements ISelectiveResourceReloadListener {

    private final IReloadableResourceManager resManager;
    /**
     * Values are never null, because a failed lookup stores HatType.NONE.
     */
    private final Object2ObjectMap<ResourceLocation, HatType> type_map = new Object2ObjectOpenHashMap<>();
    private final Object2ObjectMap<ResourceLocation, HatType> profession_map = new Object2ObjectOpenHashMap<>();

    public AnotherHeadLayer(IEntityRenderer<T, M> entityRendererIn) {
        super(entityRendererIn);

        //Registered as a reload listener so the cached villager hat metadata is cleared on resource reload.
        this.resManager = (IReloadableResourceManager) Minecraft.func_71410_x().func_195551_G();
        this.resManager.func_219534_a(this);
    }

    @Override
    public void onResourceManagerReload(IResourceManager manager, Predicate<IResourceType> resourcePredicate) {
        // Emptying both maps makes the next render read the metadata again from the current
        // resources.
        this.type_map.clear();
        this.profession_map.clear();
    }

    /**
     * The resource path is built from the entity name, the key and k's registry name, and
     * computeIfAbsent caches by that path. It stores the section's hat, or NONE when the section
     * is absent or reading throws IOException. A failed lookup is cached too, so it is not
     * retried until the next reload.
     * try-with-resources closes the resource on every path.
     */
    private <K> HatType getMetaDataFor(String entity, Object2ObjectMap<ResourceLocation,HatType> obj_map, String key, DefaultedRegistry<K> registry, K k) {
        ResourceLocation path = CommonUtils.getPathToMeta(entity, key, registry.func_177774_c(k));
        return obj_map.computeIfAbsent(path, h -> {
            try(IResource iresource = resManager.func_199002_a(path)) {
                VillagerMetadataSection mcmeta = iresource.func_199028_a(VillagerMetadataSection.field_217827_a);
                if(mcmeta != null) {
                    return mcmeta.func_217826_a();
                }
            } catch (IOException ex) {  }
            return HatType.NONE;
        });
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack headItemStack = entitylivingbaseIn.func_184582_a(EquipmentSlotType.HEAD);
        // An empty head slot draws nothing and pushes no matrix.
        if(!headItemStack.func_190926_b()) {
            Item headItem = headItemStack.func_77973_b();
            matrixStackIn.func_227860_a_(); //begins stack
            // Villagers and zombie villagers get an extra vertical shift further down.
            boolean flag = entitylivingbaseIn instanceof VillagerEntity || entitylivingbaseIn instanceof ZombieVillagerEntity;

            // Baby entities other than villagers get the skull shrunk to 0.7 and shifted, so it
            // fits their smaller head.
            if (entitylivingbaseIn.func_70631_g_() && !(entitylivingbaseIn instanceof VillagerEntity)) {
                matrixStackIn.func_227861_a_(0.0D, 0.03125D, 0.0D);
                matrixStackIn.func_227862_a_(0.7F, 0.7F, 0.7F);
                matrixStackIn.func_227861_a_(0.0D, 1.0D, 0.0D);
            }

            // Applies the head part's position and rotation, so the skull follows the head's yaw
            // and pitch.
            this.func_215332_c().func_205072_a().func_228307_a_(matrixStackIn);
            if (headItem instanceof BlockItem && ((BlockItem)headItem).func_179223_d() instanceof AnotherAbstractSkullBlock) {
                ResourceLocation entityType = ((AnotherAbstractSkullBlock)((BlockItem)headItem).func_179223_d()).getEntityType();
                SkullData data = ClientProxy.GSKULL_DATA.get(entityType);
                float scale = data.getEquipableData().getB();
                HatType t = null;
                HatType p = null;

                // Flipping y and z with the same magnitude turns the entity model's axes into the
                // block renderer's, while scaling all three axes equally.
                matrixStackIn.func_227862_a_(scale, -scale, -scale);
                if(flag) {
                    // 0.145 / 2 = 0.0725, applied after the scale, so the shift is in scaled,
                    // flipped units.
                    matrixStackIn.func_227861_a_(0.0D, 0.145D / 2, 0.0D);
                }
                // Moves the renderer's 0 to 1 block cube so its center sits on the head's origin.
                // The -0.01 is a small nudge on y.
                matrixStackIn.func_227861_a_(-0.5D, -0.01D, -0.5D); //centers for renderer

                //Variant information
                Map<Integer, String> layers = new HashMap<>();
                // Both maps are keyed by layer index 0 to 4 and may be sparse, because only keys
                // present in the NBT are added.
                Map<Integer, ListNBT> tints = new HashMap<>();
                boolean upsidedown = false;
                if(headItemStack.func_77978_p() != null && headItemStack.func_77978_p().func_74764_b("Variant")) {
                    for(int layer = 0; layer < 5; ++layer)
                        if(headItemStack.func_77978_p().func_74775_l("Variant").func_74764_b(Integer.toString(layer)))
                            layers.put(layer, headItemStack.func_77978_p().func_74775_l("Variant").func_74779_i(Integer.toString(layer)));
                    if(headItemStack.func_77978_p().func_74775_l("Variant").func_74764_b("Tint"))
                        for(int layer = 0; layer < 5; ++layer)
                            if(headItemStack.func_77978_p().func_74775_l("Variant").func_74775_l("Tint").func_74764_b(Integer.toString(layer)))
                                tints.put(layer, (ListNBT)headItemStack.func_77978_p().func_74775_l("Variant").func_74775_l("Tint").func_74781_a(Integer.toString(layer)));
                    if(headItemStack.func_77978_p().func_74775_l("Variant").func_74764_b("UpsideDown"))
                        upsidedown = headItemStack.func_77978_p().func_74775_l("Variant").func_74767_n("UpsideDown");
                    // Only these two entity types look up hats, each in its own metadata folder.
                    String vil_type = entityType.equals(new ResourceLocation("minecraft:villager")) ? "villager" : entityType.equals(new ResourceLocation("minecraft:zombie_villager")) ? "zombie_villager" : null;
                    if(vil_type != null) {
                        // Only layer values containing "minecraft:" are looked up. Any other value
                        // leaves t or p null, and that null is passed to the renderer.
                        if(layers.containsKey(1) && layers.get(1) != null && layers.get(1).contains("minecraft:"))
                            t = getMetaDataFor(vil_type, type_map, "type", Registry.field_218369_K, CommonUtils.stringToType(layers.get(1)));
                        if(layers.containsKey(2) && layers.get(2) != null && layers.get(2).contains("minecraft:"))
                            p = getMetaDataFor(vil_type, profession_map, "profession", Registry.field_218370_L, CommonUtils.stringToProfession(layers.get(2)));
                    }
                }

                SkullData.ConditionType condition = data.getTickData().getB().getA();
                // POWERED skulls animate with limbSwing, so they move as the wearer walks. All
                // others animate with ageInTicks.
                float animTick = (condition.equals(SkullData.ConditionType.POWERED) ? limbSwing : ageInTicks);
                AnotherSkullTileEntityRenderer.renderInit(null, 180.0F, entityType, animTick, matrixStackIn, bufferIn, packedLightIn, layers, tints, upsidedown, t, p);
            }
            // This pop matches the push at the start of the branch, including when the item is not
            // a mod skull.
            matrixStackIn.func_227865_b_(); //ends stack
        }
    }
}
