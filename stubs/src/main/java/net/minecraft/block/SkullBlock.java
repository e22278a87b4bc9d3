// Stand-in for Minecraft: the game's own floor skulls, turned in 16 steps.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

/**
 * Has no skull type or shape, unlike Minecraft's.
 */
public class SkullBlock extends Block {
    public static final IntegerProperty field_196294_a = BlockStateProperties.field_208138_am;

    public SkullBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_196294_a);
    }
}
