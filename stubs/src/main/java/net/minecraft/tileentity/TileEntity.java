// Stand-in for Minecraft: data kept with a block in the world, saved to and loaded from NBT.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private final TileEntityType<?> type;
    @Nullable
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    public TileEntity(TileEntityType<?> type) {
        this.type = type;
    }

    public TileEntityType<?> getType() {
        return type;
    }

    /** Called by the world that holds it. */
    public void func_226984_a_(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos;
    }

    @Nullable
    public World func_145831_w() {
        return field_145850_b;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    /** The state of the block it stands in. */
    public BlockState func_195044_w() {
        // Read anew on each call here; the game caches the first state read until its block info
        // is refreshed.
        return field_145850_b.func_180495_p(field_174879_c);
    }

    public CompoundNBT func_189515_b(CompoundNBT compound) {
        if (type.getRegistryName() == null) {
            throw new IllegalStateException(getClass() + " is missing a mapping");
        }
        // Forge data and capability tags are not written here, as they are in the game.
        compound.func_74778_a("id", type.getRegistryName().toString());
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    public void func_230337_a_(BlockState state, CompoundNBT compound) {
        this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }

    public boolean func_145842_c(int id, int type) {
        return false;
    }
}
