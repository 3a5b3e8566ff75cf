/*
 * Drives HumanoidArmorLayerMixin's renderPaladinArmorPiece through a subclass whose hooks record
 * each draw request as a string. The test then checks the order of those calls and whether the
 * cancellable callback was cancelled. A paladin chestplate or boots in its matching slot is drawn
 * by the mixin: part visibility, the model with the paladin texture, trim, then glint only when
 * enchanted. A paladin chestplate in the head slot and dune leggings record nothing and leave the
 * callback uncancelled.
 */
package net.seltarel.arcanists_equipage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.level.Level;
import net.seltarel.arcanists_equipage.client.AdventurerArmorModel;
import net.seltarel.arcanists_equipage.item.armor.WizardArmorItem;
import net.seltarel.arcanists_equipage.registry.ModItems;
import net.seltarel.elementus_arcane.mixin.client.HumanoidArmorLayerMixin;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class HumanoidArmorLayerMixinTest {
    /**
     * Baked from createBodyLayer for the HEAD slot. The supplier passed to super hands this model
     * to the mixin.
     */
    private static final HumanoidModel<LivingEntity> MODEL = new AdventurerArmorModel(AdventurerArmorModel.createBodyLayer().m_171564_(), EquipmentSlot.HEAD);

    @BeforeAll
    static void load() throws Exception {
        TestGame.load();
    }

    /** The game's side of HumanoidArmorLayer, which Mixin merges the mixin into, recording what it is asked to draw. */
    static class ArmorLayer extends HumanoidArmorLayerMixin {
        final List<String> calls = new ArrayList<>();

        ArmorLayer() {
            super(() -> MODEL);
        }

        /**
         * Names only four items; any other item reads "other", so an unexpected stack shows up in
         * the recorded calls.
         */
        private static String name(Item item) {
            Map<Item, String> names = Map.of(ModItems.PALADIN_CHESTPLATE.get(), "paladin_chestplate", ModItems.PALADIN_BOOTS.get(), "paladin_boots",
                    Items.f_42469_, "iron_chestplate", Items.f_42471_, "iron_boots");
            return names.getOrDefault(item, "other");
        }

        @Override
        protected Model getArmorModelHook(LivingEntity entity, ItemStack itemStack, EquipmentSlot slot, HumanoidModel<? extends LivingEntity> model) {
            // The returned Model's toString names the stack's item, so the recorded calls show
            // which stack the hook was asked about, such as the iron chestplate for the trim.
            String name = "model of " + name(itemStack.m_41720_());
            return new Model() {
                @Override
                public String toString() {
                    return name;
                }
            };
        }

        @Override
        protected void renderTrim(ArmorMaterial material, PoseStack poseStack, MultiBufferSource buffers, int light, ArmorTrim trim, Model model, boolean inner) {
            calls.add("trim " + material.m_6082_() + " on " + model);
        }

        @Override
        protected void setPartVisibility(HumanoidModel<? extends LivingEntity> model, EquipmentSlot slot) {
            calls.add("show " + slot);
        }

        @Override
        protected boolean usesInnerModel(EquipmentSlot slot) {
            // Only LEGS answers true; the slots the mixin draws here are CHEST and FEET.
            return slot == EquipmentSlot.LEGS;
        }

        @Override
        public ResourceLocation getArmorResource(Entity entity, ItemStack stack, EquipmentSlot slot, String type) {
            // Splits the "namespace:path" texture at its single colon into the two parts of the
            // ResourceLocation.
            String[] texture = ((WizardArmorItem) stack.m_41720_()).getArmorTexture(stack, entity, slot, type).split(":");
            return new ResourceLocation(texture[0], texture[1]);
        }

        @Override
        protected void renderModel(PoseStack poseStack, MultiBufferSource buffer, int light, ArmorItem item, Model model, boolean legSlot,
                                   float red, float green, float blue, ResourceLocation texture) {
            calls.add("draw " + name(item) + " with " + model + " and " + texture);
        }

        @Override
        protected void renderGlint(PoseStack poseStack, MultiBufferSource buffer, int light, Model model) {
            calls.add("glint on " + model);
        }

        CallbackInfo render(LivingEntity entity, EquipmentSlot slot) {
            // The second argument true makes the callback cancellable, so the mixin can cancel it.
            // The light value is 15, and the buffer is null because no recording hook reads it.
            CallbackInfo callback = new CallbackInfo("renderArmorPiece", true);
            renderPaladinArmorPiece(new PoseStack(), null, entity, slot, 15, MODEL, callback);
            return callback;
        }
    }

    @Test
    void paladinPiecesAreDrawnByTheMixinAndOthersAreLeftToTheGame() {
        LivingEntity wearer = new LivingEntity(new Level(true));
        ItemStack chestplate = new ItemStack(ModItems.PALADIN_CHESTPLATE.get());
        // The chestplate is trimmed and enchanted while the boots are only trimmed, so only the
        // chest run ends with a glint.
        chestplate.trim = new ArmorTrim();
        chestplate.enchant(new Enchantment(EnchantmentCategory.WEAPON));
        wearer.setItemSlot(EquipmentSlot.CHEST, chestplate);
        ItemStack boots = new ItemStack(ModItems.PALADIN_BOOTS.get());
        boots.trim = new ArmorTrim();
        wearer.setItemSlot(EquipmentSlot.FEET, boots);
        // The head slot holds a paladin chestplate and the legs slot a dune piece; the mixin draws
        // neither.
        wearer.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.PALADIN_CHESTPLATE.get()));
        wearer.setItemSlot(EquipmentSlot.LEGS, new ItemStack(ModItems.DUNE_LEGGINGS.get()));
        String texture = "elementus_arcane:textures/models/armor/paladin_armor_layer.png";

        ArmorLayer layer = new ArmorLayer();
        assertTrue(layer.render(wearer, EquipmentSlot.CHEST).isCancelled());
        // Expected order: visibility, then the main draw with the paladin model and texture, then
        // trim with the paladin material on the model asked for an iron chestplate, then glint.
        assertEquals(List.of("show CHEST", "draw paladin_chestplate with model of paladin_chestplate and " + texture,
                "trim paladin on model of iron_chestplate", "glint on model of paladin_chestplate"), layer.calls);

        layer.calls.clear();
        assertTrue(layer.render(wearer, EquipmentSlot.FEET).isCancelled());
        assertEquals(List.of("show FEET", "draw paladin_boots with model of paladin_boots and " + texture,
                "trim paladin on model of iron_boots"), layer.calls);

        layer.calls.clear();
        // Both calls return uncancelled and record nothing, so these pieces are left to the game's
        // own armor rendering.
        assertFalse(layer.render(wearer, EquipmentSlot.HEAD).isCancelled());
        assertFalse(layer.render(wearer, EquipmentSlot.LEGS).isCancelled());
        assertEquals(List.of(), layer.calls);
    }
}
