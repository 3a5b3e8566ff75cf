/*
 * Declares an empty generic class, bounded to WizardArmorItem subtypes, with no state.
 */
package net.seltarel.arcanists_equipage.client;

import net.seltarel.arcanists_equipage.item.armor.WizardArmorItem;

public class GenericArmorModel<T extends WizardArmorItem> {}
