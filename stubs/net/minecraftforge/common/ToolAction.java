// Stand-in for Forge's ToolAction: an action a tool can perform, known by name.
package net.minecraftforge.common;

public record ToolAction(String name) {
}
