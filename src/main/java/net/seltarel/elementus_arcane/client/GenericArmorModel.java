/*
 * Empty generic class whose type parameter must be a WizardArmorItem; it holds no state or
 * behavior.
 */
package net.seltarel.elementus_arcane.client;

import net.seltarel.arcanists_equipage.item.armor.WizardArmorItem;

public class GenericArmorModel<T extends WizardArmorItem> {
}
