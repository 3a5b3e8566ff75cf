/*
 * Checks the server config file that TestGame writes and the attribute modifiers worn armor takes
 * from it. It also checks that edits to the file take effect only after ModLoader.reloadConfigs.
 * All tests share the file at TestGame.CONFIG, so the reload test restores it in finally.
 */
package net.seltarel.arcanists_equipage;

import static net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADDITION;
import static net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.MULTIPLY_BASE;
import static net.seltarel.arcanists_equipage.TestGame.describe;
import static net.seltarel.arcanists_equipage.TestGame.modifier;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import java.nio.file.Files;
import java.util.Set;
import java.util.regex.Pattern;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.ModLoader;
import net.seltarel.arcanists_equipage.registry.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ServerConfigTest {
    @BeforeAll
    static void load() throws Exception {
        TestGame.load();
    }

    @Test
    void configFileIsWrittenWithCommentedEntries() throws Exception {
        String file = Files.readString(TestGame.CONFIG);

        assertTrue(file.contains("[ArmorConfig.paladin]"));
        // Entries sit under the set's section header, indented by two tabs. The comment above each
        // one gives the order [boots, leggings, chestplate, helmet] and the default.
        assertTrue(file.contains("#Paladin's (Integer) Armor Values, in the form of [boots, leggings, chestplate, helmet]. Default: [3, 6, 8, 3]\n"
                + "\t\tarmorValues = [3, 6, 8, 3]\n"), file);
    }

    @Test
    void wornArmorGivesItsSetsConfiguredModifiersInItsOwnSlotOnly() {
        Item chestplate = ModItems.PALADIN_CHESTPLATE.get();

        // Armor 8 is the chestplate entry of the paladin default [3, 6, 8, 3]. The modifiers
        // appear only in CHEST, and the HEAD and MAINHAND maps are empty.
        assertEquals(Set.of(modifier(Attributes.f_22284_, ADDITION, 8), modifier(Attributes.f_22285_, ADDITION, 2),
                modifier(Attributes.f_22278_, ADDITION, 0.1), modifier(AttributeRegistry.MAX_MANA.get(), ADDITION, 100),
                modifier(AttributeRegistry.HOLY_SPELL_POWER.get(), MULTIPLY_BASE, 0.04)), describe(chestplate.m_7167_(EquipmentSlot.CHEST)));
        assertTrue(chestplate.m_7167_(EquipmentSlot.HEAD).isEmpty());
        assertTrue(chestplate.m_7167_(EquipmentSlot.MAINHAND).isEmpty());

        // The adventurer boots' armor 1 and their other four modifiers come from the adventurer
        // section, in the FEET slot.
        assertEquals(Set.of(modifier(Attributes.f_22284_, ADDITION, 1), modifier(Attributes.f_22283_, MULTIPLY_BASE, 0.025),
                modifier(Attributes.f_22276_, MULTIPLY_BASE, 0.125), modifier(AttributeRegistry.MAX_MANA.get(), ADDITION, 75),
                modifier(AttributeRegistry.ELDRITCH_MAGIC_RESIST.get(), ADDITION, 0.05)), describe(ModItems.ADVENTURER_BOOTS.get().m_7167_(EquipmentSlot.FEET)));
    }

    @Test
    void reloadingTheEditedFileChangesTheModifiers() throws Exception {
        String original = Files.readString(TestGame.CONFIG);
        Item chestplate = ModItems.DUNE_CHESTPLATE.get();
        Set<String> defaults = describe(chestplate.m_7167_(EquipmentSlot.CHEST));
        try {
            // The dune edits change chestplate armor from 6 to 9, fire power from 0.02 to 0.3, and
            // max mana from 75 to 120.
            String edited = editDune(original, "armorValues = [2, 4, 6, 2]", "armorValues = [1, 2, 9, 1]");
            edited = editDune(edited, "firePower = 0.02", "firePower = 0.3");
            Files.writeString(TestGame.CONFIG, editDune(edited, "maxMana = 75.0", "maxMana = 120.0"));
            // Writing the file alone changes nothing; the old values hold until the reload.
            assertEquals(defaults, describe(chestplate.m_7167_(EquipmentSlot.CHEST)));

            ModLoader.reloadConfigs();
            Set<String> modifiers = describe(chestplate.m_7167_(EquipmentSlot.CHEST));
            assertTrue(modifiers.contains(modifier(Attributes.f_22284_, ADDITION, 9)), modifiers::toString);
            assertTrue(modifiers.contains(modifier(AttributeRegistry.MAX_MANA.get(), ADDITION, 120)), modifiers::toString);
            assertTrue(modifiers.contains(modifier(AttributeRegistry.FIRE_SPELL_POWER.get(), MULTIPLY_BASE, 0.3)), modifiers::toString);
            // Shade reads its own section, so its chestplate keeps armor 6.
            assertTrue(describe(ModItems.SHADE_CHESTPLATE.get().m_7167_(EquipmentSlot.CHEST)).contains(modifier(Attributes.f_22284_, ADDITION, 6)));

            // This write starts again from the original, so fire power and mana are back to their
            // defaults. The three-value list is not applied, and the chestplate's modifiers match
            // the defaults again.
            Files.writeString(TestGame.CONFIG, editDune(original, "armorValues = [2, 4, 6, 2]", "armorValues = [1, 2, 9]"));
            ModLoader.reloadConfigs();
            assertEquals(defaults, describe(chestplate.m_7167_(EquipmentSlot.CHEST)));
        } finally {
            Files.writeString(TestGame.CONFIG, original);
            ModLoader.reloadConfigs();
        }
    }

    /** The file with one line of the dune section replaced. */
    private static String editDune(String file, String line, String replacement) {
        // Replaces only the first match after the dune header. Pattern.quote makes the brackets
        // and dots literal. The replacements hold no $ or \, which replaceFirst would treat
        // specially.
        int section = file.indexOf("[ArmorConfig.dune]");
        return file.substring(0, section) + file.substring(section).replaceFirst(Pattern.quote(line), replacement);
    }
}
