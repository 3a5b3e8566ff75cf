/*
 * Spellbook item that also works as a mining tool bound to one block tag. The constructor fixes
 * the tier speed and builds a main-hand modifier map. m_8102_ and isCorrectToolForDrops use the
 * tag to decide mining speed and drops. m_7579_ and m_6813_ charge durability through m_41622_,
 * for hits and for mined blocks.
 */
package net.seltarel.arcanists_equipage.item.arcaneItems;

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

public class ArcaneDiggerItem extends TieredSpellbookItem implements Vanishable{

    /**
     * This block tag gates both the tier mining speed and the correct-tool drops.
     */
    private final TagKey<Block> blocks;
    private final float speed;
    private final float attackDamageBaseline;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public ArcaneDiggerItem(int spellSlots, SpellRarity rarity, Attribute attribute, double value, Tier pTier, TagKey <Block> pBlocks, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(spellSlots, rarity, pTier, pProperties);
        this.blocks = pBlocks;
        this.speed = pTier.m_6624_();
        // Tier damage plus the constructor's modifier. For ARCANIUM (4.0) and a modifier of 1 this
        // gives 5.0, which getAttackDamage also returns.
        this.attackDamageBaseline = pAttackDamageModifier + pTier.m_6631_();
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", this.attackDamageBaseline, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", pAttackSpeedModifier, AttributeModifier.Operation.ADDITION));
        // The third modifier scales the caller's attribute by value times its base
        // (MULTIPLY_BASE), so a value of 0.1 adds a tenth of the base. Its fixed UUID is the same
        // one ArcaneSwordItem uses.
        builder.put(attribute, new AttributeModifier(UUID.fromString("667ad88f-901d-4691-b2a2-3664e42026d3"), "Weapon modifier", value, AttributeModifier.Operation.MULTIPLY_BASE));
        this.defaultModifiers = builder.build();
    }

    public float m_8102_(ItemStack pStack, BlockState pState) {
        // Blocks in the tag mine at the tier speed (8.0 for ARCANIUM), and every other block gets
        // 1.0.
        return pState.m_204336_(this.blocks) ? this.speed : 1.0F;
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        // A hit costs 2 durability, and the callback passes MAINHAND to m_21166_.
        pStack.m_41622_(2, pAttacker, (entity) -> {
            entity.m_21166_(EquipmentSlot.MAINHAND);
        });
        return true;
    }

    @Override
    public boolean m_6813_(ItemStack pStack, Level pLevel, BlockState pState, BlockPos pPos, LivingEntity pEntityLiving) {
        // Durability is charged only when f_46443_ is false and m_60800_ for the block is
        // non-zero, costing 1 per mined block.
        if (!pLevel.f_46443_ && pState.m_60800_(pLevel, pPos) != 0.0F) {
            pStack.m_41622_(1, pEntityLiving, (entity) -> {
                entity.m_21166_(EquipmentSlot.MAINHAND);
            });
        }
        return true;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        // Only the main hand gets the built map; other slots fall back to the parent's modifiers.
        return pEquipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
    }

    public float getAttackDamage() {
        return this.attackDamageBaseline;
    }

    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        // Drops need both tag membership and a tier that TierSortingRegistry accepts for that
        // block.
        return state.m_204336_(this.blocks) && TierSortingRegistry.isCorrectTierForDrops(this.getTier(), state);
    }

    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Reports the default sword actions; ArcanePickaxeItem replaces these with pickaxe
        // actions.
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }
}
