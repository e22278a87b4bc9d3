// Stand-in for Minecraft: the server's players; messages sent to all of them are kept.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;

public class PlayerList {
    private final List<ITextComponent> broadcast = new ArrayList<>();

    public void func_232641_a_(ITextComponent message, ChatType type, UUID sender) {
        broadcast.add(message);
    }

    public List<ITextComponent> getBroadcastMessages() {
        return broadcast;
    }
}
