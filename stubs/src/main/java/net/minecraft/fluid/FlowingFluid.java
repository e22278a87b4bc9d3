// Stand-in for Minecraft: a fluid that flows, with a still (source) state.
package net.minecraft.fluid;

public class FlowingFluid extends Fluid {
    private final IFluidState still = new FluidState(this, true);

    FlowingFluid(String name, int tickRate) {
        super(name, tickRate);
    }

    /** The still state; the stand-in does not model falling fluid. */
    public IFluidState func_207204_a(boolean falling) {
        return still;
    }
}
