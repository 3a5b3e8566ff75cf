/*
 * Checks the registered armor items and their materials after the game is loaded. It covers
 * durability, repair items, enchantability, equip sound, material name and texture path. It also
 * covers the adventurer client model with powdered-snow walking, and the WizardArmorTiers values
 * with their extra attributes. Items are read through ModItems registry objects, so the load in
 * @BeforeAll has to run before any test.
 */
package net.seltarel.arcanists_equipage;

import static net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADDITION;
import static net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.MULTIPLY_TOTAL;
import static net.seltarel.arcanists_equipage.TestGame.describe;
import static net.seltarel.arcanists_equipage.TestGame.modifier;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Multimaps;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.registries.ItemRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.seltarel.arcanists_equipage.client.AdventurerArmorModel;
import net.seltarel.arcanists_equipage.item.armor.AdventurerArmorItem;
import net.seltarel.arcanists_equipage.item.armor.ArcaneistArmorMaterial;
import net.seltarel.arcanists_equipage.item.armor.WizardArmorItem;
import net.seltarel.arcanists_equipage.registry.ModItems;
import net.seltarel.elementus_arcane.item.armor.WizardArmorTiers;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArmorTest {
    @BeforeAll
    static void load() throws Exception {
        TestGame.load();
    }

    @Test
    void armorMaterialGivesDurabilityEnchantabilityRepairSoundAndName() {
        // Durability comes from the material for each piece: 320 for the paladin chestplate and 90
        // for the dune boots.
        assertEquals(320, ModItems.PALADIN_CHESTPLATE.get().getMaxDamage());
        assertEquals(90, ModItems.DUNE_BOOTS.get().getMaxDamage());

        ItemStack paladinHelmet = new ItemStack(ModItems.PALADIN_HELMET.get());
        ItemStack magicCloth = new ItemStack(ItemRegistry.MAGIC_CLOTH.get());
        // A paladin piece is repaired with another paladin piece, here the helmet, and not with
        // magic cloth. The dune, shade and adventurer pieces are the reverse.
        assertTrue(ModItems.PALADIN_BOOTS.get().m_6832_(new ItemStack(ModItems.PALADIN_BOOTS.get()), paladinHelmet));
        assertFalse(ModItems.PALADIN_BOOTS.get().m_6832_(new ItemStack(ModItems.PALADIN_BOOTS.get()), magicCloth));
        for (ArmorItem piece : List.of(ModItems.DUNE_HELMET.get(), ModItems.SHADE_BOOTS.get(), ModItems.ADVENTURER_CHESTPLATE.get())) {
            assertTrue(piece.m_6832_(new ItemStack(piece), magicCloth));
            assertFalse(piece.m_6832_(new ItemStack(piece), paladinHelmet));
        }

        assertEquals(20, ModItems.PALADIN_HELMET.get().m_6473_());
        assertEquals(15, ModItems.ADVENTURER_BOOTS.get().m_6473_());
        // Each material returns its own equip sound, compared against the game's sound constants.
        assertEquals(SoundEvents.f_11673_, ArcaneistArmorMaterial.PALADIN.m_7344_());
        assertEquals(SoundEvents.f_11678_, ArcaneistArmorMaterial.SHADE.m_7344_());
        assertEquals("dune", ModItems.DUNE_LEGGINGS.get().m_40401_().m_6082_());
        // A durability given in Properties overrides the material's value, so this helmet gets 7.
        assertEquals(7, new AdventurerArmorItem(ArcaneistArmorMaterial.ADVENTURER, ArmorItem.Type.HELMET, new Item.Properties().m_41499_(7)).getMaxDamage());
    }

    @Test
    void armorTextureFollowsTheMaterial() {
        // The entity and type are passed as null, so in these calls the path is built from the
        // material name alone.
        Map<ArmorItem, String> pieces = Map.of(ModItems.PALADIN_HELMET.get(), "paladin", ModItems.DUNE_CHESTPLATE.get(), "dune",
                ModItems.SHADE_LEGGINGS.get(), "shade", ModItems.ADVENTURER_BOOTS.get(), "adventurer");
        pieces.forEach((piece, set) -> assertEquals("elementus_arcane:textures/models/armor/" + set + "_armor_layer.png",
                ((WizardArmorItem) piece).getArmorTexture(new ItemStack(piece), null, piece.m_40402_(), null)));
    }

    @Test
    void adventurerPiecesShowOnlyTheirSlotsPartsAndWalkOnPowderedSnow() {
        AdventurerArmorItem helmet = (AdventurerArmorItem) ModItems.ADVENTURER_HELMET.get();
        List<IClientItemExtensions> extensions = new ArrayList<>();
        // initializeClient hands exactly one extension to the consumer, which the loop reads at
        // index 0.
        helmet.initializeClient(extensions::add);
        LivingEntity wearer = new LivingEntity(new Level(true));

        // Mirrors the switch in AdventurerArmorModel. The helmet's stack is used for all four
        // slots, so the slot argument alone picks the visible parts.
        Map<EquipmentSlot, String> visibleParts = Map.of(EquipmentSlot.HEAD, "head hat", EquipmentSlot.CHEST, "body right_arm left_arm",
                EquipmentSlot.LEGS, "body right_leg left_leg", EquipmentSlot.FEET, "right_leg left_leg");
        visibleParts.forEach((slot, parts) -> {
            HumanoidModel<?> model = extensions.get(0).getHumanoidArmorModel(wearer, new ItemStack(helmet), slot, null);
            assertInstanceOf(AdventurerArmorModel.class, model);
            List<ModelPart> all = List.of(model.f_102808_, model.f_102809_, model.f_102810_, model.f_102811_, model.f_102812_, model.f_102813_, model.f_102814_);
            List<String> names = List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg");
            // names follows the same order as all. The parts whose visibility flag is set are
            // joined with spaces, so both order and hidden parts affect the compared string.
            assertEquals(parts, IntStream.range(0, all.size()).filter(i -> all.get(i).f_104207_).mapToObj(names::get).collect(Collectors.joining(" ")));
        });
        assertTrue(helmet.canWalkOnPowderedSnow(new ItemStack(helmet), wearer));
    }

    @Test
    void wizardArmorTiersGiveTheirMaterialValuesAndExtraAttributes() {
        // Durability is given per type: 195 for DUNE_SUPPORT boots and 448 for a PALDIN
        // chestplate.
        assertEquals(195, WizardArmorTiers.DUNE_SUPPORT.m_266425_(ArmorItem.Type.BOOTS));
        assertEquals(448, WizardArmorTiers.PALDIN.m_266425_(ArmorItem.Type.CHESTPLATE));
        // ArmorItem.Type.values() runs helmet, chestplate, leggings, boots. The paladin config
        // default [3, 6, 8, 3] lists the same PALDIN numbers in reverse.
        assertEquals(List.of(2, 5, 3, 1), Arrays.stream(ArmorItem.Type.values()).map(WizardArmorTiers.DUNE_SUPPORT::m_7366_).toList());
        assertEquals(List.of(3, 8, 6, 3), Arrays.stream(ArmorItem.Type.values()).map(WizardArmorTiers.PALDIN::m_7366_).toList());
        assertEquals(1.0F, WizardArmorTiers.PALDIN.m_6651_());
        assertEquals(0.1F, WizardArmorTiers.PALDIN.m_6649_());
        assertEquals("paladin", WizardArmorTiers.PALDIN.m_6082_());
        assertEquals(20, WizardArmorTiers.PALDIN.m_6646_());

        ItemStack arcaneIngot = new ItemStack(ItemRegistry.ARCANE_INGOT.get());
        ItemStack magicCloth = new ItemStack(ItemRegistry.MAGIC_CLOTH.get());
        // PALDIN is repaired with the arcane ingot and DUNE_SUPPORT with magic cloth.
        assertTrue(WizardArmorTiers.PALDIN.m_6230_().test(arcaneIngot));
        assertFalse(WizardArmorTiers.PALDIN.m_6230_().test(magicCloth));
        assertTrue(WizardArmorTiers.DUNE_SUPPORT.m_6230_().test(magicCloth));

        // Multimaps.forMap wraps the plain map so describe can read it like an item's modifier
        // multimap. PALDIN has three extras, while DUNE_SUPPORT has seven.
        assertEquals(Set.of(modifier(AttributeRegistry.MAX_MANA.get(), ADDITION, 75), modifier(AttributeRegistry.HOLY_SPELL_POWER.get(), MULTIPLY_TOTAL, 0.09),
                modifier(Attributes.f_22279_, MULTIPLY_TOTAL, -0.05)), describe(Multimaps.forMap(WizardArmorTiers.PALDIN.getAdditionalAttributes())));
        assertEquals(7, WizardArmorTiers.DUNE_SUPPORT.getAdditionalAttributes().size());
    }
}
