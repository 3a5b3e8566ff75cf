// Stand-in for Forge's ModConfigEvent: posted on the mod bus when a config is loaded or reloaded.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.Event;

/**
 * Carries no config, unlike Forge, whose getConfig names the one loaded.
 */
public class ModConfigEvent extends Event {
    public static class Loading extends ModConfigEvent {
    }

    public static class Reloading extends ModConfigEvent {
    }
}
