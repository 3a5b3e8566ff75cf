/*
 * Defines a spell book that, when held in the main hand, gives two attributes chosen by the caller
 * a MULTIPLY_BASE modifier each; the multimap is built once, and other slots defer to the
 * superclass.
 */
package net.seltarel.elementus_arcane.item.spellBooks;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.item.SpellBook;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class TwoAttributeSpellBook extends SpellBook {

   private final Multimap<Attribute, AttributeModifier> defaultModifiers;

   /**
    * Each value is a fraction of the base, so 0.1 adds 10% of the attribute's base value. Passing
    * the same attribute twice keeps both modifiers under one key, and a null attribute makes the
    * Guava builder throw.
    */
   public TwoAttributeSpellBook(int spellSlots, SpellRarity rarity, Attribute attribute1, double value1,
                                Attribute attribute2, double value2) {
      super(spellSlots, rarity);
      ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
      builder.put(attribute1,
              new AttributeModifier(UUID.fromString("667ad88f-901d-4691-b2a2-3664e42026d3"), "Weapon modifier1", value1, AttributeModifier.Operation.MULTIPLY_BASE));
      builder.put(attribute2,
              new AttributeModifier(UUID.fromString("667ad88f-901d-4691-b2a2-3664e42026d3"), "Weapon modifier2", value2, AttributeModifier.Operation.MULTIPLY_BASE));
      this.defaultModifiers = builder.build();
   }

   @Override
   public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
      if (pEquipmentSlot == EquipmentSlot.MAINHAND) {
         // Returns the shared immutable multimap rather than a new copy on each call.
         return this.defaultModifiers;
      } else {
         return super.m_7167_(pEquipmentSlot);
      }
   }
}
