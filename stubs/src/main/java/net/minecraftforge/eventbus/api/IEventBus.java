// Stand-in for Forge: an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, an object its instance ones. */
    void register(Object target);

    /** The listener's event type is read from the listener itself. */
    <T extends Event> void addListener(Consumer<T> listener);

    void post(Event event);
}
