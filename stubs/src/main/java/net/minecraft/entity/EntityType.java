// Stand-in for Minecraft: a kind of entity, with its id, size and factory.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.item.EnderCrystalEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.monster.ZombieVillagerEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.SnowGolemEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    private static final Map<ResourceLocation, EntityType<?>> BY_KEY = new HashMap<>();

    public static final EntityType<SnowGolemEntity> field_200745_ak = of("minecraft:snow_golem", SnowGolemEntity::new, 0.7F, 1.9F);
    public static final EntityType<IronGolemEntity> field_200757_aw = of("minecraft:iron_golem", IronGolemEntity::new, 1.4F, 2.7F);
    public static final EntityType<WitherEntity> field_200760_az = of("minecraft:wither", WitherEntity::new, 0.9F, 3.5F);
    public static final EntityType<EnderCrystalEntity> field_200801_o = of("minecraft:end_crystal", EnderCrystalEntity::new, 2.0F, 2.0F);
    public static final EntityType<ItemEntity> ITEM = of("minecraft:item", (type, world) -> new ItemEntity(world, 0, 0, 0, net.minecraft.item.ItemStack.field_190927_a), 0.25F, 0.25F);
    public static final EntityType<ArmorStandEntity> ARMOR_STAND = of("minecraft:armor_stand", ArmorStandEntity::new, 0.5F, 1.975F);
    public static final EntityType<CreeperEntity> CREEPER = of("minecraft:creeper", CreeperEntity::new, 0.6F, 1.7F);
    public static final EntityType<ZombieEntity> ZOMBIE = of("minecraft:zombie", ZombieEntity::new, 0.6F, 1.95F);
    public static final EntityType<ZombieVillagerEntity> ZOMBIE_VILLAGER = of("minecraft:zombie_villager", ZombieVillagerEntity::new, 0.6F, 1.95F);
    public static final EntityType<VillagerEntity> VILLAGER = of("minecraft:villager", VillagerEntity::new, 0.6F, 1.95F);
    public static final EntityType<EnderDragonEntity> ENDER_DRAGON = of("minecraft:ender_dragon", EnderDragonEntity::new, 16.0F, 8.0F);

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    private final IFactory<T> factory;
    private final float width, height;

    private EntityType(IFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    /** The type registered under the id, made the first time it is asked for. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityType<T> of(String id, IFactory<T> factory, float width, float height) {
        return (EntityType<T>) BY_KEY.computeIfAbsent(new ResourceLocation(id),
                key -> new EntityType<>(factory, width, height).setRegistryName(key));
    }

    /** A mob type of the size of a player; the mod's drop code only reads its id. */
    public static EntityType<MobEntity> mob(String id) {
        // Every type made this way is 0.6 by 1.8; Minecraft's vindicator and wandering trader are
        // 1.95 tall.
        return of(id, MobEntity::new, 0.6F, 1.8F);
    }

    public T func_200721_a(World world) {
        return factory.create(this, world);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public String getTranslationKey() {
        return "entity." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }
}
