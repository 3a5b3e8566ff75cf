// Stand-in for Minecraft's TagKey: a named tag.
package net.minecraft.tags;

/**
 * Equal by name alone; Minecraft's keys also compare their registry.
 */
public record TagKey<T>(String name) {
}
