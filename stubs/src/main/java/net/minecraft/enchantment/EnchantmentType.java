// Stand-in for Minecraft and Forge: which items an enchantment goes on.
package net.minecraft.enchantment;

import java.util.function.Predicate;
import net.minecraft.item.AxeItem;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;

public final class EnchantmentType {
    public static final EnchantmentType WEAPON = create("WEAPON", item -> item instanceof SwordItem);
    /**
     * Only axes count here; Minecraft's digger type takes every tool item, such as pickaxes and
     * shovels.
     */
    public static final EnchantmentType DIGGER = create("DIGGER", item -> item instanceof AxeItem);

    private final String name;
    private final Predicate<Item> delegate;

    private EnchantmentType(String name, Predicate<Item> delegate) {
        this.name = name;
        this.delegate = delegate;
    }

    /** Forge's way to add a type. */
    public static EnchantmentType create(String name, Predicate<Item> delegate) {
        return new EnchantmentType(name, delegate);
    }

    public boolean func_77557_a(Item item) {
        return delegate.test(item);
    }

    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
