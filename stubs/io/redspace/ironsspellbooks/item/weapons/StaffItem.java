// Stand-in for the spell-book mod's StaffItem: in the main hand, attack damage, attack speed, then its extra attributes.
package io.redspace.ironsspellbooks.item.weapons;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;

public class StaffItem extends Item {
    private final Multimap<Attribute, AttributeModifier> mainHandModifiers;

    public StaffItem(Item.Properties properties, double attackDamage, double attackSpeed, Map<Attribute, AttributeModifier> additionalAttributes) {
        super(properties);
        this.mainHandModifiers = mainHandModifiers(attackDamage, attackSpeed, additionalAttributes);
    }

    /** Attack damage, attack speed, then the extra attributes; swords use it too. */
    public static Multimap<Attribute, AttributeModifier> mainHandModifiers(double attackDamage, double attackSpeed, Map<Attribute, AttributeModifier> additionalAttributes) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", attackDamage, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
        additionalAttributes.forEach(builder::put);
        return builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? mainHandModifiers : super.m_7167_(slot);
    }
}
