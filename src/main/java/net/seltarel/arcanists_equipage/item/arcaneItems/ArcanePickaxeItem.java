/*
 * Digger item fixed to the block tag BlockTags.f_144282_, with its own enchanting-table and
 * tool-action checks.
 */
package net.seltarel.arcanists_equipage.item.arcaneItems;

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
    public ArcanePickaxeItem(int spellSlots, SpellRarity rarity, Attribute attribute, double value, Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(spellSlots, rarity, attribute, value, pTier, BlockTags.f_144282_, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // An enchantment is allowed at the table only when its f_44672_ category accepts
        // Items.f_42390_.
        return enchantment.f_44672_.m_7454_(Items.f_42390_);
    }

    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Replaces the sword actions reported by ArcaneDiggerItem with the default pickaxe
        // actions, so ToolAction queries treat this item as a pickaxe.
        return ToolActions.DEFAULT_PICKAXE_ACTIONS.contains(toolAction);
    }
}
