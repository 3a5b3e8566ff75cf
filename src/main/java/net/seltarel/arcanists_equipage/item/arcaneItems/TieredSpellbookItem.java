/*
 * SpellBook subclass that keeps a Tier and takes its uses, enchantment value and repair ingredient
 * from it.
 */
package net.seltarel.arcanists_equipage.item.arcaneItems;

import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.item.SpellBook;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;

public class TieredSpellbookItem extends SpellBook {
    private final Tier tier;

    public TieredSpellbookItem(int spellSlots, SpellRarity rarity, Tier tier, Item.Properties properties) {
        // The tier's uses value is given to m_41499_ on the properties before they reach
        // SpellBook.
        super(spellSlots, rarity,properties.m_41499_(tier.m_6609_()));
        this.tier = tier;
    }

    public Tier getTier() {
        return this.tier;
    }

    public int m_6473_() {
        return this.tier.m_6601_();
    }

    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        // A stack matching the tier's repair ingredient can repair; anything else is left to
        // SpellBook's rule.
        return this.getTier().m_6282_().test(repair) || super.m_6832_(toRepair, repair);
    }
}
