// Stand-in for Forge's IEventBus: registers @SubscribeEvent listeners and posts events to them.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class registers its static listener methods, any other object its instance ones. */
    void register(Object target);

    void post(Event event);
}
