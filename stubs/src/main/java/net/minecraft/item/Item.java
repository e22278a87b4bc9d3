// Stand-in for Minecraft and Forge: an item type and the hooks the game calls on it.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.extensions.IForgeItem;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider, IForgeItem {
    /** The item of each block that has one. */
    public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    @Nullable
    private final ItemGroup group;
    @Nullable
    private final Supplier<Callable<ItemStackTileEntityRenderer>> ister;
    private ItemStackTileEntityRenderer isterInstance;

    public Item(Properties properties) {
        this.group = properties.group;
        this.ister = properties.ister;
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    public String func_77658_a() {
        return "item." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
    }

    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    }

    /** Lists this item's stacks in a creative tab: one plain stack in its own tab and in search. */
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        if (this.group != null && (group == ItemGroup.field_78027_g || group == this.group)) {
            items.add(new ItemStack(this));
        }
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        return ActionResultType.PASS;
    }

    /** The renderer that draws this item's stacks, made on first use. */
    public ItemStackTileEntityRenderer getItemStackTileEntityRenderer() {
        if (isterInstance == null) {
            try {
                isterInstance = ister != null ? ister.get().call() : new ItemStackTileEntityRenderer();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return isterInstance;
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }

    public static class Properties {
        private ItemGroup group;
        private Supplier<Callable<ItemStackTileEntityRenderer>> ister;

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        /** Rarity only colours the item's name, which the stand-in does not show. */
        public Properties func_208103_a(Rarity rarity) {
            return this;
        }

        public Properties setISTER(Supplier<Callable<ItemStackTileEntityRenderer>> ister) {
            this.ister = ister;
            return this;
        }
    }
}
