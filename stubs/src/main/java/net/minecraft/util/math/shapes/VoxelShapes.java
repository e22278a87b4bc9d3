// Stand-in for Minecraft: building block shapes.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VoxelShapes {
    private static final VoxelShape EMPTY = new VoxelShape(Collections.emptyList());

    public static VoxelShape func_197880_a() {
        return EMPTY;
    }

    public static VoxelShape func_197872_a(VoxelShape first, VoxelShape second) {
        return func_216384_a(first, second);
    }

    /** The union of the shapes, as all of their boxes. */
    public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others) {
        // This just concatenates the boxes where the game merges them, so overlaps stay separate.
        List<net.minecraft.util.math.AxisAlignedBB> boxes = new ArrayList<>(first.toBoundingBoxList());
        for (VoxelShape other : others) {
            boxes.addAll(other.toBoundingBoxList());
        }
        return new VoxelShape(boxes);
    }
}
