// Stand-in for Minecraft's Ingredient: matches a stack by its item.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final ItemLike[] items;

    private Ingredient(ItemLike[] items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(items);
    }

    @Override
    public boolean test(ItemStack stack) {
        // An empty stack never matches here; Minecraft's empty ingredient matches an empty stack.
        return stack != null && !stack.isEmpty() && Arrays.stream(items).anyMatch(item -> item.m_5456_() == stack.m_41720_());
    }
}
