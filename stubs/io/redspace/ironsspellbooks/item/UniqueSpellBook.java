// Stand-in for the spell-book mod's UniqueSpellBook: a spell book holding fixed spells, one slot each.
package io.redspace.ironsspellbooks.item;

import io.redspace.ironsspellbooks.api.registry.SpellDataRegistryHolder;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

public class UniqueSpellBook extends SpellBook {
    /**
     * The spells are not kept, unlike the real book.
     */
    public UniqueSpellBook(SpellRarity rarity, SpellDataRegistryHolder[] spells) {
        super(spells.length, rarity);
    }
}
