// Stand-in for Forge's TierSortingRegistry: a tier's level against the needs-diamond/iron/stone tool tags.
package net.minecraftforge.common;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.state.BlockState;

public class TierSortingRegistry {
    public static boolean isCorrectTierForDrops(Tier tier, BlockState state) {
        int level = tier.m_6604_();
        return !(level < 3 && state.m_204336_(BlockTags.NEEDS_DIAMOND_TOOL)
                || level < 2 && state.m_204336_(BlockTags.NEEDS_IRON_TOOL)
                || level < 1 && state.m_204336_(BlockTags.NEEDS_STONE_TOOL));
    }
}
