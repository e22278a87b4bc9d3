// Stand-in for Minecraft: the fluid in a block space.
package net.minecraft.fluid;

public interface IFluidState {
    Fluid func_206886_c();

    boolean isSource();

    default boolean isEmpty() {
        return func_206886_c() == Fluids.field_204541_a;
    }
}
