// Stand-in for Minecraft: the outcome of using an item or block.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS, CONSUME, PASS, FAIL
}
