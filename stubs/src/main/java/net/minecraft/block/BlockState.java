// Stand-in for Minecraft: one state of a block.
package net.minecraft.block;

import java.util.Map;
import net.minecraft.block.material.Material;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;

/**
 * isAir here only tests for the air material, whereas Minecraft asks the block.
 */
public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        super(block, values);
    }

    public Block func_177230_c() {
        return owner;
    }

    public Material func_185904_a() {
        return owner.getProperties().material;
    }

    public boolean isAir() {
        return func_185904_a() == Material.field_151579_a;
    }
}
