// Stand-in for Minecraft's HolderLookup: only the Provider type that data providers receive.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
