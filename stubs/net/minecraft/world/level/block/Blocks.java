// Stand-in for Minecraft's Blocks: the vanilla block the mod names (cobweb).
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50033_ = new Block();
}
