// Stand-in for the spell-book mod's ExtendedSwordItem: a sword of a tier (durability and repair from it) whose
// main-hand modifiers are attack damage plus the tier's, attack speed, then its extra attributes.
package io.redspace.ironsspellbooks.api.item.weapons;

import com.google.common.collect.Multimap;

import io.redspace.ironsspellbooks.item.weapons.StaffItem;

import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;

/**
 * Extends Item, where the real class extends SwordItem, so sword mining and hit wear are absent.
 */
public class ExtendedSwordItem extends Item {
    private final Tier tier;
    private final Multimap<Attribute, AttributeModifier> mainHandModifiers;

    public ExtendedSwordItem(Tier tier, double attackDamage, double attackSpeed, Map<Attribute, AttributeModifier> additionalAttributes, Item.Properties properties) {
        super(properties.m_41499_(tier.m_6609_()));
        this.tier = tier;
        this.mainHandModifiers = StaffItem.mainHandModifiers(attackDamage + tier.m_6631_(), attackSpeed, additionalAttributes);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? mainHandModifiers : super.m_7167_(slot);
    }

    @Override
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        return tier.m_6282_().test(repair) || super.m_6832_(toRepair, repair);
    }
}
