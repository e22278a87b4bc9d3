// Stand-in for Minecraft: a string tag.
package net.minecraft.nbt;

public class StringNBT implements INBT {
    private final String value;

    public StringNBT(String value) {
        this.value = value;
    }

    public String getString() {
        return value;
    }

    @Override
    public INBT func_74737_b() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringNBT && ((StringNBT) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        // No escaping here; the game escapes quotes and backslashes.
        return "\"" + value + "\"";
    }
}
