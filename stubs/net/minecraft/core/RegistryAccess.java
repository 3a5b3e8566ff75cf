// Stand-in for Minecraft's RegistryAccess: only handed on to ArmorTrim lookups.
package net.minecraft.core;

public class RegistryAccess {
}
