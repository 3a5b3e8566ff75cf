// Stand-in for Minecraft's EnchantmentCategory: which items a category takes (m_7454_).
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public enum EnchantmentCategory {
    /**
     * Each takes one item only; Minecraft's take every sword or digging tool.
     */
    WEAPON(item -> item == Items.f_42388_), DIGGER(item -> item == Items.f_42390_);

    private final Predicate<Item> accepts;

    EnchantmentCategory(Predicate<Item> accepts) {
        this.accepts = accepts;
    }

    public boolean m_7454_(Item item) {
        return accepts.test(item);
    }
}
