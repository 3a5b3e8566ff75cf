// Stand-in for Minecraft's ModelPart: a named tree of parts, each visible or not (f_104207_).
package net.minecraft.client.model.geom;

import java.util.Map;

public class ModelPart {
    public boolean f_104207_ = true;
    private final Map<String, ModelPart> children;

    public ModelPart(Map<String, ModelPart> children) {
        this.children = children;
    }

    /**
     * An unknown name gives null here; Minecraft throws.
     */
    public ModelPart m_171324_(String name) {
        return children.get(name);
    }
}
