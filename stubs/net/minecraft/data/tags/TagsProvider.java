// Stand-in for Minecraft's TagsProvider: only its TagLookup type.
package net.minecraft.data.tags;

import java.util.Optional;
import java.util.function.Function;

import net.minecraft.tags.TagKey;

public class TagsProvider {
    public interface TagLookup<T> extends Function<TagKey<T>, Optional<?>> {
    }
}
