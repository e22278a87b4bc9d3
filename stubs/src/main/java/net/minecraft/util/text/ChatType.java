// Stand-in for Minecraft: where a chat line is shown.
package net.minecraft.util.text;

public enum ChatType {
    CHAT, SYSTEM, GAME_INFO
}
