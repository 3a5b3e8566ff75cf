/*
 * Staff item that passes its properties, attack damage, attack speed and extra attribute modifier
 * map unchanged to the StaffItem constructor, adding no behaviour of its own.
 */
package net.seltarel.arcanists_equipage.item.arcaneItems;

import io.redspace.ironsspellbooks.item.weapons.StaffItem;

import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;

public class ArcaneStaff extends StaffItem {
    public ArcaneStaff(Item.Properties properties, double attackDamage, double attackSpeed, Map<Attribute, AttributeModifier> additionalAttributes, int maxSpellSlots) {
        super(properties, attackDamage, attackSpeed, additionalAttributes);
    }
}
