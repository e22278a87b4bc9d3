// Stand-in for Minecraft: the dispenser's default: it drops one item in front of itself.
package net.minecraft.dispenser;

import net.minecraft.block.DispenserBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class DefaultDispenseItemBehavior implements IDispenseItemBehavior {
    @Override
    public final ItemStack dispense(IBlockSource source, ItemStack stack) {
        // No sound or particles, unlike Minecraft.
        return func_82487_b(source, stack);
    }

    protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
        Direction facing = source.func_189992_e().func_177229_b(DispenserBlock.field_176441_a);
        BlockPos front = source.func_180699_d().func_177972_a(facing);
        ItemStack dropped = stack.func_77979_a(1);
        // Minecraft throws it with random speed.
        source.func_197524_h().func_217376_c(new ItemEntity(source.func_197524_h(), front.func_177958_n() + 0.5D, front.func_177956_o(), front.func_177952_p() + 0.5D, dropped));
        return stack;
    }
}
