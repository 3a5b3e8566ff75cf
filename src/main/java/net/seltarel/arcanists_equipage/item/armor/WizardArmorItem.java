/*
 * The base armor item for the mod's sets. It takes every stat from an ArcaneistArmorMaterial,
 * handing out that material's cached modifiers for the item's own slot, and picks the armor
 * texture by which enum constant the material is.
 */
package net.seltarel.arcanists_equipage.item.armor;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;

public class WizardArmorItem extends ArmorItem
{
    /**
     * Kept as the concrete enum type so getSlotToAttributeMap can be called without a cast.
     */
    protected final ArcaneistArmorMaterial material;

    public WizardArmorItem(ArcaneistArmorMaterial material, ArmorItem.Type slot, Properties settings)
    {
        super(material, slot, settings);
        this.material = material;
    }

    public ArcaneistArmorMaterial getMaterial()
    {
        return this.material;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot)
    {
        // Modifiers apply only in the slot this item's type belongs to; any other slot gets an
        // empty multimap. The map comes from the material's shared cache, so a reload() on the
        // material affects every item of that set.
        return pEquipmentSlot == this.f_265916_.m_266308_() ? this.material.getSlotToAttributeMap().get(pEquipmentSlot) : ImmutableMultimap.of();
    }

    /**
     * Compares against each constant in turn and returns that set's layer under the
     * elementus_arcane namespace. The elementus template path is reached only by a constant not
     * listed here.
     */
    @Nullable
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type)
    {
        if(this.material == ArcaneistArmorMaterial.PALADIN)
        {
            return "elementus_arcane:textures/models/armor/paladin_armor_layer.png";
        }
        else if(this.material == ArcaneistArmorMaterial.DUNE)
        {
            return "elementus_arcane:textures/models/armor/dune_armor_layer.png";
        }
        else if(this.material == ArcaneistArmorMaterial.SHADE)
        {
            return "elementus_arcane:textures/models/armor/shade_armor_layer.png";
        }
        else if(this.material == ArcaneistArmorMaterial.ADVENTURER)
        {
            return "elementus_arcane:textures/models/armor/adventurer_armor_layer.png";
        }
        return "elementus:textures/models/armor/armor_template.png";
    }

    /**
     * Returns the same material instance that was passed to the constructor.
     */
    @Override
    public ArmorMaterial m_40401_()
    {
        return getMaterial();
    }

}
