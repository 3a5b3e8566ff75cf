/*
 * Spellbook item that behaves as a sword. The constructor builds the same three main-hand
 * modifiers as ArcaneDiggerItem, labelled "Weapon modifier". m_8102_ and m_8096_ single out
 * Blocks.f_50033_. The hit and mining callbacks charge durability at the reverse of the digger's
 * rates: 1 per hit and 2 per mined block.
 */
package net.seltarel.arcanists_equipage.item.arcaneItems;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class ArcaneSwordItem extends TieredSpellbookItem implements Vanishable {

    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public ArcaneSwordItem(int spellSlots, SpellRarity rarity, Attribute attribute, double value, Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(spellSlots, rarity, pTier, pProperties);
        // For example, ARCANIUM damage 4.0 plus a modifier of 3 gives 7.0. Unlike in the digger,
        // this value is not kept in a field.
        float attackDamage = pAttackDamageModifier + pTier.m_6631_();
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", attackDamage, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", pAttackSpeedModifier, AttributeModifier.Operation.ADDITION));
        // Scales the caller's attribute by value times its base, under the same fixed UUID the
        // digger uses.
        builder.put(attribute, new AttributeModifier(UUID.fromString("667ad88f-901d-4691-b2a2-3664e42026d3"), "Weapon modifier", value, AttributeModifier.Operation.MULTIPLY_BASE));
        this.defaultModifiers = builder.build();
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Allowed only if the enchantment's f_44672_ category accepts Items.f_42388_.
        return enchantment.f_44672_.m_7454_(Items.f_42388_);
    }

    public boolean m_6777_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer) {
        // Returns false whenever m_7500_ is true for the player, and true otherwise.
        return !pPlayer.m_7500_();
    }

    public float m_8102_(ItemStack pStack, BlockState pState) {
        // Blocks.f_50033_ mines at 15.0, blocks in tag f_278398_ at 1.5, and everything else at
        // 1.0. The tier speed is never used here.
        if (pState.m_60713_(Blocks.f_50033_)) {
            return 15.0F;
        } else {
            return pState.m_204336_(BlockTags.f_278398_) ? 1.5F : 1.0F;
        }
    }

    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        pStack.m_41622_(1, pAttacker, (entity) -> entity.m_21166_(EquipmentSlot.MAINHAND));
        return true;
    }

    public boolean m_6813_(ItemStack pStack, Level pLevel, BlockState pState, BlockPos pPos, LivingEntity pEntityLiving) {
        // There is no f_46443_ check here, so durability is charged whenever m_60800_ is non-zero,
        // at 2 per block.
        if (pState.m_60800_(pLevel, pPos) != 0.0F) {
            pStack.m_41622_(2, pEntityLiving, (entity) -> entity.m_21166_(EquipmentSlot.MAINHAND));
        }

        return true;
    }

    public boolean m_8096_(BlockState pBlock) {
        // True only for the same block that gets 15.0 in m_8102_.
        return pBlock.m_60713_(Blocks.f_50033_);
    }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        // The built map applies to the main hand only; other slots use the parent's modifiers.
        return pEquipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
    }

    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }
}
