// Stand-in for Minecraft: every state of a block, one per combination of its property values.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class StateContainer<O, S extends StateHolder<O, S>> {
    private final List<S> validStates;

    private StateContainer(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (Property<?> property : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.getAllowedValues()) {
                    Map<Property<?>, Comparable<?>> extended = new LinkedHashMap<>(combination);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> table = new LinkedHashMap<>();
        for (Map<Property<?>, Comparable<?>> combination : combinations) {
            table.put(combination, factory.apply(owner, Collections.unmodifiableMap(combination)));
        }
        for (S state : table.values()) {
            state.setTable(table);
        }
        this.validStates = Collections.unmodifiableList(new ArrayList<>(table.values()));
    }

    /** The first state: every property at its first value. */
    public S func_177621_b() {
        return validStates.get(0);
    }

    public List<S> getValidStates() {
        return validStates;
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> func_206894_a(IProperty<?>... added) {
            for (IProperty<?> property : added) {
                // Duplicates are found by the property object here, so two properties with the
                // same name both pass; the game rejects a repeated name, a name outside its
                // pattern and a property with fewer than two values.
                if (properties.contains(property)) {
                    throw new IllegalArgumentException(owner + " has the property " + property + " twice");
                }
                properties.add((Property<?>) property);
            }
            return this;
        }

        public StateContainer<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            return new StateContainer<>(owner, properties, factory);
        }
    }
}
