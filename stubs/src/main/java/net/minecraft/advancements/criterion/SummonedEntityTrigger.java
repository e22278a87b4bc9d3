// Stand-in for Minecraft: fired for the players near a summoned mob; the stand-in keeps who saw what.
package net.minecraft.advancements.criterion;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class SummonedEntityTrigger {
    private final List<Entity> summoned = new ArrayList<>();
    private final List<ServerPlayerEntity> players = new ArrayList<>();

    public void func_192229_a(ServerPlayerEntity player, Entity entity) {
        players.add(player);
        summoned.add(entity);
    }

    public List<Entity> getSummoned() {
        return summoned;
    }

    public List<ServerPlayerEntity> getPlayers() {
        return players;
    }
}
