/*
 * Data-generation tag provider for the elementus_arcane namespace that adds five items from
 * ArcaneItemsRegistry, one to each of five ItemTags entries. Each line opens a tag builder with
 * m_206424_ and appends one item with m_255245_.
 */
package net.seltarel.elementus_arcane.datagen;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.seltarel.elementus_arcane.registry.ArcaneItemsRegistry;

public class GenItemTag extends ItemTagsProvider {

    public GenItemTag(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> compFeaHoldP, CompletableFuture<TagsProvider.TagLookup<Block>> compFeaTagB, @Nullable ExistingFileHelper existHelper) {
        // The mod id is fixed here, so every tag this provider writes belongs to the
        // elementus_arcane namespace.
        super(packOutput, compFeaHoldP, compFeaTagB, "elementus_arcane", existHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // Each get() resolves a registry entry while generation runs, so these items must already
        // be registered by then. The cast to Item is what m_255245_ takes.
        this.m_206424_(ItemTags.f_271388_).m_255245_((Item) ArcaneItemsRegistry.ARCANE_STEEL_CLAYMORE.get());
        this.m_206424_(ItemTags.f_271138_).m_255245_((Item) ArcaneItemsRegistry.ARCANE_SHOVEL.get());
        this.m_206424_(ItemTags.f_271360_).m_255245_((Item) ArcaneItemsRegistry.ARCANE_PICKAXE.get());
        this.m_206424_(ItemTags.f_271207_).m_255245_((Item) ArcaneItemsRegistry.ARCANE_AXE.get());
        this.m_206424_(ItemTags.f_271298_).m_255245_((Item) ArcaneItemsRegistry.ARCANE_HOE.get());
    }
}
