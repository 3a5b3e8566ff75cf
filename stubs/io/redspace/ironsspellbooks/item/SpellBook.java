// Stand-in for the spell-book mod's SpellBook: an item with spell slots and a rarity.
package io.redspace.ironsspellbooks.item;

import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.util.ItemPropertiesHelper;

import net.minecraft.world.item.Item;

public class SpellBook extends Item {
    public SpellBook(int spellSlots, SpellRarity rarity) {
        this(spellSlots, rarity, ItemPropertiesHelper.equipment());
    }

    /**
     * Slots and rarity are dropped here; the real book keeps both.
     */
    public SpellBook(int spellSlots, SpellRarity rarity, Item.Properties properties) {
        super(properties);
    }
}
