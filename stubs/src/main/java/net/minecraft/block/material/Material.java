// Stand-in for Minecraft: what a block is made of.
package net.minecraft.block.material;

/**
 * Keeps only a name and solidity, while Minecraft's materials also carry colour, liquid and
 * flammability flags.
 */
public final class Material {
    public static final Material field_151579_a = new Material("air", false);
    public static final Material field_151586_h = new Material("water", false);
    public static final Material field_151576_e = new Material("rock", true);
    public static final Material field_151575_d = new Material("wood", true);
    public static final Material field_151594_q = new Material("miscellaneous", false);

    private final String name;
    private final boolean solid;

    private Material(String name, boolean solid) {
        this.name = name;
        this.solid = solid;
    }

    @Override
    public String toString() {
        return name;
    }
}
