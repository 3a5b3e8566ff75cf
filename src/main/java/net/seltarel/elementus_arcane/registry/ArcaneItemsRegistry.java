/*
 * Declares the items added under the elementus_arcane namespace through one Forge
 * DeferredRegister: a plain ingot, two spell books, five steel-tier tools typed as spell books, a
 * smithing template, and two four-piece armor sets. Each field pairs a registry name with a
 * supplier. The fields are created when the class loads, but the suppliers run only after
 * register(IEventBus) hooks ITEMS into the bus and the item registry event fires. After that, each
 * RegistryObject resolves to its built item.
 */
package net.seltarel.elementus_arcane.registry;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.item.SpellBook;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.seltarel.elementus.item.ItemTiers;
import net.seltarel.elementus_arcane.item.ArcaneItems.ArcaneAxeItem;
import net.seltarel.elementus_arcane.item.ArcaneItems.ArcaneHoeItem;
import net.seltarel.elementus_arcane.item.ArcaneItems.ArcanePickaxeItem;
import net.seltarel.elementus_arcane.item.ArcaneItems.ArcaneShovelItem;
import net.seltarel.elementus_arcane.item.ArcaneItems.ArcaneSwordItem;
import net.seltarel.elementus_arcane.item.ArcaneSmithingTemplate;
import net.seltarel.elementus_arcane.item.armor.DuneWizardArmor;
import net.seltarel.elementus_arcane.item.armor.PaladinArmorItem;
import net.seltarel.elementus_arcane.item.spellBooks.SingleAttributeSpellBook;
import net.seltarel.elementus_arcane.item.spellBooks.TwoAttributeSpellBook;

public class ArcaneItemsRegistry {

    /**
     * All items below share this one register under the elementus_arcane namespace, so each name
     * passed to register must be unique within it.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "elementus_arcane");

    //Items
    public static final RegistryObject<Item> ARCANE_INFUSED_STEEL_INGOT =
            ITEMS.register("arcane_infused_steel_ingot",
                    () -> new Item(new Item.Properties()));

    //Spell Books
    public static final RegistryObject<Item>ANTHEKTITE_GRIMOIRE =
            ITEMS.register("anthektite_grimoire",
                    () -> new SingleAttributeSpellBook(9,
                            SpellRarity.EPIC, AttributeRegistry.SPELL_POWER.get(), .05));

    /**
     * Unlike the single-attribute grimoire, this book takes two attribute/value pairs: spell power
     * at .15 and cooldown reduction at .05.
     */
    public static final RegistryObject<Item> DIARKRITE_COMPENDIUM =
            ITEMS.register("diarkrite_compendium",
                    () -> new TwoAttributeSpellBook(12,
                            SpellRarity.LEGENDARY, AttributeRegistry.SPELL_POWER.get(), .15,
                            AttributeRegistry.COOLDOWN_REDUCTION.get(), .05));

    //Weapons
    public static final RegistryObject<SpellBook> ARCANE_STEEL_CLAYMORE =
            ITEMS.register("arcane_steel_claymore",
                    () -> new ArcaneSwordItem(3,
                            SpellRarity.RARE,AttributeRegistry.SPELL_POWER.get(),0, ItemTiers.STEEL, 6, -3.1f, new Item.Properties()));

    /**
     * Tool fields are typed RegistryObject<SpellBook>, so each Arcane tool class must extend
     * SpellBook for the inferred register type to compile. All five pass the STEEL tier and a zero
     * after the spell-power attribute.
     */
    public static final RegistryObject<SpellBook> ARCANE_SHOVEL =
            ITEMS.register("arcane_shovel",
                    () -> new ArcaneShovelItem(1,
                            SpellRarity.RARE,AttributeRegistry.SPELL_POWER.get(),0, ItemTiers.STEEL, 1, -3.0f, new Item.Properties()));

    public static final RegistryObject<SpellBook> ARCANE_PICKAXE =
            ITEMS.register("arcane_pickaxe",
                    () -> new ArcanePickaxeItem(1,
                            SpellRarity.RARE,AttributeRegistry.SPELL_POWER.get(),0, ItemTiers.STEEL, 1, -2.8f, new Item.Properties()));

    public static final RegistryObject<SpellBook> ARCANE_AXE =
            ITEMS.register("arcane_axe",
                    () -> new ArcaneAxeItem(1,
                            SpellRarity.RARE,AttributeRegistry.SPELL_POWER.get(),0, ItemTiers.STEEL, 6, -3.1f, new Item.Properties()));

    /**
     * The hoe differs from the other tools in its last two numeric arguments, -2 and 0.0f, where
     * the others pass a positive int and a negative float.
     */
    public static final RegistryObject<SpellBook> ARCANE_HOE =
            ITEMS.register("arcane_hoe",
                    () -> new ArcaneHoeItem(1,
                            SpellRarity.RARE,AttributeRegistry.SPELL_POWER.get(),0, ItemTiers.STEEL, -2, 0.0f, new Item.Properties()));

    //Smithing Template
    public static final RegistryObject<Item> ARCANE_UPGRADE_SMITHING_TEMPLATE =
            ITEMS.register("arcane_upgrade_smithing_template",
                    ArcaneSmithingTemplate::createArcaneUpgradeTemplate);

    //Dune Wizard Armor
    public static final RegistryObject<Item> DUNE_HELMET =
            ITEMS.register("dune_helmet",
                    () -> new DuneWizardArmor(ArmorItem.Type.HELMET, new Item.Properties()));

    /**
     * The four Dune pieces differ only by ArmorItem.Type, and the same holds for the Paladin set
     * below.
     */
    public static final RegistryObject<Item> DUNE_CHESTPLATE =
            ITEMS.register("dune_chestplate",
                    () -> new DuneWizardArmor(ArmorItem.Type.CHESTPLATE, new Item.Properties()));

    public static final RegistryObject<Item> DUNE_LEGGINGS =
            ITEMS.register("dune_leggings",
                    () -> new DuneWizardArmor(ArmorItem.Type.LEGGINGS, new Item.Properties()));

    public static final RegistryObject<Item> DUNE_BOOTS =
            ITEMS.register("dune_boots",
                    () -> new DuneWizardArmor(ArmorItem.Type.BOOTS, new Item.Properties()));

    //Paladin Armor

    public static final RegistryObject<ArmorItem> PALADIN_HELMET =
            ITEMS.register("paladin_helmet",
                    () -> new PaladinArmorItem(ArmorItem.Type.HELMET, new Item.Properties()));

    /**
     * Paladin fields are typed RegistryObject<ArmorItem>, so callers get an ArmorItem from get()
     * without a cast, unlike the Dune fields, which are typed as plain Item.
     */
    public static final RegistryObject<ArmorItem> PALADIN_CHESTPLATE =
            ITEMS.register("paladin_chestplate",
                    () -> new PaladinArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));

    public static final RegistryObject<ArmorItem> PALADIN_LEGGINGS =
            ITEMS.register("paladin_leggings",
                    () -> new PaladinArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));

    public static final RegistryObject<ArmorItem> PALADIN_BOOTS =
            ITEMS.register("paladin_boots",
                    () -> new PaladinArmorItem(ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * Must be called with the mod event bus during mod construction; until it runs no supplier
     * above is invoked, and calling get() on any field fails.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
