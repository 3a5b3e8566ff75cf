/*
 * Defines an armor item whose material is the DUNE_SUPPORT tier of WizardArmorTiers and whose worn
 * texture is one fixed path.
 */
package net.seltarel.elementus_arcane.item.armor;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class DuneWizardArmor extends WizardArmor {

   public DuneWizardArmor(ArmorItem.Type type, Item.Properties properties) {
      super(WizardArmorTiers.DUNE_SUPPORT, type, properties);
   }



   @Override
   @Nullable
   public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
      // The arguments are ignored, so every slot and layer draws this same image.
      return "elementus_arcane:textures/armor/dune_wizard_robe.png";
   }


}
