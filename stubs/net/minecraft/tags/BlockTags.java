// Stand-in for Minecraft's BlockTags: the block tags the mod and Forge's tier check read.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_144282_ = new TagKey<>("mineable/pickaxe");
    public static final TagKey<Block> f_278398_ = new TagKey<>("sword_efficient");
    public static final TagKey<Block> NEEDS_DIAMOND_TOOL = new TagKey<>("needs_diamond_tool");
    public static final TagKey<Block> NEEDS_IRON_TOOL = new TagKey<>("needs_iron_tool");
    public static final TagKey<Block> NEEDS_STONE_TOOL = new TagKey<>("needs_stone_tool");
}
