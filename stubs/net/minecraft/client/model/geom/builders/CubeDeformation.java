// Stand-in for Minecraft's CubeDeformation: how far the cubes grow.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
