// Stand-in for Minecraft: a player on the server, with its advancements.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
    private final MinecraftServer server;
    private final PlayerAdvancements advancements;

    public ServerPlayerEntity(MinecraftServer server, World world, GameProfile profile) {
        super(world, profile);
        this.server = server;
        // This starts empty, while the game loads the player's saved advancements through the
        // server.
        this.advancements = new PlayerAdvancements();
    }

    public MinecraftServer func_184102_h() {
        return server;
    }

    public PlayerAdvancements func_192039_O() {
        return advancements;
    }
}
