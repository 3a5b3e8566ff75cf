package net.seltarel.arcanists_equipage.item.armor;

import net.minecraft.world.item.ArmorItem;

/**
 * Armor piece of the Duneborn and Desert Shade sets; they differ only by material.
 */
public class DuneArmorItem extends WizardArmorItem
{
    /**
     * Both dune and shade pieces must be exactly this class.
     */
    public DuneArmorItem(ArcaneistArmorMaterial material, ArmorItem.Type slot, Properties settings)
    {
        super(material, slot, settings);
    }
}
