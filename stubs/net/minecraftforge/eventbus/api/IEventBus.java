// Stand-in for Forge 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, an object its instance ones. */
    void register(Object target);

    /** Listens to eventType; with a genericType, only to events posted for that type argument. */
    <T extends Event> void addListener(Class<T> eventType, Class<?> genericType, Consumer<T> listener);

    boolean post(Event event);
}
