/*
 * Defines an armor item on the PALDIN tier of WizardArmorTiers that returns one texture path for
 * every slot, and through initializeClient gives the client an extension that swaps in an
 * ArmorModelLayered model.
 */
package net.seltarel.elementus_arcane.item.armor;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.seltarel.elementus.client.ArmorModelLayered;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PaladinArmorItem extends WizardArmor {
   public PaladinArmorItem(ArmorItem.Type type, Item.Properties properties) {
      super(WizardArmorTiers.PALDIN, type, properties);
   }

   @Override
   @Nullable
   public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
      return "elementus_arcane:textures/armor/paladin_armor_layer.png";
   }

   /**
    * Marked client-only so this method, and the client model classes it references, are left out
    * on a dedicated server.
    */
   @OnlyIn(Dist.CLIENT)
   @Override
   public void initializeClient(Consumer<IClientItemExtensions> consumer) {
      consumer.accept(new IClientItemExtensions() {
         @NotNull
         @Override
         public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
            // A new model is built on each call from a fresh body layer and given the slot being
            // drawn; the supplied default model is not used.
            return new ArmorModelLayered(ArmorModelLayered.createBodyLayer().m_171564_(), armorSlot);
         }
      });
   }



}
