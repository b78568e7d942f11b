// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableList;
import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final ImmutableList<S> states;

    private StateDefinition(ImmutableList<S> states) { this.states = states; }

    public ImmutableList<S> m_61056_() { return states; }

    public S m_61090_() { return states.get(0); }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        /**
         * Takes properties without Minecraft's checks for duplicate or invalid names and for fewer
         * than two values.
         */
        public Builder<O, S> m_61104_(Property<?>... props) {
            properties.addAll(List.of(props));
            return this;
        }

        // Builds one state for every combination of property values.
        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
            combos.add(new HashMap<>());
            for (Property<?> p : properties) {
                List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<Property<?>, Comparable<?>> combo : combos) {
                    for (Comparable<?> v : p.m_6908_()) {
                        Map<Property<?>, Comparable<?>> m = new HashMap<>(combo);
                        m.put(p, v);
                        next.add(m);
                    }
                }
                combos = next;
            }
            ImmutableList.Builder<S> states = ImmutableList.builder();
            for (Map<Property<?>, Comparable<?>> m : combos) states.add(factory.apply(owner, m));
            return new StateDefinition<>(states.build());
        }
    }
}
