/*
 * Supplies two armor materials, each holding its stats in final fields set by the constructor,
 * which the overridden getters return unchanged. Per-slot values come from two tables: each tier's
 * own protection table, and one shared base table that m_266425_ scales by the tier's multiplier.
 * The repair ingredient is resolved lazily and then cached. Each tier also carries a fixed map of
 * extra attribute modifiers, which nothing here applies; getAdditionalAttributes exposes it.
 */
package net.seltarel.elementus_arcane.item.armor;

import com.google.common.base.Suppliers;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.registries.ItemRegistry;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.NotNull;

public enum WizardArmorTiers implements ArmorMaterial {
   /**
    * Arguments follow the constructor order: name, multiplier, protection table, enchantment
    * value, sound, toughness, knockback resistance, repair supplier and extra modifiers. Map.of
    * rejects duplicate or null keys, so a repeated attribute here throws when the enum first
    * loads.
    */
   DUNE_SUPPORT(
           "dune_support",
           15,
           Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (armor) -> {
              armor.put(ArmorItem.Type.BOOTS, 1);
              armor.put(ArmorItem.Type.LEGGINGS, 3);
              armor.put(ArmorItem.Type.CHESTPLATE, 5);
              armor.put(ArmorItem.Type.HELMET, 2);
   }),
           10,
           SoundEvents.f_11678_,
           0.0F,
           0.0F,
           () -> Ingredient.m_43929_(ItemRegistry.MAGIC_CLOTH.get()),
           Map.of(
                   AttributeRegistry.MAX_MANA.get(),
                   new AttributeModifier("Max Mana", 75.0D, AttributeModifier.Operation.ADDITION),
                   AttributeRegistry.MANA_REGEN.get(),
                   new AttributeModifier("Mana Regen", 0.2D, AttributeModifier.Operation.MULTIPLY_TOTAL),
                   AttributeRegistry.HOLY_SPELL_POWER.get(),
                   new AttributeModifier("Holy Spell Power", 0.05D, AttributeModifier.Operation.MULTIPLY_TOTAL),
                   AttributeRegistry.CAST_TIME_REDUCTION.get(),
                   new AttributeModifier("Cast Time Reduction", -0.25D, AttributeModifier.Operation.MULTIPLY_TOTAL),
                   Attributes.f_22279_, //movement speed
                   new AttributeModifier("Speed Debuff", 0.02F, AttributeModifier.Operation.MULTIPLY_BASE),
                   Attributes.f_22276_,
                   new AttributeModifier("Armor Health Bonus", 0.25D, AttributeModifier.Operation.MULTIPLY_BASE),
                   Attributes.f_22281_,
                   new AttributeModifier("Damage Reduction", -0.15D, AttributeModifier.Operation.MULTIPLY_TOTAL))
   ),
   /**
    * The constant is PALDIN but its stored name is "paladin", so name() and getSerializedName()
    * give different strings.
    */
   PALDIN("paladin",
           28,
           Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (armor) -> {
              armor.put(ArmorItem.Type.BOOTS, 3);
              armor.put(ArmorItem.Type.LEGGINGS, 6);
              armor.put(ArmorItem.Type.CHESTPLATE, 8);
              armor.put(ArmorItem.Type.HELMET, 3);
           }),
           20,
           SoundEvents.f_11679_,
           1.0F,
           0.1F,
           () -> Ingredient.m_43929_(ItemRegistry.ARCANE_INGOT.get()),
           Map.of(
                   AttributeRegistry.MAX_MANA.get(),
                   new AttributeModifier("Max Mana", 75.0D, AttributeModifier.Operation.ADDITION),
                   AttributeRegistry.HOLY_SPELL_POWER.get(),
                   new AttributeModifier("Holy Spell Power", 0.09D, AttributeModifier.Operation.MULTIPLY_TOTAL),
                   Attributes.f_22279_,
                   new AttributeModifier("Movement speed", -0.05D, AttributeModifier.Operation.MULTIPLY_TOTAL))
   );

   /**
    * Both tiers share this table as the base that m_266425_ multiplies. It is declared after the
    * constants, so it is still null while they are constructed and the constructor must not read
    * it; calls made after the class has loaded see it filled.
    */
   private static final EnumMap<ArmorItem.Type, Integer> HEALTH_FUNCTION_FOR_TYPE = Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (armor) -> {
      armor.put(ArmorItem.Type.BOOTS, 13);
      armor.put(ArmorItem.Type.LEGGINGS, 15);
      armor.put(ArmorItem.Type.CHESTPLATE, 16);
      armor.put(ArmorItem.Type.HELMET, 11);
   });

   private final String name;
   private final int durabilityMultiplier;
   private final EnumMap<ArmorItem.Type, Integer> protectionFunctionForType;
   private final int enchantmentValue;
   private final SoundEvent sound;
   private final float toughness;
   private final float knockbackResistance;
   private final Supplier<Ingredient> repairIngredient;
   private final Map<Attribute, AttributeModifier> additionalAttributes;

   WizardArmorTiers(String name, int durabilityMultiplier, EnumMap<ArmorItem.Type, Integer> protectionFunctionForType, int enchantmentValue, SoundEvent sound, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient, Map<Attribute, AttributeModifier> additionalAttributes) {
      this.name = name;
      this.durabilityMultiplier = durabilityMultiplier;
      this.protectionFunctionForType = protectionFunctionForType;
      this.enchantmentValue = enchantmentValue;
      this.sound = sound;
      this.toughness = toughness;
      this.knockbackResistance = knockbackResistance;
      // Wrapping the supplier in a memoizer defers the registry lookup until the ingredient is
      // first requested, instead of running it while the enum loads.
      this.repairIngredient = Suppliers.memoize(repairIngredient::get);
      this.additionalAttributes = additionalAttributes;
   }

   @Override
   public int m_266425_(ArmorItem.@NotNull Type pType) {
      // A type absent from the table would unbox null and throw. Example: a DUNE_SUPPORT
      // chestplate gives 16 * 15 = 240, and PALDIN boots give 13 * 28 = 364.
      return HEALTH_FUNCTION_FOR_TYPE.get(pType) * this.durabilityMultiplier;
   }

   @Override
   public int m_7366_(ArmorItem.@NotNull Type pType) {
      // Reads the tier's own table, for example 5 for a DUNE_SUPPORT chestplate or 3 for PALDIN
      // boots; a missing type would throw on unboxing.
      return this.protectionFunctionForType.get(pType);
   }

   @Override
   public int m_6646_() {
      return this.enchantmentValue;
   }

   @NotNull
   @Override
   public SoundEvent m_7344_() {
      return this.sound;
   }

   @NotNull
   @Override
   public Ingredient m_6230_() {
      // The first call runs the wrapped supplier and caches its Ingredient; later calls return
      // that same instance.
      return this.repairIngredient.get();
   }

   @NotNull
   @Override
   public String m_6082_() {
      return this.name;
   }

   @Override
   public float m_6651_() {
      return this.toughness;
   }

   @Override
   public float m_6649_() {
      return this.knockbackResistance;
   }

   /**
    * Returns the stored Map.of map itself, which is immutable, so a caller that tries to put or
    * remove entries gets an UnsupportedOperationException.
    */
   public Map<Attribute, AttributeModifier> getAdditionalAttributes() {
      return this.additionalAttributes;
   }

   /**
    * Returns the same string as m_6082_.
    */
   public String getSerializedName() {
      return this.name;
   }
}
