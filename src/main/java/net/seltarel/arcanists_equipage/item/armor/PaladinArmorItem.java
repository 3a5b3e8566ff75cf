package net.seltarel.arcanists_equipage.item.armor;

import net.minecraft.world.item.ArmorItem;

/**
 * Paladin armor piece; its stats and texture come from the material through WizardArmorItem.
 */
public class PaladinArmorItem extends WizardArmorItem
{
    /**
     * Pieces of this set are drawn by HumanoidArmorLayerMixin instead of the game's own layer.
     */
    public PaladinArmorItem(ArcaneistArmorMaterial material, ArmorItem.Type slot, Properties settings)
    {
        super(material, slot, settings);
    }
}
