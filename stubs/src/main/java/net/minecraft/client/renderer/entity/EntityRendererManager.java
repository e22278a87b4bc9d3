// Stand-in for Minecraft: the entity renderers: players by skin, the others by entity type.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.ZombieEntity;

public class EntityRendererManager {
    public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new LinkedHashMap<>();
    private final Map<String, PlayerRenderer> skinMap = new HashMap<>();

    public EntityRendererManager() {
        skinMap.put("default", new PlayerRenderer(this));
        // Same as the default renderer here; Minecraft builds the slim one with thin arms.
        skinMap.put("slim", new PlayerRenderer(this));
        field_78729_o.put(EntityType.ARMOR_STAND, new ArmorStandRenderer(this));
        field_78729_o.put(EntityType.ZOMBIE, new BipedRenderer<ZombieEntity, BipedModel<ZombieEntity>>(this, new BipedModel<>()));
        field_78729_o.put(EntityType.mob("minecraft:vindicator"), new IllagerRenderer<MobEntity>(this));
        field_78729_o.put(EntityType.VILLAGER, new VillagerRenderer(this));
        field_78729_o.put(EntityType.mob("minecraft:wandering_trader"), new WanderingTraderRenderer(this));
        field_78729_o.put(EntityType.CREEPER, new LivingRenderer<MobEntity, BipedModel<MobEntity>>(this, new BipedModel<>()) {
        });
    }

    public Map<String, PlayerRenderer> getSkinMap() {
        return skinMap;
    }

    @SuppressWarnings("unchecked")
    public <T extends net.minecraft.entity.Entity> EntityRenderer<? super T> getRenderer(T entity) {
        if (entity instanceof net.minecraft.entity.player.PlayerEntity) {
            // Always the default skin, unlike Minecraft, which picks by the player's skin type.
            return (EntityRenderer<? super T>) skinMap.get("default");
        }
        return (EntityRenderer<? super T>) field_78729_o.get(entity.func_200600_R());
    }
}
