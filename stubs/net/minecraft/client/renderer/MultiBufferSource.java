// Stand-in for Minecraft's MultiBufferSource: handed through render calls, nothing is drawn.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
