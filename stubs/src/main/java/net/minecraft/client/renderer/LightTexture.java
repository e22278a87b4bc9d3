// Stand-in for Minecraft: packs block and sky light into one int.
package net.minecraft.client.renderer;

public class LightTexture {
    public static int func_228451_a_(int blockLight, int skyLight) {
        return blockLight << 4 | skyLight << 20;
    }
}
