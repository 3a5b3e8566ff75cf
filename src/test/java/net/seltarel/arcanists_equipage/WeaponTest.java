/*
 * Checks the mod's weapons and spell books after one shared game load. Each item's main-hand
 * modifiers must match an expected set exactly, and its off-hand modifiers must be empty.
 * Modifiers are compared as text of attribute, operation and amount, so ids and names are ignored.
 * The first test also checks durability and which materials repair the arcane hammer.
 */
package net.seltarel.arcanists_equipage;

import static net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADDITION;
import static net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.MULTIPLY_BASE;
import static net.seltarel.arcanists_equipage.TestGame.describe;
import static net.seltarel.arcanists_equipage.TestGame.modifier;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.api.registry.SpellDataRegistryHolder;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.registries.ItemRegistry;

import java.util.Map;
import java.util.Set;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.seltarel.arcanists_equipage.item.arcaneItems.ArcaneStaff;
import net.seltarel.arcanists_equipage.registry.ModItems;
import net.seltarel.elementus_arcane.item.spellBooks.CallOfTheVoid;
import net.seltarel.elementus_arcane.item.spellBooks.TwoAttributeSpellBook;
import net.seltarel.elementus_arcane.item.spellBooks.VoidBow;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WeaponTest {
    /**
     * The RegistryObject.get() calls in the tests need the registries that this load fills.
     */
    @BeforeAll
    static void load() throws Exception {
        TestGame.load();
    }

    /**
     * Uses exact set equality: a missing or extra modifier fails, but order does not matter.
     * Duplicate expected strings make Set.of throw before anything is compared.
     */
    private static void assertMainHand(Item item, String... expected) {
        assertEquals(Set.of(expected), describe(item.m_7167_(EquipmentSlot.MAINHAND)));
        assertTrue(item.m_7167_(EquipmentSlot.OFFHAND).isEmpty());
    }

    @Test
    void quillClaymoresAndHammerGiveMainHandModifiersAndUseArcanium() {
        // The quill adds spell power and a negative cast time reduction on top of attack damage 2
        // and attack speed -3. The steel claymore below adds nothing beyond those two weapon
        // modifiers.
        assertMainHand(ModItems.QUILL.get(), modifier(Attributes.f_22281_, ADDITION, 2), modifier(Attributes.f_22283_, ADDITION, -3),
                modifier(AttributeRegistry.CAST_TIME_REDUCTION.get(), MULTIPLY_BASE, -0.25), modifier(AttributeRegistry.SPELL_POWER.get(), MULTIPLY_BASE, 0.15));
        assertMainHand(ModItems.ARCANE_STEEL_CLAYMORE.get(), modifier(Attributes.f_22281_, ADDITION, 10), modifier(Attributes.f_22283_, ADDITION, -3));
        assertMainHand(ModItems.ARCANE_CLAYMORE.get(), modifier(Attributes.f_22281_, ADDITION, 12), modifier(Attributes.f_22283_, ADDITION, -3),
                modifier(AttributeRegistry.MANA_REGEN.get(), MULTIPLY_BASE, 0.05));
        assertMainHand(ModItems.ARCANE_HAMMER.get(), modifier(Attributes.f_22281_, ADDITION, 9), modifier(Attributes.f_22283_, ADDITION, -3),
                modifier(AttributeRegistry.CAST_TIME_REDUCTION.get(), MULTIPLY_BASE, 0.15));

        // Both items expect 1458, so the hammer and the arcane claymore share that durability.
        Item hammer = ModItems.ARCANE_HAMMER.get();
        assertEquals(1458, hammer.getMaxDamage());
        assertEquals(1458, ModItems.ARCANE_CLAYMORE.get().getMaxDamage());
        // Arcane ingot must repair the hammer and magic cloth must not, so the check cannot simply
        // return true for any material.
        assertTrue(hammer.m_6832_(new ItemStack(hammer), new ItemStack(ItemRegistry.ARCANE_INGOT.get())));
        assertFalse(hammer.m_6832_(new ItemStack(hammer), new ItemStack(ItemRegistry.MAGIC_CLOTH.get())));
    }

    @Test
    void spellBooksAndStaffGiveMainHandModifiers() {
        // Only the two given attributes are expected, each as MULTIPLY_BASE with the given amount,
        // so a spell book must add no attack damage or attack speed.
        assertMainHand(new TwoAttributeSpellBook(12, SpellRarity.LEGENDARY, AttributeRegistry.SPELL_POWER.get(), .15, AttributeRegistry.COOLDOWN_REDUCTION.get(), .05),
                modifier(AttributeRegistry.SPELL_POWER.get(), MULTIPLY_BASE, 0.15), modifier(AttributeRegistry.COOLDOWN_REDUCTION.get(), MULTIPLY_BASE, 0.05));
        // Empty spell arrays are enough here because only modifiers are checked. The void book and
        // the bow below differ only in movement speed, 0.03 against 0.01.
        assertMainHand(new CallOfTheVoid(new SpellDataRegistryHolder[0]), modifier(Attributes.f_22279_, ADDITION, 0.03),
                modifier(AttributeRegistry.CAST_TIME_REDUCTION.get(), MULTIPLY_BASE, 0.3), modifier(AttributeRegistry.MANA_REGEN.get(), MULTIPLY_BASE, 0.05));
        assertMainHand(new VoidBow(new SpellDataRegistryHolder[0]), modifier(Attributes.f_22279_, ADDITION, 0.01),
                modifier(AttributeRegistry.CAST_TIME_REDUCTION.get(), MULTIPLY_BASE, 0.3), modifier(AttributeRegistry.MANA_REGEN.get(), MULTIPLY_BASE, 0.05));
        // The modifier passed in the map is expected back with its amount 0.1, while the final
        // argument 4 appears in no expected modifier.
        assertMainHand(new ArcaneStaff(new Item.Properties(), 3, -3, Map.of(AttributeRegistry.SPELL_POWER.get(),
                        new AttributeModifier("Weapon modifier", .1, MULTIPLY_BASE)), 4),
                modifier(Attributes.f_22281_, ADDITION, 3), modifier(Attributes.f_22283_, ADDITION, -3), modifier(AttributeRegistry.SPELL_POWER.get(), MULTIPLY_BASE, 0.1));
    }
}
