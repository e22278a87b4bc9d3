// Stand-in for Minecraft: a value in named binary tag data.
package net.minecraft.nbt;

public interface INBT {
    INBT func_74737_b();
}
