/*
 * Item-tag data provider for the "elementus_arcane" namespace. The constructor passes the pack
 * output, the registry lookup future and the block-tag lookup future unchanged to
 * ItemTagsProvider. The overridden m_6577_ has an empty body.
 */
package net.seltarel.arcanists_equipage.datagen;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public class GenItemTag extends ItemTagsProvider {

    public GenItemTag(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTagLookup, @Nullable ExistingFileHelper existingFileHelper) {
        // existingFileHelper may be null, as its annotation allows.
        super(packOutput, lookupProvider, blockTagLookup, "elementus_arcane", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider) {

    }
}
