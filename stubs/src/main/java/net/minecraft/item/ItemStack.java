// Stand-in for Minecraft: a count of an item with its tag. Like the game's, it has no equals of its own.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.IItemProvider;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);

    @Nullable
    private final Item item;
    private int count;
    @Nullable
    private CompoundNBT tag;

    public ItemStack(@Nullable IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(@Nullable IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int getCount() {
        return func_190926_b() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void func_190918_g(int amount) {
        count -= amount;
    }

    /** Takes up to amount items off into a new stack with a copy of the tag. */
    public ItemStack func_77979_a(int amount) {
        int taken = Math.min(amount, count);
        ItemStack split = func_77946_l();
        split.setCount(taken);
        func_190918_g(taken);
        return split;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.func_74737_b();
        return copy;
    }

    public boolean func_77942_o() {
        return !func_190926_b() && tag != null && !tag.func_150296_c().isEmpty();
    }

    @Nullable
    public CompoundNBT func_77978_p() {
        return tag;
    }

    public void func_77982_d(@Nullable CompoundNBT tag) {
        this.tag = tag;
    }

    /** The list of {id, lvl} compounds the stack's enchantments are stored in. */
    public ListNBT func_77986_q() {
        return tag != null ? tag.func_150295_c("Enchantments") : new ListNBT();
    }

    public void func_77966_a(Enchantment enchantment, int level) {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        if (!tag.func_74764_b("Enchantments")) {
            tag.func_218657_a("Enchantments", new ListNBT());
        }
        CompoundNBT entry = new CompoundNBT();
        entry.func_74778_a("id", String.valueOf(enchantment.getRegistryName()));
        // The level is cast straight to short here, while the game narrows it through byte first,
        // so 200 is stored as 200 here but as -56 there.
        entry.func_74777_a("lvl", (short) level);
        tag.func_150295_c("Enchantments").add(entry);
    }

    @Override
    public String toString() {
        // The game prints only the raw count and the item, whereas here an empty stack shows 0 and
        // the tag is added.
        return getCount() + " " + func_77973_b() + (tag != null ? " " + tag : "");
    }
}
