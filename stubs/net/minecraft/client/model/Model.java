// Stand-in for Minecraft's Model: the base of every model, nothing is drawn.
package net.minecraft.client.model;

public abstract class Model {
}
