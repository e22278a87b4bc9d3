// Stand-in for Minecraft: the server, with its advancements and its player list.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.server.management.PlayerList;

public class MinecraftServer {
    private final AdvancementManager advancementManager = new AdvancementManager();
    private final PlayerList playerList = new PlayerList();

    public AdvancementManager func_191949_aK() {
        return advancementManager;
    }

    public PlayerList func_184103_al() {
        return playerList;
    }
}
