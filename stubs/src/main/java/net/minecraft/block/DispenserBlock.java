// Stand-in for Minecraft: the dispenser, its facing and the registry of what it does with each item.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.dispenser.IDispenseItemBehavior;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.IItemProvider;

public class DispenserBlock extends Block {
    public static final DirectionProperty field_176441_a = BlockStateProperties.field_208155_H;
    private static final Map<Item, IDispenseItemBehavior> BEHAVIORS = new HashMap<>();
    private static final IDispenseItemBehavior DEFAULT = new DefaultDispenseItemBehavior();

    public DispenserBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    public static void func_199774_a(IItemProvider item, IDispenseItemBehavior behavior) {
        BEHAVIORS.put(item.func_199767_j(), behavior);
    }

    /** What the dispenser does with the stack: its registered behaviour, or dropping it. */
    public static IDispenseItemBehavior getBehavior(ItemStack stack) {
        return BEHAVIORS.getOrDefault(stack.func_77973_b(), DEFAULT);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176441_a);
    }
}
