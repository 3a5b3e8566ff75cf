/*
 * SpellBook subclass that carries a Tier. The tier sets the properties' m_41499_ value before
 * SpellBook is built, supplies m_6473_, and adds the tier's m_6282_ ingredient as a valid repair
 * material.
 */
package net.seltarel.elementus_arcane.item.ArcaneItems;

import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.item.SpellBook;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;

public class TieredSpellbookItem extends SpellBook {
    private final Tier tier;

    public TieredSpellbookItem(int spellSlots, SpellRarity rarity, Tier tier, Item.Properties properties) {
        // m_41499_ is applied to properties before they reach SpellBook, so the tier's m_6609_
        // value is in place at construction.
        super(spellSlots, rarity, properties.m_41499_(tier.m_6609_()));
        this.tier = tier;
    }

    public Tier getTier() {
        return this.tier;
    }

    public int m_6473_() {
        return this.tier.m_6601_();
    }

    @Override
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        // Accepts repair when the tier's m_6282_ ingredient matches it. Otherwise SpellBook's own
        // rule decides.
        return this.getTier().m_6282_().test(repair) || super.m_6832_(toRepair, repair);
    }
}
