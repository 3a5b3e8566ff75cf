// Stand-in for Minecraft's ItemTagsProvider: running it waits for the lookups, then calls addTags (m_6577_).
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemTagsProvider implements DataProvider {
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final CompletableFuture<TagsProvider.TagLookup<Block>> blockTags;

    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                            CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, String modId, ExistingFileHelper existingFileHelper) {
        this.lookupProvider = lookupProvider;
        this.blockTags = blockTags;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    @Override
    public void run() {
        blockTags.join();
        m_6577_(lookupProvider.join());
    }
}
