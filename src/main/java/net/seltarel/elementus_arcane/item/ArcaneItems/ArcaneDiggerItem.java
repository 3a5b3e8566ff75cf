/*
 * Spellbook item that also digs one block tag. The constructor takes its mining speed from the
 * tier and builds one immutable main-hand modifier map. That map holds attack damage, attack speed
 * and one caller-chosen attribute scaled by amount. m_8102_ and isCorrectToolForDrops both test
 * the stored tag. Durability is spent in m_7579_ and m_6813_, and m_7167_ hands the map out only
 * for MAINHAND.
 */
package net.seltarel.elementus_arcane.item.ArcaneItems;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class ArcaneDiggerItem extends TieredSpellbookItem implements Vanishable {
    private final TagKey<Block> blocks;
    private final float speed;
    private final float attackDamageBaseline;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public ArcaneDiggerItem(int spellSlots, SpellRarity rarity, Attribute attribute, double amount, Tier pTier, TagKey<Block> pBlocks, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(spellSlots, rarity, pTier, pProperties);
        this.blocks = pBlocks;
        // Read once here. Later changes to what the tier returns do not reach this item.
        this.speed = pTier.m_6624_();
        // Modifier plus the tier's m_6631_ value. For example, 1 with 3.0 gives 4.0, which is
        // added to f_22281_ and also returned by getAttackDamage.
        this.attackDamageBaseline = pAttackDamageModifier + pTier.m_6631_();
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", this.attackDamageBaseline, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", pAttackSpeedModifier, AttributeModifier.Operation.ADDITION));
        // MULTIPLY_BASE scales the attribute's base value. An amount of 0.1 adds 10% of the base.
        // ArcaneSwordItem uses the same UUID string.
        builder.put(attribute, new AttributeModifier(UUID.fromString("667ad88f-901d-4691-b2a2-3664e42026d3"), "Weapon modifier", amount, AttributeModifier.Operation.MULTIPLY_BASE));
        // Built once, so every MAINHAND query returns this same immutable map.
        this.defaultModifiers = builder.build();
    }

    public float m_8102_(ItemStack pStack, BlockState pState) {
        // Blocks outside the stored tag get 1.0F, whatever the tier.
        return pState.m_204336_(this.blocks) ? this.speed : 1.0F;
    }

    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        // Each hit costs 2 durability. When the stack runs out, the callback gets the holder and
        // calls m_21166_ for MAINHAND.
        pStack.m_41622_(2, pAttacker, (entity) -> entity.m_21166_(EquipmentSlot.MAINHAND));
        return true;
    }

    public boolean m_6813_(ItemStack pStack, Level pLevel, BlockState pState, BlockPos pPos, LivingEntity pEntityLiving) {
        // Costs 1 durability only when pLevel.f_46443_ is false and m_60800_ is nonzero. Blocks
        // that report 0 leave the stack untouched.
        if (!pLevel.f_46443_ && pState.m_60800_(pLevel, pPos) != 0.0F) {
            pStack.m_41622_(1, pEntityLiving, (entity) -> entity.m_21166_(EquipmentSlot.MAINHAND));
        }

        return true;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        return pEquipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
    }

    public float getAttackDamage() {
        return this.attackDamageBaseline;
    }

    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        // Both checks must pass: the block is in the stored tag, and TierSortingRegistry judges
        // the tier high enough for that state.
        return state.m_204336_(this.blocks) && TierSortingRegistry.isCorrectTierForDrops(this.getTier(), state);
    }

    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Subclasses narrow this. ArcanePickaxeItem replaces it with the pickaxe action set.
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }
}
