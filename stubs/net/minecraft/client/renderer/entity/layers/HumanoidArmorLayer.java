// Stand-in for Minecraft's HumanoidArmorLayer: only the target class of the mod's mixin.
package net.minecraft.client.renderer.entity.layers;

public class HumanoidArmorLayer {
}
