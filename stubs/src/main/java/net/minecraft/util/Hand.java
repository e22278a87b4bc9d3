// Stand-in for Minecraft: the hand holding an item.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND, OFF_HAND
}
