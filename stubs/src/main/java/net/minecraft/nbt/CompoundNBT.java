// Stand-in for Minecraft: a compound tag of named values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import javax.annotation.Nullable;

public class CompoundNBT implements INBT {
    /**
     * Keys iterate in the order they were put here, while the game's compound keeps them in a
     * HashMap with no such order.
     */
    private final Map<String, INBT> values = new LinkedHashMap<>();

    public Set<String> func_150296_c() {
        return values.keySet();
    }

    @Nullable
    public INBT func_218657_a(String key, INBT value) {
        return values.put(key, value);
    }

    public void func_74774_a(String key, byte value) {
        values.put(key, new ByteNBT(value));
    }

    public void func_74777_a(String key, short value) {
        values.put(key, new ShortNBT(value));
    }

    public void func_74768_a(String key, int value) {
        values.put(key, new IntNBT(value));
    }

    public void func_74778_a(String key, String value) {
        values.put(key, new StringNBT(value));
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    @Nullable
    public INBT func_74781_a(String key) {
        return values.get(key);
    }

    public boolean func_74764_b(String key) {
        return values.containsKey(key);
    }

    private Number number(String key) {
        INBT value = values.get(key);
        return value instanceof NumberNBT ? ((NumberNBT) value).getAsNumber() : 0;
    }

    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public String func_74779_i(String key) {
        INBT value = values.get(key);
        return value instanceof StringNBT ? ((StringNBT) value).getString() : "";
    }

    /** The compound under the key, or a new empty one that is not added. */
    public CompoundNBT func_74775_l(String key) {
        INBT value = values.get(key);
        return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
    }

    /** The list under the key, or a new empty one that is not added. */
    public ListNBT func_150295_c(String key) {
        INBT value = values.get(key);
        return value instanceof ListNBT ? (ListNBT) value : new ListNBT();
    }

    /** Copies every value of the other compound into this one. */
    public CompoundNBT func_197643_a(CompoundNBT other) {
        for (Map.Entry<String, INBT> entry : other.values.entrySet()) {
            // A nested compound here replaces the one under the same key, while the game's merge
            // merges the two compounds.
            values.put(entry.getKey(), entry.getValue().func_74737_b());
        }
        return this;
    }

    @Override
    public CompoundNBT func_74737_b() {
        return new CompoundNBT().func_197643_a(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundNBT && ((CompoundNBT) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
