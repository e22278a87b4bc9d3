/*
 * Holds a head's look: up to five layer names and tint lists, keyed by index 0 to 4, plus an
 * upside-down flag. The write override nests these under a "Variant" compound, with layer keys "0"
 * to "4", a "Tint" sub-compound and "UpsideDown". The read override walks the same keys back
 * through the setters, so entries outside 0 to 4 are dropped. getItem copies the same layout,
 * minus the outer wrapper, into a new item stack's tag.
 */
package com.fenmerex.justanotherheadmod.common.tileentity;

import com.fenmerex.justanotherheadmod.registry.RegisterSkullTileEnt;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class AnotherSkullTileEntity extends TileEntity {

    /**
     * Layer names by index. The setters only admit 0 to 4, and every serialising loop walks just
     * those indexes.
     */
    private Map<Integer, String> variant_layers = new HashMap<>();
    /**
     * Tints are kept as the raw NBT list and are only converted to floats when getTint reads them.
     */
    private Map<Integer, ListNBT> variant_tints = new HashMap<>();
    private boolean upside_down;

    /**
     * Lets a subclass supply its own tile entity type, as the ticking head does.
     */
    public AnotherSkullTileEntity(TileEntityType<? extends AnotherSkullTileEntity> tileEntityTypeIn) {
        super(tileEntityTypeIn);
        upside_down = false;
    }
    public AnotherSkullTileEntity() {
        super(RegisterSkullTileEnt.ANOTHER_SKULL_TILE_ENT);
        upside_down = false;
    }

    /**
     * An index outside 0 to 4 is ignored, so setVariant(5, "a") changes nothing. Otherwise the
     * entry is set whether or not one existed.
     */
    public void setVariant(int index, String variant) {
        if(index>-1 && index<5)
            if(variant_layers.containsKey(index)) {
                variant_layers.replace(index, variant);
            } else {
                variant_layers.put(index, variant);
            }
    }

    @Nullable
    public String getVariant(int index) {
        if(variant_layers.containsKey(index)) {
            return variant_layers.get(index);
        }
        return null;
    }

    /**
     * Returns the field itself, not a copy, and null in place of an empty map, so callers must
     * check for null.
     */
    @Nullable
    public Map<Integer, String> getVariants() {
        if(!variant_layers.isEmpty()) {
            return variant_layers;
        }
        return null;
    }

    public void setTint(int index, ListNBT rgba) {
        if(index>-1 && index<5)
            if(variant_tints.containsKey(index)) {
                variant_tints.replace(index, rgba);
            } else {
                variant_tints.put(index, rgba);
            }

    }

    /**
     * Returns one Float per list element, whatever the list's length. Each element must be a
     * FloatNBT, or the cast fails.
     */
    @Nullable
    public Float[] getTint(int index) {
        if(variant_tints.containsKey(index)) {
            Float[] rgba = new Float[variant_tints.get(index).size()];
            for(int i = 0; i < rgba.length; i++) rgba[i] = ((FloatNBT) variant_tints.get(index).get(i)).func_150288_h();
            return rgba;
        }
        return null;
    }

    /**
     * Like getVariants: the live map, or null when no tint is set.
     */
    @Nullable
    public Map<Integer, ListNBT> getTints() {
        if(!variant_tints.isEmpty()) {
            return variant_tints;
        }
        return null;
    }

    public void setUpsidedown(boolean upsideDown) {
        upside_down = upsideDown;
    }

    public boolean isUpsidedown() {
        return upside_down;
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        // "Variant" is always written, even when empty, before the optional parts are added into
        // it.
        compound.func_218657_a("Variant", new CompoundNBT());
        if(variant_layers.values().size() > 0) {
            for(int index = 0; index < 5; index++) {
                if(variant_layers.containsKey(index)) {
                    compound.func_74775_l("Variant").func_74778_a(Integer.toString(index), variant_layers.get(index));
                }
            }
        }
        if(variant_tints.values().size() > 0) {
            if(!compound.func_74775_l("Variant").func_74764_b("Tint")) {
                compound.func_74775_l("Variant").func_218657_a("Tint", new CompoundNBT());
            }
            for(int index = 0; index < 5; index++) {
                if(variant_tints.containsKey(index)) {
                    compound.func_74775_l("Variant").func_74775_l("Tint").func_218657_a(Integer.toString(index), variant_tints.get(index));
                }
            }
        }
        // The flag is only stored when true. Reading leaves the field alone if the key is absent,
        // so a fresh tile stays false.
        if(upside_down) {
            compound.func_74775_l("Variant").func_74757_a("UpsideDown", upside_down);
        }
        return compound;
    }

    @Override
    public void func_230337_a_(BlockState stateIn, CompoundNBT compound) {
        super.func_230337_a_(stateIn, compound);
        //If NBT has inherited layers specified then update them.
        if(compound.func_74764_b("Variant")) {
            for(int index = 0; index < 5; index++) {
                if(compound.func_74775_l("Variant").func_74764_b(Integer.toString(index))) {
                    setVariant(index, compound.func_74775_l("Variant").func_74779_i(Integer.toString(index)));
                }
            }
            if(compound.func_74775_l("Variant").func_74764_b("Tint")) {
                for(int index = 0; index < 5; index++) {
                    if(compound.func_74775_l("Variant").func_74775_l("Tint").func_74764_b(Integer.toString(index))) {
                        // Each tint entry must be a list tag for this cast to hold.
                        setTint(index, (ListNBT) compound.func_74775_l("Variant").func_74775_l("Tint").func_74781_a(Integer.toString(index)));
                    }
                }
            }
            if(compound.func_74775_l("Variant").func_74764_b("UpsideDown")) {
                setUpsidedown(compound.func_74775_l("Variant").func_74767_n("UpsideDown"));
            }
        }
    }

    /**
     * Builds a fresh compound through the write override, so it carries what the base class writes
     * plus the "Variant" data.
     */
    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }

    /**
     * Creates one item of the current block and gives it a tag shaped like the stored "Variant"
     * compound. For example, layer 0 "a" and no tints gives the tag {Variant:{"0":"a"}}.
     */
    public ItemStack getItem(BlockState state) {
        ItemStack skullItem = new ItemStack(this.func_195044_w().func_177230_c().func_199767_j());
        CompoundNBT variant_nbts = new CompoundNBT();
        if(!variant_layers.isEmpty()) {
            for(int index = 0; index < 5; index++) {
                if(variant_layers.containsKey(index)) {
                    variant_nbts.func_74778_a(Integer.toString(index), variant_layers.get(index));
                }
            }
        }
        if(!variant_tints.isEmpty()) {
            variant_nbts.func_218657_a("Tint", new CompoundNBT());
            for(int index = 0; index < 5; index++) {
                if(variant_tints.containsKey(index)) {
                    variant_nbts.func_74775_l("Tint").func_218657_a(Integer.toString(index), variant_tints.get(index));
                }
            }
        }
        if(upside_down) {
            variant_nbts.func_74757_a("UpsideDown", upside_down);
        }
        // Reuses the stack's tag if it has one; otherwise it starts a new compound.
        CompoundNBT nbts = skullItem.func_77978_p()==null ? new CompoundNBT() : skullItem.func_77978_p();
        // With no layers, no tints and no flag, no tag is attached and the item stays plain.
        if(!variant_layers.isEmpty()||!variant_tints.isEmpty()||upside_down) {
            nbts.func_218657_a("Variant", variant_nbts);
            skullItem.func_77982_d(nbts);
        }
        return skullItem;
    }

}
