// Stand-in for Minecraft's LayerDefinition: a mesh and its texture size, baked into a ModelPart tree (m_171564_).
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

public record LayerDefinition(MeshDefinition mesh, int textureWidth, int textureHeight) {
    public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
        return new LayerDefinition(mesh, textureWidth, textureHeight);
    }

    /**
     * Texture size is ignored and parts get no cubes here.
     */
    public ModelPart m_171564_() {
        Map<String, ModelPart> children = new LinkedHashMap<>();
        mesh.parts().forEach(name -> children.put(name, new ModelPart(Map.of())));
        return new ModelPart(children);
    }
}
