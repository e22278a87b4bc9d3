/*
 * Animates a head on the client side. Each client tick it looks up the skull data for the block's
 * entity type and tests that data's tick condition. If the condition holds, it advances animTick
 * and passes the head's centre coordinates to the data's optional callback. getAnimationProgress
 * adds partial ticks only while ticking, so the animation holds still whenever the condition
 * fails.
 */
package com.fenmerex.justanotherheadmod.common.tileentity;

import com.fenmerex.justanotherheadmod.common.block.AnotherAbstractSkullBlock;
import com.fenmerex.justanotherheadmod.common.block.AnotherWallSkullBlock;
import com.fenmerex.justanotherheadmod.proxy.CommonProxy;
import com.fenmerex.justanotherheadmod.registry.RegisterSkullTileEnt;
import com.fenmerex.justanotherheadmod.util.BiObject;
import com.fenmerex.justanotherheadmod.util.SkullData;

import java.util.function.BiConsumer;

import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.util.Direction;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AnotherTickingSkullTileEntity extends AnotherSkullTileEntity implements ITickableTileEntity {

    /**
     * Whole ticks counted on the client only; it is never reset.
     */
    private float animTick;
    /**
     * Set on every client tick that finds skull data; it decides whether partial ticks are added.
     */
    private boolean isTicking;

    public AnotherTickingSkullTileEntity() {
        super(RegisterSkullTileEnt.ANOTHER_TICKING_SKULL_TILE_ENT);
    }

    @OnlyIn(Dist.CLIENT)
    public float getAnimationProgress(float partialTicks) {
        return isTicking ? this.animTick + partialTicks : this.animTick;
    }

    // Position of the head's center, offset towards the wall for wall-mounted skulls
    private Double[] getActualPos() {
        double x = func_174877_v().func_177958_n();
        double y = func_174877_v().func_177956_o();
        double z = func_174877_v().func_177952_p();
        boolean onWall = func_195044_w().func_177230_c() instanceof AnotherWallSkullBlock;
        Direction dir = onWall ? func_195044_w().func_177229_b(AnotherWallSkullBlock.FACING) : null;

        // A floor head at (10, 64, -3) gives (10.5, 64.25, -2.5). A wall head facing NORTH at the
        // same spot gives (10.5, 64.5, -2.26). For a facing outside the four cases, only y moves.
        if(dir == null) {
            x += 0.5D;
            y += 0.25D;
            z += 0.5D;
        } else {
            y += 0.5D;
            switch(dir) {
                case NORTH:
                    x += 0.5D;
                    z += 0.74D;
                    break;
                case SOUTH:
                    x += 0.5D;
                    z += 0.26D;
                    break;
                case WEST:
                    x += 0.74D;
                    z += 0.5D;
                    break;
                case EAST:
                    x += 0.26D;
                    z += 0.5D;
                    break;
            }
        }
        return new Double[] {x, y, z};
    }

    @Override
    public void func_73660_a() {
        World world = this.func_145831_w();
        if(world.field_72995_K) {
            // The block must be an AnotherAbstractSkullBlock for this cast. With no data, nothing
            // changes and isTicking keeps its last value.
            SkullData data = CommonProxy.GSKULL_DATA.get(((AnotherAbstractSkullBlock)this.func_195044_w().func_177230_c()).getEntityType());
            if(data != null) {
                SkullData.ConditionType condition = data.getTickData().getB().getA();
                // && binds tighter than ||, so NONE always ticks. POWERED and REDSTONE_POWERED
                // tick only when func_175640_z reports true for this position.
                if(condition.equals(SkullData.ConditionType.NONE) || (condition.equals(SkullData.ConditionType.POWERED) || condition.equals(SkullData.ConditionType.REDSTONE_POWERED)) && this.field_145850_b.func_175640_z(this.field_174879_c)) {
                    isTicking = true;
                    this.animTick += 1.0F;
                    // The callback is optional; with none set, only the counter advances.
                    if(data.getTickData().getB().getB()!=null)
                        data.getTickData().getB().getB().accept(this, this.getActualPos());
                } else {
                    isTicking = false;
                }
            }
        }
    }
}
