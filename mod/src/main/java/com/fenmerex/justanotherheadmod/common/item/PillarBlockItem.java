/*
 * Adds creative-tab entries for the pillar block items in one fixed order. Only the oak pillar's
 * item does the filling, and it only fills the group ItemGroup.field_78031_c, so every pillar
 * appears once, ordered by list_i rather than by registration order.
 */
package com.fenmerex.justanotherheadmod.common.item;

import com.fenmerex.justanotherheadmod.registry.RegisterPillars;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PillarBlockItem  extends BlockItem {

    public PillarBlockItem(Block block, Item.Properties props) {
        super(block, props);
    }
    /**
     * Scratch map from list_i to a stack. It is rebuilt on every fill, and two pillars with the
     * same list_i keep only the later one.
     */
    private Map<Integer, ItemStack> MAP = new HashMap<Integer, ItemStack>();

    @SuppressWarnings("deprecation")
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        if(group.equals(ItemGroup.field_78031_c)) {
            String id = this.getRegistryName().func_110623_a();
            // Only the oak pillar fills the group, adding every pillar in list order
            if(id.equals("oak_pillar")) {
                // Clears entries left by an earlier fill so that they are not listed twice.
                MAP.clear();
                for(RegisterPillars.VanillaPillar pillar_data : RegisterPillars.VanillaPillar.values()) {
                    MAP.put(pillar_data.list_i, new ItemStack(RegisterPillars.VANILLA_PILLAR_ITEMS.get(RegisterPillars.VANILLA_PILLARS.get(pillar_data))));
                }
                // Only keys 1 to 99 are listed, so a list_i of 0 or 100 never shows. Gaps are
                // skipped, so keys 1, 2 and 5 give three stacks.
                for(int s = 1; s < 100; s++) {
                    if(MAP.get(s)!=null) {
                        items.add(MAP.get(s));
                    }
                }
            }
        }

    }

}
