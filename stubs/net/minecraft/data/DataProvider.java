// Stand-in for Minecraft's DataProvider: a data generation step.
package net.minecraft.data;

public interface DataProvider {
    /**
     * Takes no output cache and returns nothing, unlike Minecraft's.
     */
    void run();
}
