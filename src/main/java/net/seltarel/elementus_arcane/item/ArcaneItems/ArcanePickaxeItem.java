/*
 * ArcaneDiggerItem bound to BlockTags.f_144282_. It changes two things from its parent: which
 * enchantments the table offers, and which tool actions it reports as supported.
 */
package net.seltarel.elementus_arcane.item.ArcaneItems;

import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class ArcanePickaxeItem extends ArcaneDiggerItem {
    public ArcanePickaxeItem(int spellSlots, SpellRarity rarity, Attribute attribute, double amount, Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        // The block tag is the only thing fixed here. Speed, damage, drops and durability come
        // from ArcaneDiggerItem.
        super(spellSlots, rarity, attribute, amount, pTier, BlockTags.f_144282_,pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // An enchantment is offered only when its f_44672_ accepts Items.f_42390_, so this item
        // gets whatever that item qualifies for.
        return enchantment.f_44672_.m_7454_(Items.f_42390_);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Replaces the sword actions inherited from ArcaneDiggerItem.
        return ToolActions.DEFAULT_PICKAXE_ACTIONS.contains(toolAction);
    }
}
