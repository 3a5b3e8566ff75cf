/*
 * Forwards every constructor argument unchanged to ExtendedSwordItem and adds nothing else, so
 * only its exact class tells a hammer apart from other sword items.
 */
package net.seltarel.arcanists_equipage.item;

import io.redspace.ironsspellbooks.api.item.weapons.ExtendedSwordItem;

import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

/**
 * Hammer weapon; damage, speed, durability and extra attributes all come from ExtendedSwordItem.
 */
public class ArcaneHammer extends ExtendedSwordItem {
    public ArcaneHammer(Tier tier, int attackDamage, float attackSpeed, Map<Attribute, AttributeModifier> additionalAttributes, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, additionalAttributes, properties);
    }
}
