// Stand-in for Minecraft's BlockState: its block, its tags and its destroy time.
package net.minecraft.world.level.block.state;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;
    private final float destroyTime;
    private final Set<TagKey<Block>> tags;

    @SafeVarargs
    public BlockState(Block block, float destroyTime, TagKey<Block>... tags) {
        this.block = block;
        this.destroyTime = destroyTime;
        this.tags = Set.of(tags);
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return tags.contains(tag);
    }

    public boolean m_60713_(Block block) {
        return this.block == block;
    }

    public float m_60800_(Level level, BlockPos pos) {
        return destroyTime;
    }
}
