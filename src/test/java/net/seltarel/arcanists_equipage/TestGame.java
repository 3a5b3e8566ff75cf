/*
 * Loads the spell-book mod and this mod once per JVM through ModLoader under target/test-game, and
 * turns attribute modifiers into text the tests can compare. The server config is deleted just
 * before the single load, so a file left by an earlier run is never read.
 */
package net.seltarel.arcanists_equipage;

import com.google.common.collect.Multimap;

import io.redspace.ironsspellbooks.IronsSpellbooks;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.fml.ModLoader;

/** The mod loaded once, as the game loads it; registries are JVM-wide, so every test shares it. */
final class TestGame {
    static final Path DIR = Path.of("target", "test-game");
    static final Path CONFIG = DIR.resolve("serverconfig/elementus_arcane-server.toml");
    private static boolean loaded;

    /**
     * Synchronized together with the flag, so test classes running in parallel still trigger only
     * one load.
     */
    static synchronized void load() throws Exception {
        if (!loaded) {
            Files.deleteIfExists(CONFIG);
            ModLoader.load(DIR, IronsSpellbooks.class, ArcanistsEquipage.class);
            loaded = true;
        }
    }

    static String modifier(Attribute attribute, AttributeModifier.Operation operation, double amount) {
        return String.format("%s %s %.4f", attribute, operation, amount);
    }

    /**
     * Each modifier keeps only its attribute, operation and amount, and the results go into a set,
     * so random UUIDs, names and order don't matter. For example, attack damage, ADDITION, 2
     * becomes "attribute.name.generic.attack_damage ADDITION 2.0000".
     */
    static Set<String> describe(Multimap<Attribute, AttributeModifier> modifiers) {
        return modifiers.entries().stream()
                .map(entry -> modifier(entry.getKey(), entry.getValue().operation(), entry.getValue().amount()))
                .collect(Collectors.toSet());
    }
}
