// Stand-in for Minecraft: a list tag.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> elements = new ArrayList<>();

    @Override
    public INBT get(int index) {
        return elements.get(index);
    }

    public CompoundNBT getCompound(int index) {
        INBT element = elements.get(index);
        return element instanceof CompoundNBT ? (CompoundNBT) element : new CompoundNBT();
    }

    @Override
    public INBT set(int index, INBT element) {
        return elements.set(index, element);
    }

    @Override
    public void add(int index, INBT element) {
        // Tags of any kind mix here, while the game's list throws on adding a tag of a different
        // kind.
        elements.add(index, element);
    }

    @Override
    public INBT remove(int index) {
        return elements.remove(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public ListNBT func_74737_b() {
        ListNBT copy = new ListNBT();
        for (INBT element : elements) {
            copy.add(element.func_74737_b());
        }
        return copy;
    }
}
