/*
 * Declares the mod's items and queues each one on a single Forge DeferredRegister under the
 * "elementus_arcane" namespace. Every entry is a supplier, so no item object is built until the
 * register, attached to the mod event bus by register, fires during item registration. The weapons
 * carry spell attribute modifiers from the Iron's Spellbooks registry, and each armor set gets
 * four pieces, one per ArmorItem.Type, sharing one material.
 */
package net.seltarel.arcanists_equipage.registry;

import io.redspace.ironsspellbooks.api.item.weapons.ExtendedSwordItem;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.item.weapons.StaffItem;
import io.redspace.ironsspellbooks.util.ItemPropertiesHelper;

import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.seltarel.arcanists_equipage.item.ArcaneHammer;
import net.seltarel.arcanists_equipage.item.ModTiers;
import net.seltarel.arcanists_equipage.item.armor.AdventurerArmorItem;
import net.seltarel.arcanists_equipage.item.armor.ArcaneistArmorMaterial;
import net.seltarel.arcanists_equipage.item.armor.DuneArmorItem;
import net.seltarel.arcanists_equipage.item.armor.PaladinArmorItem;

public class ModItems {
    /**
     * This must stay above every ITEMS.register field, because static fields initialize in source
     * order and a later declaration would leave ITEMS null when the entries below run. Registry
     * names become "elementus_arcane:<name>", and each name must be unique within this register.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "elementus_arcane");

    /**
     * The two chained calls shape the ingot's properties; the second receives Rarity.RARE, which
     * sets the rarity.
     */
    public static final RegistryObject<Item> DIVINE_INGOT = ITEMS.register("divine_ingot",
            () -> new Item(new Item.Properties()
                    .m_41486_()
                    .m_41497_(Rarity.RARE)));

    /**
     * Calling this static method first initializes the whole class, so every ITEMS.register field
     * below runs and queues its supplier before the listener is attached, even though those fields
     * appear later in the source. It has to be given the mod event bus during mod construction,
     * before item registration fires, or none of these entries are created.
     */
    public static void register(IEventBus eventBus){
        // Each supplier queued above is invoked once, when the registration event for items fires
        // on this bus.
        ITEMS.register(eventBus);
    }

    // Sorcerer series :D
    //------------------------------------------------------------------------------------------------------------
    //- Staff
    public static final RegistryObject<Item> QUILL = ITEMS.register("quill",
            () -> new StaffItem(
                    ItemPropertiesHelper.equipment().m_41487_(1)
                    , 2, -3,
                    Map.of(AttributeRegistry.CAST_TIME_REDUCTION.get(), new AttributeModifier(UUID.fromString("667ad88f-901d-4691-b2a2-3664e42026d3"),
                                    "Weapon modifier", -.25, AttributeModifier.Operation.MULTIPLY_BASE),
                            AttributeRegistry.SPELL_POWER.get(), new AttributeModifier(UUID.fromString("667ad88f-901d-4691-b2a2-3664e42026d3"),
                                    "Weapon modifier", .15, AttributeModifier.Operation.MULTIPLY_BASE))));

    //- Claymores and hammer
    public static final RegistryObject<Item> ARCANE_STEEL_CLAYMORE = ITEMS.register("arcane_steel_claymore",
            () -> new ExtendedSwordItem(ModTiers.ARCANIUM,
                    6, -3, Map.of(), new Item.Properties()));
    /**
     * The mana regeneration modifier uses MULTIPLY_BASE with 0.05, which adds 5% of the
     * attribute's base value, so a base of 1.0 becomes 1.05. Map.of throws on duplicate keys, so
     * each attribute may appear only once per weapon.
     */
    public static final RegistryObject<Item> ARCANE_CLAYMORE = ITEMS.register("arcane_claymore",
            () -> new ExtendedSwordItem(ModTiers.ARCANIUM,
                    8, -3, Map.of(AttributeRegistry.MANA_REGEN.get(), new AttributeModifier(UUID.fromString("667ad88f-901d-4691-b2a2-3664e42026d3"),
                            "Weapon modifier", .05, AttributeModifier.Operation.MULTIPLY_BASE)), new Item.Properties()));
    /**
     * ArcaneHammer takes its attack speed as a float (-3.0f), where the claymores pass an int. The
     * cast time reduction modifier of 0.15 uses MULTIPLY_BASE, so a base of 1.0 becomes 1.15.
     */
    public static final RegistryObject<Item> ARCANE_HAMMER = ITEMS.register("arcane_hammer",
            () -> new ArcaneHammer(ModTiers.ARCANIUM,
                    5, -3.0f, Map.of(AttributeRegistry.CAST_TIME_REDUCTION.get(), new AttributeModifier(UUID.fromString("667ad88f-901d-4691-b2a2-3664e42026d3"),
                    "Weapon modifier", .15, AttributeModifier.Operation.MULTIPLY_BASE))
                    , new Item.Properties()));

    //------------------------------------------------------------------------------------------------------------

    // Knight series :D
    //------------------------------------------------------------------------------------------------------------
    //- Armor
    public static final RegistryObject<ArmorItem> PALADIN_HELMET = ITEMS.register("paladin_helmet",
            () -> new PaladinArmorItem(ArcaneistArmorMaterial.PALADIN, ArmorItem.Type.HELMET,
                    new Item.Properties()));
    /**
     * The Type argument alone selects the armor slot, so the four paladin pieces differ only in
     * Type while sharing ArcaneistArmorMaterial.PALADIN.
     */
    public static final RegistryObject<ArmorItem> PALADIN_CHESTPLATE = ITEMS.register("paladin_chestplate",
            () -> new PaladinArmorItem(ArcaneistArmorMaterial.PALADIN, ArmorItem.Type.CHESTPLATE,
                    new Item.Properties()));
    /**
     * Declaring the field as RegistryObject<ArmorItem> lets callers read ArmorItem members without
     * a cast, so the supplier must return an ArmorItem subtype.
     */
    public static final RegistryObject<ArmorItem> PALADIN_LEGGINGS = ITEMS.register("paladin_leggings",
            () -> new PaladinArmorItem(ArcaneistArmorMaterial.PALADIN, ArmorItem.Type.LEGGINGS,
                    new Item.Properties()));
    /**
     * Each supplier builds its own new Item.Properties, so the pieces do not share one properties
     * object.
     */
    public static final RegistryObject<ArmorItem> PALADIN_BOOTS = ITEMS.register("paladin_boots",
            () -> new PaladinArmorItem(ArcaneistArmorMaterial.PALADIN, ArmorItem.Type.BOOTS,
                    new Item.Properties()));
    //------------------------------------------------------------------------------------------------------------

    // Desert Duneborn series :D
    //------------------------------------------------------------------------------------------------------------
    //- Armor
    //---- Duneborn
    public static final RegistryObject<ArmorItem> DUNE_HELMET = ITEMS.register("dune_helmet",
            () -> new DuneArmorItem(ArcaneistArmorMaterial.DUNE, ArmorItem.Type.HELMET,
                    new Item.Properties()));
    /**
     * Duneborn and Desert Shade both use DuneArmorItem, and only the material tells the two sets
     * apart.
     */
    public static final RegistryObject<ArmorItem> DUNE_CHESTPLATE = ITEMS.register("dune_chestplate",
            () -> new DuneArmorItem(ArcaneistArmorMaterial.DUNE, ArmorItem.Type.CHESTPLATE,
                    new Item.Properties()));
    /**
     * DUNE and SHADE pieces for the same slot differ only in the material passed, DUNE here.
     */
    public static final RegistryObject<ArmorItem> DUNE_LEGGINGS = ITEMS.register("dune_leggings",
            () -> new DuneArmorItem(ArcaneistArmorMaterial.DUNE, ArmorItem.Type.LEGGINGS,
                    new Item.Properties()));
    /**
     * This closes the Duneborn set; any behavior shared with Shade lives in DuneArmorItem.
     */
    public static final RegistryObject<ArmorItem> DUNE_BOOTS = ITEMS.register("dune_boots",
            () -> new DuneArmorItem(ArcaneistArmorMaterial.DUNE, ArmorItem.Type.BOOTS,
                    new Item.Properties()));
    //---- Desert Shade
    public static final RegistryObject<ArmorItem> SHADE_HELMET = ITEMS.register("shade_helmet",
            () -> new DuneArmorItem(ArcaneistArmorMaterial.SHADE, ArmorItem.Type.HELMET,
                    new Item.Properties()));
    /**
     * These pieces use the same DuneArmorItem class with ArcaneistArmorMaterial.SHADE, so their
     * stats come from that material rather than from DUNE.
     */
    public static final RegistryObject<ArmorItem> SHADE_CHESTPLATE = ITEMS.register("shade_chestplate",
            () -> new DuneArmorItem(ArcaneistArmorMaterial.SHADE, ArmorItem.Type.CHESTPLATE,
                    new Item.Properties()));
    /**
     * As with the other sets, the slot comes only from ArmorItem.Type.LEGGINGS.
     */
    public static final RegistryObject<ArmorItem> SHADE_LEGGINGS = ITEMS.register("shade_leggings",
            () -> new DuneArmorItem(ArcaneistArmorMaterial.SHADE, ArmorItem.Type.LEGGINGS,
                    new Item.Properties()));
    /**
     * These are the last DuneArmorItem entries; they share one material, so any change to SHADE
     * affects every piece.
     */
    public static final RegistryObject<ArmorItem> SHADE_BOOTS = ITEMS.register("shade_boots",
            () -> new DuneArmorItem(ArcaneistArmorMaterial.SHADE, ArmorItem.Type.BOOTS,
                    new Item.Properties()));
    //------------------------------------------------------------------------------------------------------------

    // Adventurer series :((
    //------------------------------------------------------------------------------------------------------------
    //- Armor
    public static final RegistryObject<ArmorItem> ADVENTURER_HELMET = ITEMS.register("adventurer_helmet",
            () -> new AdventurerArmorItem(ArcaneistArmorMaterial.ADVENTURER, ArmorItem.Type.HELMET,
                    new Item.Properties()));
    /**
     * The adventurer set follows the same four-slot pattern with AdventurerArmorItem and
     * ArcaneistArmorMaterial.ADVENTURER.
     */
    public static final RegistryObject<ArmorItem> ADVENTURER_CHESTPLATE = ITEMS.register("adventurer_chestplate",
            () -> new AdventurerArmorItem(ArcaneistArmorMaterial.ADVENTURER, ArmorItem.Type.CHESTPLATE,
                    new Item.Properties()));
    /**
     * Registry names must be unique, so a new set needs its own prefix such as "adventurer_".
     */
    public static final RegistryObject<ArmorItem> ADVENTURER_LEGGINGS = ITEMS.register("adventurer_leggings",
            () -> new AdventurerArmorItem(ArcaneistArmorMaterial.ADVENTURER, ArmorItem.Type.LEGGINGS,
                    new Item.Properties()));
    /**
     * This is the last entry queued on ITEMS; any item added after it is still registered,
     * provided it is declared before the class finishes initializing.
     */
    public static final RegistryObject<ArmorItem> ADVENTURER_BOOTS = ITEMS.register("adventurer_boots",
            () -> new AdventurerArmorItem(ArcaneistArmorMaterial.ADVENTURER, ArmorItem.Type.BOOTS,
                    new Item.Properties()));
    //------------------------------------------------------------------------------------------------------------
}
