// Stand-in for Minecraft: a fluid and its states.
package net.minecraft.fluid;

import net.minecraft.world.IWorldReader;

public class Fluid {
    private final String name;
    private final int tickRate;
    private final IFluidState defaultState;

    Fluid(String name, int tickRate) {
        this.name = name;
        this.tickRate = tickRate;
        // Here every default state is not a source, water's included, whereas in the game water's
        // default state is a source.
        this.defaultState = new FluidState(this, false);
    }

    public IFluidState func_207188_f() {
        return defaultState;
    }

    public int func_205569_a(IWorldReader world) {
        return tickRate;
    }

    @Override
    public String toString() {
        return name;
    }

    static final class FluidState implements IFluidState {
        private final Fluid fluid;
        private final boolean source;

        FluidState(Fluid fluid, boolean source) {
            this.fluid = fluid;
            this.source = source;
        }

        @Override
        public Fluid func_206886_c() {
            return fluid;
        }

        @Override
        public boolean isSource() {
            return source;
        }
    }
}
