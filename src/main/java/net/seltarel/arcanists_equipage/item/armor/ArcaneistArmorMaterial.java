/*
 * Defines the mod's armor sets as ArmorMaterial constants. Durability, enchantability, equip sound
 * and repair item are fixed here, while every combat and spell stat is read from a
 * ServerConfig.ArmorSetConfig. WizardArmorItem asks getSlotToAttributeMap for a slot's modifiers,
 * and the first call builds one immutable multimap per armor slot from the current config values
 * and caches it on the constant. reload() drops that cache, so the next lookup reads the config
 * again; until then, config edits have no effect on worn armor.
 */
package net.seltarel.arcanists_equipage.item.armor;

import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.registries.ItemRegistry;

import java.util.EnumMap;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.seltarel.arcanists_equipage.ServerConfig;
import net.seltarel.arcanists_equipage.registry.ModItems;

public enum ArcaneistArmorMaterial implements ArmorMaterial
{
    /**
     * Arguments follow the constructor order: name, config set, durability multiplier,
     * enchantability, equip sound and repair ingredient supplier. PALADIN repairs with its own
     * helmet item, while the other three repair with MAGIC_CLOTH.
     */
    PALADIN(
            "paladin",
            ServerConfig.PALADIN,
            20,
            20,
            SoundEvents.f_11673_,
            () -> Ingredient.m_43929_(ModItems.PALADIN_HELMET.get())),
    DUNE(
            "dune",
            ServerConfig.DUNE,
            15,
            15,
            SoundEvents.f_11678_,
            () -> Ingredient.m_43929_(ItemRegistry.MAGIC_CLOTH.get())),
    SHADE(
            "shade",
            ServerConfig.SHADE,
            15,
            15,
            SoundEvents.f_11678_,
            () -> Ingredient.m_43929_(ItemRegistry.MAGIC_CLOTH.get())),
    ADVENTURER(
            "adventurer",
            ServerConfig.ADVENTURER,
            15,
            15,
            SoundEvents.f_11678_,
            () -> Ingredient.m_43929_(ItemRegistry.MAGIC_CLOTH.get()));

    /**
     * Durability base per slot, indexed by the slot's m_20749_ value and multiplied by
     * durabilityMultiplier. For example, entry 8 with PALADIN's multiplier of 20 gives 160.
     */
    private static final int[] HEALTH_PER_SLOT = new int[]{3, 6, 8, 3};

    private final String name;
    private final int durabilityMultiplier;
    private final int enchantmentValue;
    private final SoundEvent sound;
    private final Supplier<Ingredient> repairIngredient;
    private final ServerConfig.ArmorSetConfig config;
    /**
     * Lazily built cache of modifiers per slot. Null means it has not been built yet or was
     * cleared by reload(), so it cannot be final.
     */
    private EnumMap<EquipmentSlot, Multimap<Attribute, AttributeModifier>> slotToAttributeMap;

    /**
     * One fixed UUID per armor slot, indexed by m_20749_ like HEALTH_PER_SLOT. Every modifier a
     * piece adds uses its slot's UUID, so pieces in different slots carry distinct modifiers and
     * their values stack across a full set.
     */
    private static final UUID[] ARMOR_MODIFIER_UUID_PER_SLOT = new UUID[]{
            UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"),
            UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
            UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
            UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")
    };

    /**
     * Durability base keyed by ArmorItem.Type, holding the same numbers as HEALTH_PER_SLOT;
     * m_266425_ reads it. The lambda fills the new EnumMap in place before it is stored.
     */
    private static final EnumMap<ArmorItem.Type, Integer> HEALTH_FUNCTION_FOR_TYPE = Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (map) ->
    {
        map.put(ArmorItem.Type.BOOTS, 3);
        map.put(ArmorItem.Type.LEGGINGS, 6);
        map.put(ArmorItem.Type.CHESTPLATE, 8);
        map.put(ArmorItem.Type.HELMET, 3);
    });

    /**
     * Stores the per-set constants. The attribute cache starts empty, and no config value is read
     * here.
     */
    ArcaneistArmorMaterial(String name, ServerConfig.ArmorSetConfig config, int durabilityMultiplier, int enchantability,  SoundEvent equipSound, Supplier<Ingredient> repairMaterial)
    {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.enchantmentValue = enchantability;
        this.sound = equipSound;
        // Wrapping the supplier in a memoizer defers the registry .get() in each constant's lambda
        // until the first m_6230_ call, then reuses that Ingredient.
        this.repairIngredient = Suppliers.memoize(repairMaterial::get);
        this.config = config;
        this.slotToAttributeMap = null;
    }

    /**
     * Builds the cache on first use and returns the same map afterwards. Callers share this map,
     * so it is one instance per constant, not per item.
     */
    public EnumMap<EquipmentSlot, Multimap<Attribute, AttributeModifier>> getSlotToAttributeMap()
    {
        if (this.slotToAttributeMap == null)
        {
            this.slotToAttributeMap = this.makeSlotToAttributeMap();
        }
        return this.slotToAttributeMap;
    }

    /**
     * Only FEET, LEGS, CHEST and HEAD get entries, so a lookup with any other slot returns null
     * from the EnumMap.
     */
    private EnumMap<EquipmentSlot, Multimap<Attribute, AttributeModifier>> makeSlotToAttributeMap()
    {
        return Util.m_137469_(new EnumMap<>(EquipmentSlot.class), (map) ->
        {
            map.put(EquipmentSlot.FEET, makeAttributeMap(EquipmentSlot.FEET));
            map.put(EquipmentSlot.LEGS, makeAttributeMap(EquipmentSlot.LEGS));
            map.put(EquipmentSlot.CHEST, makeAttributeMap(EquipmentSlot.CHEST));
            map.put(EquipmentSlot.HEAD, makeAttributeMap(EquipmentSlot.HEAD));
        });
    }

    /**
     * Clearing the field is all it takes: the next getSlotToAttributeMap call rebuilds every slot
     * from the current config values.
     */
    public void reload()
    {
        this.slotToAttributeMap = null;
    }

    /**
     * Reads every stat from the config at call time and turns each non-zero one into a modifier
     * that carries this slot's UUID.
     */
    private Multimap<Attribute, AttributeModifier> makeAttributeMap(EquipmentSlot slot)
    {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // The array holds four entries, so the slot's m_20749_ value must fall between 0 and 3.
        UUID uuid = ARMOR_MODIFIER_UUID_PER_SLOT[slot.m_20749_()];
        // Armor is the only stat that varies by slot. Every other value is the same for all four
        // pieces, so each piece worn adds it once more.
        double armor = this.config.getDefenseFor(slot);
        double toughness = this.config.toughness().get();
        double knockbackResistance = this.config.knockbackResistance().get();
        double speedBoost = this.config.speedBoost().get();
        double atkSpeedBoost = this.config.atkSpeedBoost().get();
        double maxHealth = this.config.maxHealth().get();
        double maxMana = this.config.maxMana().get();
        double manaRegen = this.config.manaRegen().get();
        double spellPower = this.config.spellPower().get();
        double spellResist = this.config.spellResist().get();
        double firePower = this.config.firePower().get();
        double fireResist = this.config.fireResist().get();
        double icePower = this.config.icePower().get();
        double iceResist = this.config.iceResist().get();
        double lightningPower = this.config.lightningPower().get();
        double lightningResist = this.config.lightningResist().get();
        double holyPower = this.config.holyPower().get();
        double holyResist = this.config.holyResist().get();
        double enderPower = this.config.enderPower().get();
        double enderResist = this.config.enderResist().get();
        double bloodPower = this.config.bloodPower().get();
        double bloodResist = this.config.bloodResist().get();
        double evocationPower = this.config.evocationPower().get();
        double evocationResist = this.config.evocationResist().get();
        double naturePower = this.config.naturePower().get();
        double natureResist = this.config.natureResist().get();
        double eldritchPower = this.config.eldritchPower().get();
        double eldritchResist = this.config.eldritchResist().get();
        double castTime = this.config.castTime().get();
        double cooldown = this.config.cooldown().get();

        // A value of exactly 0 adds no modifier, so a set that leaves a stat at 0 puts nothing for
        // that attribute into the map.
        if(armor != 0) builder.put(Attributes.f_22284_, new AttributeModifier(uuid, "Armor modifier", armor, AttributeModifier.Operation.ADDITION));
        if(toughness != 0) builder.put(Attributes.f_22285_, new AttributeModifier(uuid, "Armor toughness", toughness, AttributeModifier.Operation.ADDITION));
        if(knockbackResistance != 0) builder.put(Attributes.f_22278_, new AttributeModifier(uuid, "Armor  knockback resistance", knockbackResistance, AttributeModifier.Operation.ADDITION));
        // MULTIPLY_BASE adds base times amount. For example, a speedBoost of 0.05 on each of four
        // pieces adds 0.2 times the base speed in total.
        if(speedBoost != 0) builder.put(Attributes.f_22279_, new AttributeModifier(uuid, "Armor Movement Speed", speedBoost, AttributeModifier.Operation.MULTIPLY_BASE));
        if(atkSpeedBoost != 0) builder.put(Attributes.f_22283_, new AttributeModifier(uuid, "Armor Attack Speed Bonus", atkSpeedBoost, AttributeModifier.Operation.MULTIPLY_BASE));
        if(maxHealth != 0) builder.put(Attributes.f_22276_, new AttributeModifier(uuid, "Armor Max Health", maxHealth, AttributeModifier.Operation.MULTIPLY_BASE));
        // Max mana is a flat ADDITION, while mana regen, spell power and the school powers scale
        // the base value instead.
        if(maxMana != 0) builder.put( AttributeRegistry.MAX_MANA.get(), new AttributeModifier(uuid, "Armor Max Mana", maxMana, AttributeModifier.Operation.ADDITION));
        if(manaRegen != 0) builder.put( AttributeRegistry.MANA_REGEN.get(), new AttributeModifier(uuid, "Armor Mana Regen", manaRegen, AttributeModifier.Operation.MULTIPLY_BASE));
        if(spellPower != 0) builder.put( AttributeRegistry.SPELL_POWER.get(), new AttributeModifier(uuid, "Armor Spell Power", spellPower, AttributeModifier.Operation.MULTIPLY_BASE));
        // All resistances are flat additions, unlike their matching power attributes.
        if(spellResist != 0) builder.put( AttributeRegistry.SPELL_RESIST.get(), new AttributeModifier(uuid, "Armor Spell Resistance", spellResist, AttributeModifier.Operation.ADDITION));
        if(firePower != 0) builder.put( AttributeRegistry.FIRE_SPELL_POWER.get(), new AttributeModifier(uuid, "Armor Fire Spell Power", firePower, AttributeModifier.Operation.MULTIPLY_BASE));
        if(fireResist != 0) builder.put( AttributeRegistry.FIRE_MAGIC_RESIST.get(), new AttributeModifier(uuid, "Armor Fire Spell Resistance", fireResist, AttributeModifier.Operation.ADDITION));
        if(icePower != 0) builder.put( AttributeRegistry.ICE_SPELL_POWER.get(), new AttributeModifier(uuid, "Armor Ice Spell Power", icePower, AttributeModifier.Operation.MULTIPLY_BASE));
        if(iceResist != 0) builder.put( AttributeRegistry.ICE_MAGIC_RESIST.get(), new AttributeModifier(uuid, "Armor Ice Spell Resistance", iceResist, AttributeModifier.Operation.ADDITION));
        if(lightningPower != 0) builder.put( AttributeRegistry.LIGHTNING_SPELL_POWER.get(), new AttributeModifier(uuid, "Armor Lightning Spell Power", lightningPower, AttributeModifier.Operation.MULTIPLY_BASE));
        if(lightningResist != 0) builder.put( AttributeRegistry.LIGHTNING_MAGIC_RESIST.get(), new AttributeModifier(uuid, "Armor Lightning Spell Resistance", lightningResist, AttributeModifier.Operation.ADDITION));
        if(holyPower != 0) builder.put( AttributeRegistry.HOLY_SPELL_POWER.get(), new AttributeModifier(uuid, "Armor Holy Spell Power", holyPower, AttributeModifier.Operation.MULTIPLY_BASE));
        if(holyResist != 0) builder.put( AttributeRegistry.HOLY_MAGIC_RESIST.get(), new AttributeModifier(uuid, "Armor Holy Spell Resistance", holyResist, AttributeModifier.Operation.ADDITION));
        if(enderPower != 0) builder.put( AttributeRegistry.ENDER_SPELL_POWER.get(), new AttributeModifier(uuid, "Armor Ender Spell Power", enderPower, AttributeModifier.Operation.MULTIPLY_BASE));
        if(enderResist != 0) builder.put( AttributeRegistry.ENDER_MAGIC_RESIST.get(), new AttributeModifier(uuid, "Armor Ender Spell Resistance", enderResist, AttributeModifier.Operation.ADDITION));
        if(bloodPower != 0) builder.put( AttributeRegistry.BLOOD_SPELL_POWER.get(), new AttributeModifier(uuid, "Armor Blood Spell Power", bloodPower, AttributeModifier.Operation.MULTIPLY_BASE));
        if(bloodResist != 0) builder.put( AttributeRegistry.BLOOD_MAGIC_RESIST.get(), new AttributeModifier(uuid, "Armor Blood Spell Resistance", bloodResist, AttributeModifier.Operation.ADDITION));
        if(evocationPower != 0) builder.put( AttributeRegistry.EVOCATION_SPELL_POWER.get(), new AttributeModifier(uuid, "Armor Evocation Spell Power", evocationPower, AttributeModifier.Operation.MULTIPLY_BASE));
        if(evocationResist != 0) builder.put( AttributeRegistry.EVOCATION_MAGIC_RESIST.get(), new AttributeModifier(uuid, "Armor Evocation Spell Resistance", evocationResist, AttributeModifier.Operation.ADDITION));
        if(naturePower != 0) builder.put( AttributeRegistry.NATURE_SPELL_POWER.get(), new AttributeModifier(uuid, "Armor Nature Spell Power", naturePower, AttributeModifier.Operation.MULTIPLY_BASE));
        if(natureResist != 0) builder.put( AttributeRegistry.NATURE_MAGIC_RESIST.get(), new AttributeModifier(uuid, "Armor Nature Spell Resistance", natureResist, AttributeModifier.Operation.ADDITION));
        if(eldritchPower != 0) builder.put( AttributeRegistry.ELDRITCH_SPELL_POWER.get(), new AttributeModifier(uuid, "Armor Eldritch Spell Power", eldritchPower, AttributeModifier.Operation.MULTIPLY_BASE));
        if(eldritchResist != 0) builder.put( AttributeRegistry.ELDRITCH_MAGIC_RESIST.get(), new AttributeModifier(uuid, "Armor Eldritch Spell Resistance", eldritchResist, AttributeModifier.Operation.ADDITION));
        // Cast time and cooldown reductions use MULTIPLY_BASE like the power attributes.
        if(castTime != 0) builder.put( AttributeRegistry.CAST_TIME_REDUCTION.get(), new AttributeModifier(uuid, "Armor Cast Time Reduction", castTime, AttributeModifier.Operation.MULTIPLY_BASE));
        if(cooldown != 0) builder.put( AttributeRegistry.COOLDOWN_REDUCTION.get(), new AttributeModifier(uuid, "Armor Cooldown Reduction", cooldown, AttributeModifier.Operation.MULTIPLY_BASE));
        // The result is immutable, so callers cannot change the cached modifiers in place.
        return builder.build();
    }

    /**
     * Parameters run helmet, chestplate, leggings, boots, while the map is filled from boots
     * upward. The result is keyed by type, so the fill order does not matter.
     */
    public static EnumMap<ArmorItem.Type, Integer> makeArmorMap(int helmetProtection, int chestplateProtection, int leggingsProtection, int bootsProtection)
    {
        return Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (maps) ->
        {
            maps.put(ArmorItem.Type.BOOTS, bootsProtection);
            maps.put(ArmorItem.Type.LEGGINGS, leggingsProtection);
            maps.put(ArmorItem.Type.CHESTPLATE, chestplateProtection);
            maps.put(ArmorItem.Type.HELMET, helmetProtection);
        });
    }

    /**
     * Multiplies the slot's base by the set multiplier. For example, index 2 for DUNE gives 8 × 15
     * = 120.
     */
    public int getDurabilityForSlot(EquipmentSlot pSlot)
    {
        return HEALTH_PER_SLOT[pSlot.m_20749_()] * this.durabilityMultiplier;
    }

    /**
     * Type-keyed durability is doubled. A PALADIN chestplate gets 8 × 20 × 2 = 320, and DUNE boots
     * get 3 × 15 × 2 = 90.
     */
    public int m_266425_(ArmorItem.Type pType)
    {
        return HEALTH_FUNCTION_FOR_TYPE.get(pType) * this.durabilityMultiplier * 2;
    }

    // Defense, toughness and knockback resistance come from the configured attribute modifiers instead
    public int m_7366_(ArmorItem.Type pType) { return -1; }

    /**
     * Returns the enchantability given to the constructor: 20 for PALADIN and 15 for the other
     * three.
     */
    public int m_6646_(){ return this.enchantmentValue; }

    public SoundEvent m_7344_(){ return this.sound; }

    /**
     * The first call resolves and caches the Ingredient through the memoized supplier, and later
     * calls return that same object.
     */
    public Ingredient m_6230_(){ return this.repairIngredient.get(); }

    /**
     * Returns the lower-case name passed to each constant, such as "paladin".
     */
    public String m_6082_(){ return this.name; }

    public float m_6651_() { return -1; }

    public float m_6649_() { return -1; }
}
