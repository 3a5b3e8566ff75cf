/*
 * Tool tier enum with a single constant, ARCANIUM, whose fixed stats are returned by the Tier
 * accessor methods. The repair ingredient is wrapped in a LazyLoadedValue, so the ItemRegistry
 * lookup runs on the first call to m_6282_ rather than when the enum is initialised.
 */
package net.seltarel.arcanists_equipage.item;

import io.redspace.ironsspellbooks.registries.ItemRegistry;

import java.util.function.Supplier;

import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModTiers implements Tier {
    /**
     * The arguments map in order to level 3, uses 1458, speed 8.0, damage 4.0 and enchantment
     * value 20.
     */
    ARCANIUM(3, 1458, 8.0F, 4.0F, 20, () -> Ingredient.m_43929_(ItemRegistry.ARCANE_INGOT.get()));

    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;
    private final LazyLoadedValue<Ingredient> repairIngredient;

    ModTiers(int pLevel, int pUses, float pSpeed, float pDamage, int pEnchantmentValue, Supplier<Ingredient> pRepairIngredient) {
        this.level = pLevel;
        this.uses = pUses;
        this.speed = pSpeed;
        this.damage = pDamage;
        this.enchantmentValue = pEnchantmentValue;
        this.repairIngredient = new LazyLoadedValue<>(pRepairIngredient);
    }

    public int m_6609_() {
        return this.uses;
    }

    public float m_6624_() {
        return this.speed;
    }

    public float m_6631_() {
        return this.damage;
    }

    @Override
    public int m_6604_() {
        return this.level;
    }

    @Override
    public int m_6601_() {
        return this.enchantmentValue;
    }

    @Override
    public Ingredient m_6282_() {
        return this.repairIngredient.m_13971_();
    }
}
