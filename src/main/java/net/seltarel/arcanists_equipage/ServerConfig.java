/*
 * Builds the server-side armor configuration spec. A static initializer calls defineConfig once
 * for each of four armor sets. Each call nests a section of world-restart entries under
 * ArmorConfig and returns an ArmorSetConfig of ConfigValue handles. SPEC is built only after all
 * four sets are defined. Callers read current numbers through the record's handles, and
 * getDefenseFor falls back to defaults when the armor list is malformed. When a config of this mod
 * reloads, onReload asks each ArcaneistArmorMaterial constant to reload.
 */
package net.seltarel.arcanists_equipage;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.seltarel.arcanists_equipage.item.armor.ArcaneistArmorMaterial;

/**
 * Subscribing on the MOD bus is what lets onReload receive ModConfigEvent.Reloading, because Forge
 * posts config events on that bus and not on the game bus.
 */
@Mod.EventBusSubscriber(modid = "elementus_arcane", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ServerConfig {

    /**
     * The static block and every defineConfig call share this one builder. Its current push path
     * decides where each entry lands, so every defineConfig call must stay inside the ArmorConfig
     * push/pop pair.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Assigned once, at the end of the static block, and null until class initialization finishes.
     */
    public static ForgeConfigSpec SPEC;

    /**
     * Each set holds handles rather than numbers, so reads through get() reflect whatever the
     * loaded file contains.
     */
    public static ArmorSetConfig PALADIN;
    public static ArmorSetConfig DUNE;
    public static ArmorSetConfig SHADE;
    public static ArmorSetConfig ADVENTURER;

    static {
        // Opens the top-level section. Together with the push in defineConfig, entries end up at
        // paths such as ArmorConfig.paladin.toughness.
        BUILDER.push("ArmorConfig");
        // The note only informs; the restart requirement itself comes from worldRestart() on each
        // entry.
        BUILDER.comment("Changing armor values requires world restart");

        // Arguments are positional and must follow defineConfig's parameter order. Here the lone
        // .04 in the second decimal row is holyPower.
        PALADIN = defineConfig("paladin",
                List.of(3, 6, 8, 3),
                2, 0.1,
                0f,0f,0f,
                100,
                0f, 0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, .04, 0f, 0f,
                0f, 0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0f, 0f
        );

        // In this set the two .02 values are firePower and lightningPower, and the final .05 is
        // cooldown.
        DUNE = defineConfig("dune",
                List.of(2, 4, 6, 2),
                0, 0.0,
                0f,0f,0f,
                75,
                0f, 0f, 0f, .02, 0f, 0f,
                0f, .02, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0f, .05
        );

        // Here the first .02 is enderPower, the second .02 is bloodPower and the final .05 is
        // cooldown, while maxMana is 75 as in dune.
        SHADE = defineConfig("shade",
                List.of(2, 4, 6, 2),
                0, 0.0,
                0f,0f,0f,
                75,
                0f, 0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0f, 0f, .02,
                0f, .02, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0f, .05
        );

        // The .025 and .125 values are atkSpeed and baseHealth. The .05 is eldritchResist.
        ADVENTURER = defineConfig("adventurer",
                List.of(1, 3, 5, 1),
                0, 0.0,
                0f,.025, .125,
                75,
                0f, 0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0f, 0f, 0f,
                0f, 0f, .05, 0f, 0f
        );

        // Closes the ArmorConfig section opened above, so the builder is back at the root before
        // build.
        BUILDER.pop();

        // Freezes everything defined so far into the spec, so it must come after all four
        // defineConfig calls.
        SPEC = BUILDER.build();
    }

    /**
     * Defines one armor set's entries under a section named after the set and wraps the resulting
     * handles in an ArmorSetConfig. Parameters map one to one, in order, onto the record's
     * components. Several are stored under other keys: weight as speedBoost, thunderPower as
     * lightningPower, evocPower as evocationPower and cast as castTime.
     */
    private static ArmorSetConfig defineConfig(String name,
                                               List<Integer> defenseValues, int toughness, double resistance,
                                               double weight, double atkSpeed, double baseHealth,
                                               double maxMana, double manaRegen, double sPower, double sResist,
                                               double firePower, double fireResist, double icePower, double iceResist,
                                               double thunderPower, double thunderResist, double holyPower, double holyResist,
                                               double enderPower, double enderResist, double bloodPower, double bloodResist,
                                               double evocPower, double evocResist, double naturePower, double natureResist,
                                               double eldritchPower, double eldritchResist, double cast, double cooldown
                                               ) {

        // Nesting under the set name keeps identical keys such as toughness from colliding between
        // sets.
        BUILDER.push(name);

        // Capitalizes the first letter for the entry comments, so "dune" becomes "Dune's ". An
        // empty name would make substring(0,1) throw.
        String localizedName = name.substring(0,1).toUpperCase() + name.substring(1) + "'s ";

        // Java evaluates these arguments left to right, so the entries are defined, and written to
        // the file, in this order, each flagged worldRestart. The list validator accepts every
        // element, so a list of the wrong length passes loading and is handled later by
        // getDefenseFor.
        ArmorSetConfig config = new ArmorSetConfig(
                BUILDER.worldRestart().comment(localizedName + "(Integer) Armor Values, in the form of [boots, leggings, chestplate, helmet]. Default: " + defenseValues)
                        .defineList("armorValues", () -> defenseValues, (x) -> true),
                BUILDER.worldRestart().comment(localizedName + "(Integer) Armor Toughness. Default: " + toughness)
                        .define("toughness", toughness),
                BUILDER.worldRestart().comment(localizedName + "(Double) Knockback Resistance. Default: " + resistance)
                        .define("knockbackResistance", resistance),
                BUILDER.worldRestart().comment(localizedName + "(Float) Armor Heaviness. Default: " + weight)
                        .define("speedBoost", weight),
                BUILDER.worldRestart().comment(localizedName + "(Float) Armor Attack Speed Bonus. Default: " + atkSpeed)
                        .define("atkSpeedBoost", atkSpeed),
                BUILDER.worldRestart().comment(localizedName + "(Float) Max Health. Default: " + baseHealth)
                        .define("maxHealth", baseHealth),
                BUILDER.worldRestart().comment(localizedName + "(Double) Armor Max Mana. Default: " + maxMana)
                        .define("maxMana", maxMana),
                BUILDER.worldRestart().comment(localizedName + "(Float) Armor Mana Regen. Default: " + manaRegen)
                        .define("manaRegen", manaRegen),
                
                BUILDER.worldRestart().comment(localizedName + "(Float) Spell Power. Default: " + sPower)
                        .define("spellPower", sPower),
                BUILDER.worldRestart().comment(localizedName + "(Float) Spell Resistance. Default: " + sResist)
                        .define("spellResist", sResist),
                BUILDER.worldRestart().comment(localizedName + "(Float) Fire Spell Power. Default: " + firePower)
                        .define("firePower", firePower),
                BUILDER.worldRestart().comment(localizedName + "(Float) Fire Spell Resistance. Default: " + fireResist)
                        .define("fireResist", fireResist),
                BUILDER.worldRestart().comment(localizedName + "(Float) Ice Spell Power. Default: " + icePower)
                        .define("icePower", icePower),
                BUILDER.worldRestart().comment(localizedName + "(Float) Ice Spell Resistance. Default: " + iceResist)
                        .define("iceResist", iceResist),
                BUILDER.worldRestart().comment(localizedName + "(Float) Lightning Spell Power. Default: " + thunderPower)
                        .define("lightningPower", thunderPower),
                BUILDER.worldRestart().comment(localizedName + "(Float) Lightning Spell Resistance. Default: " + thunderResist)
                        .define("lightningResist", thunderResist),
                BUILDER.worldRestart().comment(localizedName + "(Float) Holy Spell Power. Default: " + holyPower)
                        .define("holyPower", holyPower),
                BUILDER.worldRestart().comment(localizedName + "(Float) Holy Spell Resistance. Default: " + holyResist)
                        .define("holyResist", holyResist),
                BUILDER.worldRestart().comment(localizedName + "(Float) Ender Spell Power. Default: " + enderPower)
                        .define("enderPower", enderPower),
                BUILDER.worldRestart().comment(localizedName + "(Float) Ender Spell Resistance. Default: " + enderResist)
                        .define("enderResist", enderResist),
                BUILDER.worldRestart().comment(localizedName + "(Float) Blood Spell Power. Default: " + bloodPower)
                        .define("bloodPower", bloodPower),
                BUILDER.worldRestart().comment(localizedName + "(Float) Blood Spell Resistance. Default: " + bloodResist)
                        .define("bloodResist", bloodResist),
                BUILDER.worldRestart().comment(localizedName + "(Float) Evocation Spell Power. Default: " + evocPower)
                        .define("evocationPower", evocPower),
                BUILDER.worldRestart().comment(localizedName + "(Float) Evocation Spell Resistance. Default: " + evocResist)
                        .define("evocationResist", evocResist),
                BUILDER.worldRestart().comment(localizedName + "(Float) Nature Spell Power. Default: " + naturePower)
                        .define("naturePower", naturePower),
                BUILDER.worldRestart().comment(localizedName + "(Float) Nature Spell Resistance. Default: " + natureResist)
                        .define("natureResist", natureResist),
                BUILDER.worldRestart().comment(localizedName + "(Float) Eldritch Spell Power. Default: " + eldritchPower)
                        .define("eldritchPower", eldritchPower),
                BUILDER.worldRestart().comment(localizedName + "(Float) Eldritch Spell Resistance. Default: " + eldritchResist)
                        .define("eldritchResist", eldritchResist),
                BUILDER.worldRestart().comment(localizedName + "(Float) Armor Cast Time Reduction. Default: " + cast)
                        .define("castTime", cast),
                BUILDER.worldRestart().comment(localizedName + "(Float) Armor Cooldown Reduction. Default: " + cooldown)
                        .define("cooldown", cooldown)
        );

        // Pairs with the push of the set name, so the next set is defined as a sibling section and
        // not a child.
        BUILDER.pop();

        return config;
    }

    /**
     * Component order must match the constructor call in defineConfig exactly. Every handle is
     * positional and most share the same Double type, so swapping two would still compile.
     */
    public record ArmorSetConfig(ForgeConfigSpec.ConfigValue<List<? extends Integer>> defenseValues,
                                 ForgeConfigSpec.ConfigValue<? extends Integer> toughness,
                                 ForgeConfigSpec.ConfigValue<? extends Double> knockbackResistance,
                                 ForgeConfigSpec.ConfigValue<? extends Double> speedBoost,
                                 ForgeConfigSpec.ConfigValue<? extends Double> atkSpeedBoost,
                                 ForgeConfigSpec.ConfigValue<? extends Double> maxHealth,
                                 ForgeConfigSpec.ConfigValue<? extends Double> maxMana,
                                 ForgeConfigSpec.ConfigValue<? extends Double> manaRegen,
                                 ForgeConfigSpec.ConfigValue<? extends Double> spellPower,
                                 ForgeConfigSpec.ConfigValue<? extends Double> spellResist,
                                 ForgeConfigSpec.ConfigValue<? extends Double> firePower,
                                 ForgeConfigSpec.ConfigValue<? extends Double> fireResist,
                                 ForgeConfigSpec.ConfigValue<? extends Double> icePower,
                                 ForgeConfigSpec.ConfigValue<? extends Double> iceResist,
                                 ForgeConfigSpec.ConfigValue<? extends Double> lightningPower,
                                 ForgeConfigSpec.ConfigValue<? extends Double> lightningResist,
                                 ForgeConfigSpec.ConfigValue<? extends Double> holyPower,
                                 ForgeConfigSpec.ConfigValue<? extends Double> holyResist,
                                 ForgeConfigSpec.ConfigValue<? extends Double> enderPower,
                                 ForgeConfigSpec.ConfigValue<? extends Double> enderResist,
                                 ForgeConfigSpec.ConfigValue<? extends Double> bloodPower,
                                 ForgeConfigSpec.ConfigValue<? extends Double> bloodResist,
                                 ForgeConfigSpec.ConfigValue<? extends Double> evocationPower,
                                 ForgeConfigSpec.ConfigValue<? extends Double> evocationResist,
                                 ForgeConfigSpec.ConfigValue<? extends Double> naturePower,
                                 ForgeConfigSpec.ConfigValue<? extends Double> natureResist,
                                 ForgeConfigSpec.ConfigValue<? extends Double> eldritchPower,
                                 ForgeConfigSpec.ConfigValue<? extends Double> eldritchResist,
                                 ForgeConfigSpec.ConfigValue<? extends Double> castTime,
                                 ForgeConfigSpec.ConfigValue<? extends Double> cooldown) {

        // Returns the configured defense at the list position given by slot.m_20749_(). Any list
        // whose size is not exactly 4 is ignored in favour of the default. For paladin, an edited
        // [1, 2, 3] falls back to [3, 6, 8, 3]. The elements themselves are not range-checked.
        public double getDefenseFor(EquipmentSlot slot) {
            if (this.defenseValues.get().size() != 4) {
                return this.defenseValues.getDefault().get(slot.m_20749_());
            } else {
                return this.defenseValues.get().get(slot.m_20749_());
            }
        }

    }

    /**
     * Runs when a config of this mod reloads. It does not inspect event.getConfig(), so any such
     * reload calls reload on every ArcaneistArmorMaterial constant.
     */
    @SubscribeEvent
    public static void onReload(ModConfigEvent.Reloading event) {
        // Iterating values() means a newly added material constant is included here without
        // further changes.
        for (ArcaneistArmorMaterial material : ArcaneistArmorMaterial.values()) {
            material.reload();
        }
    }
}
