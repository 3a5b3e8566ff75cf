/*
 * Defines a legendary unique spell book whose main-hand modifiers are built once in the
 * constructor and returned on each main-hand query, while other slots fall through to the
 * superclass.
 */
package net.seltarel.elementus_arcane.item.spellBooks;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.api.registry.SpellDataRegistryHolder;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.item.UniqueSpellBook;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class CallOfTheVoid extends UniqueSpellBook {

   private final Multimap<Attribute, AttributeModifier> defaultModifiers;

   public CallOfTheVoid(SpellDataRegistryHolder[] spellDataRegistryHolders) {
      // The caller's spell holders pass straight to the superclass along with the LEGENDARY
      // rarity.
      super(SpellRarity.LEGENDARY, spellDataRegistryHolders);
      ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
      // ADDITION adds 0.03 straight to the total, keyed by the inherited f_41375_ id rather than a
      // new one.
      builder.put(Attributes.f_22279_,
              new AttributeModifier(f_41375_, "Weapon modifier", 0.03D, AttributeModifier.Operation.ADDITION));
      // MULTIPLY_BASE adds a share of the base value, so 0.3 on a base of 1.0 adds 0.3.
      builder.put(AttributeRegistry .CAST_TIME_REDUCTION.get(),
              new AttributeModifier(UUID.fromString("667ad88f-901d-4691-b2a2-3664e42026d3"), "Weapon modifier", 0.3d, AttributeModifier.Operation.MULTIPLY_BASE));
      builder.put(AttributeRegistry .MANA_REGEN.get(),
              new AttributeModifier(UUID.fromString("667ad88f-901d-4691-b2a2-3664e42026d3"), "Mana Regen", 0.05d, AttributeModifier.Operation.MULTIPLY_BASE));
      // The built multimap is immutable and reused, so every main-hand query returns this same
      // instance.
      this.defaultModifiers = builder.build();
   }

   @Override
   public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
      if (pEquipmentSlot == EquipmentSlot.MAINHAND) {
         return this.defaultModifiers;
      } else {
         return super.m_7167_(pEquipmentSlot);
      }
   }
}
