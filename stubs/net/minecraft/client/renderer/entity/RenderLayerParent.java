// Stand-in for Minecraft's RenderLayerParent: the renderer that owns the entity model (m_117386_).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.Model;
import net.minecraft.world.entity.Entity;

public interface RenderLayerParent<T extends Entity, M extends Model> {
    M m_117386_();
}
