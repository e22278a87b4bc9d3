// Stand-in for Minecraft and Forge: the render layer chosen for each block.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class RenderTypeLookup {
    private static final Map<Block, RenderType> BLOCK_LAYERS = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) {
        BLOCK_LAYERS.put(block, type);
    }

    /** Blocks without a chosen layer are solid. */
    public static boolean canRenderInLayer(BlockState state, RenderType type) {
        RenderType chosen = BLOCK_LAYERS.get(state.func_177230_c());
        return chosen != null ? chosen.equals(type) : "solid".equals(type.getKind());
    }
}
