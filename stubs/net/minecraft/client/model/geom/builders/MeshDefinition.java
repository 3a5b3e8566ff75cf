// Stand-in for Minecraft's MeshDefinition: the names of its root's parts, with their deformation.
package net.minecraft.client.model.geom.builders;

import java.util.List;

public record MeshDefinition(List<String> parts, CubeDeformation deformation) {
}
