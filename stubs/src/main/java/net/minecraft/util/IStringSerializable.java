// Stand-in for Minecraft: a value with a name for saving (enum block state values).
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
