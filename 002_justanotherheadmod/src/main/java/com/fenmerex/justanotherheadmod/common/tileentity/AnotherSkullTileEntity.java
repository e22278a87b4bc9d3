/*
 * Holds one skull block's decoration, up to three layer variant strings and per-layer tint lists,
 * and moves it between the in-memory maps, the block's saved tag, the tag func_189517_E_ returns
 * and the ItemStack that getItem builds. The save method writes both maps under a "Variant"
 * compound keyed "0" to "2", with the tints nested in "Tint". The load method reads the same
 * layout back through setVariant and setTint. Each client tick looks up the block's entity type in
 * CommonProxy.GLOBAL_SKULL_DATA to advance the animation counter and to run that type's tick
 * function at the head's position in the world.
 */
package com.fenmerex.justanotherheadmod.common.tileentity;

import com.fenmerex.justanotherheadmod.common.block.AnotherAbstractSkullBlock;
import com.fenmerex.justanotherheadmod.common.block.AnotherWallSkullBlock;
import com.fenmerex.justanotherheadmod.proxy.CommonProxy;
import com.fenmerex.justanotherheadmod.registry.RegisterSkullTileEnt;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Both maps are keyed by layer index, but the save, load and getItem loops only visit indices 0, 1
 * and 2, so a value set under any other index is kept in memory only.
 */
public class AnotherSkullTileEntity extends TileEntity implements ITickableTileEntity
{
    /**
     * There are three static layers inherited from a head item.
     */
    private Map<Integer, String> inheritedLayers = new HashMap<Integer, String>();
    // Per-layer tints.
    private Map<Integer, ListNBT> inheritedTints = new HashMap<Integer, ListNBT>();

    // Animation tick counter.
    private float animTick;

    public AnotherSkullTileEntity()
    {
        super(RegisterSkullTileEnt.ANOTHER_SKULL_TILE_ENT);
    }

    /**
     * Stores value for layer and overwrites any earlier value. A null value is kept as a mapping,
     * so getVariant then also returns null for that layer.
     */
    public void setVariant(int layer, String value)
    {
        if(inheritedLayers.containsKey(layer)) inheritedLayers.replace(layer, value);
        else inheritedLayers.put(layer, value);
    }

    /**
     * Returns null both for a layer that was never set and for a layer that was set to null.
     */
    @Nullable
    public String getVariant(int layer)
    {
        if(inheritedLayers.containsKey(layer)) return inheritedLayers.get(layer);
        return null;
    }

    /**
     * Returns the map held in the field when it has entries and null when it is empty, so callers
     * must check for null rather than for an empty map.
     */
    @Nullable
    public Map<Integer, String> getVariants()
    {
        if(!inheritedLayers.isEmpty()) return inheritedLayers;
        return null;
    }

    /**
     * Follows the same overwrite rule as setVariant. The stored list is what the save method
     * writes and what getTint reads.
     */
    public void setTint(int layer, ListNBT tint)
    {
        if(inheritedTints.containsKey(layer)) inheritedTints.replace(layer, tint);
        else inheritedTints.put(layer, tint);
    }

    /**
     * Converts the stored list to boxed floats in list order. For example, a list of four FloatNBT
     * values 1.0, 0.5, 0.5 and 1.0 gives a four-element array with those values. Each element must
     * be a FloatNBT or the cast throws ClassCastException, and a layer with no tint returns null.
     */
    @Nullable
    public Float[] getTint(int layer)
    {
        if(inheritedTints.containsKey(layer))
        {
            Float[] rgba = new Float[inheritedTints.get(layer).size()];
            for(int i = 0; i < rgba.length; i++) rgba[i] = ((FloatNBT) inheritedTints.get(layer).get(i)).func_150288_h();
            return rgba;
        }
        return null;
    }

    /**
     * Has the same contract as getVariants: it returns the stored map, or null when no tint has
     * been set.
     */
    @Nullable
    public Map<Integer, ListNBT> getTints()
    {
        if(!inheritedTints.isEmpty()) return inheritedTints;
        return null;
    }

    /**
     * Saves the parent data first, then replaces any "Variant" entry with a new compound so that
     * the tag reflects only the current maps. With both maps empty, the tag still gets an empty
     * "Variant".
     */
    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound)
    {
        super.func_189515_b(compound);
        compound.func_218657_a("Variant", new CompoundNBT());

        // Layers
        if(inheritedLayers.values().size() > 0)
        {
            for(int layer = 0; layer < 3; layer++)
            {
                if(inheritedLayers.containsKey(layer))
                {
                    compound.func_74775_l("Variant").func_74778_a(Integer.toString(layer), inheritedLayers.get(layer));
                }
            }
        }

        // Tints
        if(inheritedTints.values().size() > 0)
        {
            if(!compound.func_74775_l("Variant").func_74764_b("Tint"))
                compound.func_74775_l("Variant").func_218657_a("Tint", new CompoundNBT());

            for(int layer = 0; layer < 3; layer++)
            {
                if(inheritedTints.containsKey(layer))
                {
                    compound.func_74775_l("Variant")
                        .func_74775_l("Tint")
                        .func_218657_a(Integer.toString(layer), inheritedTints.get(layer));
                }
            }
        }
        
        return compound;
    }

    /**
     * Reads the layout that the save method writes and skips indices missing from the tag. Nothing
     * is cleared first, so an index absent from the tag keeps any value already in the maps.
     */
    @Override
    public void func_145839_a(CompoundNBT compound)
    {
        super.func_145839_a(compound);
        if(compound.func_74764_b("Variant"))
        {
            // Layers
            for(int layer = 0; layer < 3; layer++)
            {
                if(compound.func_74775_l("Variant").func_74764_b(Integer.toString(layer)))
                {
                    setVariant(layer, compound.func_74775_l("Variant").func_74779_i(Integer.toString(layer)));
                }
            }

            if(compound.func_74775_l("Variant").func_74764_b("Tint"))
            {
                for(int layer = 0; layer < 3; layer++)
                {
                    if(compound.func_74775_l("Variant").func_74775_l("Tint").func_74764_b(Integer.toString(layer)))
                    {
                        // The cast requires the "Tint" entry for that index to be a list tag, and
                        // getTint later also needs each of its elements to be a FloatNBT.
                        setTint(layer,
                            (ListNBT) compound.func_74775_l("Variant")
                                .func_74775_l("Tint")
                                .func_74781_a(Integer.toString(layer)));
                    }
                }
            }
        }
    }

    @Override
    public CompoundNBT func_189517_E_()
    {
        // The returned tag has the same "Variant" layout as the saved tag, plus whatever the
        // parent save adds.
        return func_189515_b(new CompoundNBT()); // We're calling the above method in this method.
    }


    /**
     * Only called client-side.
     * @param state
     * @return the skull item with its variants
     */
    @OnlyIn(Dist.CLIENT)
    public ItemStack getItem(BlockState state)
    {
        ItemStack skullItem = new ItemStack(func_195044_w().func_177230_c().func_199767_j());
        // Set up tint and variants
        CompoundNBT variant_nbts = new CompoundNBT();
        // Layer keys mirror the saved tag, so the item's Variant compound has the same shape as
        // the block's. For example, layers {1: "charged"} give Variant {"1": "charged"}.
        if(!inheritedLayers.isEmpty())
            for(int layer = 0; layer < 3; layer++) if(inheritedLayers.containsKey(layer))
                variant_nbts.func_74778_a(Integer.toString(layer), inheritedLayers.get(layer));
                
        if(!inheritedTints.isEmpty())
        {
            variant_nbts.func_218657_a("Tint", new CompoundNBT());
            for(int layer = 0; layer < 3; layer++) if(inheritedTints.containsKey(layer))
                variant_nbts.func_74775_l("Tint").func_218657_a(Integer.toString(layer), inheritedTints.get(layer));
        }

        // Keeps any tag the new stack already carries and adds Variant to it.
        CompoundNBT nbts = skullItem.func_77978_p() == null ? new CompoundNBT() : skullItem.func_77978_p();
        // The tag is attached only when there is something to store, so an undecorated skull gives
        // a stack with no Variant entry.
        if(!inheritedLayers.isEmpty() || !inheritedTints.isEmpty())
        {
            nbts.func_218657_a("Variant", variant_nbts);
            skullItem.func_77982_d(nbts);
        }

        return skullItem;
    }

    /**
     * Used for creeper animations
     * @param partialTicks
     * @return an animTick value
     */
    @OnlyIn(Dist.CLIENT)
    public float getAnimationProgress(float partialTicks)
    {
        // Creeper skulls advance between ticks: animTick 40 with partialTicks 0.25 gives 40.25,
        // and every other entity type gives 0. The cast requires the block to be an
        // AnotherAbstractSkullBlock.
        return ((AnotherAbstractSkullBlock) func_195044_w().func_177230_c()).getLivingEntityType() == CreeperEntity.class
                        ? (animTick + partialTicks) : 0;
    }

    /**
     * 
     * @return the actual position of only the skull.
     */
    private Double[] getActualPos()
    {
        // Starts from the block's corner coordinates and then offsets them to where the head sits
        // inside the block.
        double x = func_174877_v().func_177958_n();
        double y = func_174877_v().func_177956_o();
        double z = func_174877_v().func_177952_p();

        boolean onWall = func_195044_w().func_177230_c() instanceof AnotherWallSkullBlock;
        Direction dir = onWall ? (Direction) func_195044_w().func_177229_b(AnotherWallSkullBlock.FACING) : null;

        // Any block that is not an AnotherWallSkullBlock is treated as a floor skull, centred
        // horizontally and a quarter block up.
        if(dir == null)
        {
            x += 0.5;
            y += 0.25;
            z += 0.5;
        }
        else
        {
            // Wall skulls sit half a block up and 0.26 from one side along the facing axis. For
            // example, a NORTH-facing skull in block (10, 64, -3) gives (10.5, 64.5, -2.26).
            y += 0.5;
            switch(dir)
            {
                case NORTH:
                    x += 0.5;
                    z += 0.74;
                break;

                case SOUTH:
                    x += 0.5;
                    z += 0.26;
                break;

                case WEST:
                    x += 0.74;
                    z += 0.5;
                break;
                
                case EAST:
                    x += 0.26;
                    z += 0.5;
                break;

                // Any other direction leaves x and z at the block corner.
                default:
                break;
            }
        }
        return new Double[]{x, y, z};
    }

    @Override
    public void func_73660_a()
    {
        World world = func_145831_w();
        // Runs only when field_72995_K is true; otherwise the tick neither counts nor calls a tick
        // function.
        if(world.field_72995_K)
        {
            // The cast requires the block to be an AnotherAbstractSkullBlock, and
            // GLOBAL_SKULL_DATA must hold an entry for its entity type.
            Class<? extends LivingEntity> entityType = 
                    ((AnotherAbstractSkullBlock) func_195044_w().func_177230_c()).getLivingEntityType();

            // animTick only grows here and is not part of the saved tag, so a newly created tile
            // starts again from 0.
            if(CommonProxy.GLOBAL_SKULL_DATA.get(entityType).doesTick())
                animTick++;

            // The tick function receives this tile and the head position from getActualPos on
            // every client tick.
            if(CommonProxy.GLOBAL_SKULL_DATA.get(entityType).getTickFn() != null)
                CommonProxy.GLOBAL_SKULL_DATA.get(entityType).getTickFn().accept(this, getActualPos());
        }
    }
}
