/*
 * Runs three parameterized tests against two sets of tool classes, one from each package, built
 * through versions() with identical arguments. Each set has a pickaxe factory that takes a tier, a
 * digger and a sword. The tests check mining speed, wear from mining and hitting, harvest rules,
 * tool actions, enchanting, repair and main-hand modifiers, and both sets must give the same
 * results. The shared block states are built from a block, a float and tags.
 */
package net.seltarel.arcanists_equipage;

import static net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADDITION;
import static net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.MULTIPLY_BASE;
import static net.seltarel.arcanists_equipage.TestGame.describe;
import static net.seltarel.arcanists_equipage.TestGame.modifier;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.registries.ItemRegistry;

import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolActions;
import net.seltarel.arcanists_equipage.item.ModTiers;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/** The arcane tools, constructed as a caller would, in both versions of their classes. */
class ArcaneToolsTest {
    /**
     * A tier that, unlike ARCANIUM, cannot harvest a block tagged NEEDS_DIAMOND_TOOL but can
     * harvest STONE, as the drops test asserts. Its repair ingredient is empty.
     */
    private static final Tier IRON_LEVEL = new Tier() {
        public int m_6609_() { return 250; }
        public float m_6624_() { return 6.0F; }
        public float m_6631_() { return 2.0F; }
        public int m_6604_() { return 2; }
        public int m_6601_() { return 14; }
        public Ingredient m_6282_() { return Ingredient.m_43929_(); }
    };
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * STONE, DIAMOND_ORE and FLOWER carry the same tag that the digger is built with, and LOG
     * carries none. FLOWER's 0.0 is why mining it costs no durability.
     */
    private static final BlockState STONE = new BlockState(new Block(), 1.5F, BlockTags.f_144282_);
    private static final BlockState DIAMOND_ORE = new BlockState(new Block(), 3.0F, BlockTags.f_144282_, BlockTags.NEEDS_DIAMOND_TOOL);
    private static final BlockState FLOWER = new BlockState(new Block(), 0.0F, BlockTags.f_144282_);
    private static final BlockState LOG = new BlockState(new Block(), 2.0F);
    /**
     * COBWEB uses the game's cobweb block, which the sword mines at 15.0. MELON shares only the
     * tag that gives the sword 1.5.
     */
    private static final BlockState COBWEB = new BlockState(Blocks.f_50033_, 4.0F, BlockTags.f_278398_);
    private static final BlockState MELON = new BlockState(new Block(), 1.0F, BlockTags.f_278398_);

    /**
     * toString returns the package name, so each parameterized run is labelled by the set it
     * tests.
     */
    record Tools(String version, Function<Tier, Item> pickaxe, Item digger, Item sword) {
        @Override
        public String toString() {
            return version;
        }
    }

    static Stream<Tools> versions() throws Exception {
        TestGame.load();
        Attribute power = AttributeRegistry.SPELL_POWER.get();
        return Stream.of(
                new Tools("arcanists_equipage",
                        tier -> new net.seltarel.arcanists_equipage.item.arcaneItems.ArcanePickaxeItem(3, SpellRarity.RARE, power, .1, tier, 1, -2.8F, new Item.Properties()),
                        new net.seltarel.arcanists_equipage.item.arcaneItems.ArcaneDiggerItem(3, SpellRarity.RARE, power, .1, ModTiers.ARCANIUM, BlockTags.f_144282_, 1, -2.8F, new Item.Properties()),
                        new net.seltarel.arcanists_equipage.item.arcaneItems.ArcaneSwordItem(3, SpellRarity.RARE, power, .1, ModTiers.ARCANIUM, 3, -2.4F, new Item.Properties())),
                new Tools("elementus_arcane",
                        tier -> new net.seltarel.elementus_arcane.item.ArcaneItems.ArcanePickaxeItem(3, SpellRarity.RARE, power, .1, tier, 1, -2.8F, new Item.Properties()),
                        new net.seltarel.elementus_arcane.item.ArcaneItems.ArcaneDiggerItem(3, SpellRarity.RARE, power, .1, ModTiers.ARCANIUM, BlockTags.f_144282_, 1, -2.8F, new Item.Properties()),
                        new net.seltarel.elementus_arcane.item.ArcaneItems.ArcaneSwordItem(3, SpellRarity.RARE, power, .1, ModTiers.ARCANIUM, 3, -2.4F, new Item.Properties())));
    }

    @ParameterizedTest
    @MethodSource("versions")
    void toolsMineAtTheirSpeedAndWearPerBlockAndHit(Tools tools) {
        Item pickaxe = tools.pickaxe().apply(ModTiers.ARCANIUM);
        ItemStack stack = new ItemStack(pickaxe);
        // STONE carries the tag the pickaxe mines at full speed, giving 8.0; untagged LOG falls
        // back to 1.0.
        assertEquals(8.0F, pickaxe.m_8102_(stack, STONE));
        assertEquals(1.0F, pickaxe.m_8102_(stack, LOG));

        Player miner = new Player(new Level(false), false);
        LivingEntity target = new LivingEntity(miner.m_9236_());
        // Traced wear: mining STONE costs 1. FLOWER's 0.0 and mining on Level(true) cost nothing,
        // so the damage stays at 1. A hit then costs 2, which gives 3.
        pickaxe.m_6813_(stack, miner.m_9236_(), STONE, POS, miner);
        assertEquals(1, stack.getDamageValue());
        pickaxe.m_6813_(stack, miner.m_9236_(), FLOWER, POS, miner);
        pickaxe.m_6813_(stack, new Level(true), STONE, POS, miner);
        assertEquals(1, stack.getDamageValue());
        pickaxe.m_7579_(stack, target, miner);
        assertEquals(3, stack.getDamageValue());

        // With 1458 uses, 728 hits at 2 each reach 1456 and the stack survives. The 729th hit
        // reaches 1458, empties the stack, and the player records the main hand as broken.
        ItemStack worn = new ItemStack(pickaxe);
        for (int hit = 0; hit < 728; hit++) {
            pickaxe.m_7579_(worn, target, miner);
        }
        assertFalse(worn.isEmpty());
        pickaxe.m_7579_(worn, target, miner);
        assertTrue(worn.isEmpty());
        assertEquals(List.of(EquipmentSlot.MAINHAND), miner.brokenSlots);

        Item sword = tools.sword();
        ItemStack blade = new ItemStack(sword);
        // The sword's costs are the reverse of the pickaxe's. A hit costs 1 and mining STONE costs
        // 2, while FLOWER stays free, so 1 + 2 + 0 = 3.
        assertEquals(15.0F, sword.m_8102_(blade, COBWEB));
        assertEquals(1.5F, sword.m_8102_(blade, MELON));
        assertEquals(1.0F, sword.m_8102_(blade, STONE));
        sword.m_7579_(blade, target, miner);
        assertEquals(1, blade.getDamageValue());
        sword.m_6813_(blade, miner.m_9236_(), STONE, POS, miner);
        sword.m_6813_(blade, miner.m_9236_(), FLOWER, POS, miner);
        assertEquals(3, blade.getDamageValue());
    }

    @ParameterizedTest
    @MethodSource("versions")
    void dropsActionsEnchantingAndRepairFollowTheToolAndItsTier(Tools tools) {
        Item pickaxe = tools.pickaxe().apply(ModTiers.ARCANIUM);
        Item ironLevelPickaxe = tools.pickaxe().apply(IRON_LEVEL);
        Item sword = tools.sword();
        ItemStack stack = new ItemStack(pickaxe);
        // The tier, not the tool class, decides harvest level, so only the ARCANIUM pickaxe takes
        // DIAMOND_ORE. Both pickaxes take STONE, and neither takes untagged LOG. The sword is
        // right for COBWEB only.
        assertTrue(pickaxe.isCorrectToolForDrops(stack, DIAMOND_ORE));
        assertFalse(ironLevelPickaxe.isCorrectToolForDrops(new ItemStack(ironLevelPickaxe), DIAMOND_ORE));
        assertTrue(ironLevelPickaxe.isCorrectToolForDrops(new ItemStack(ironLevelPickaxe), STONE));
        assertFalse(pickaxe.isCorrectToolForDrops(stack, LOG));
        assertTrue(sword.isCorrectToolForDrops(new ItemStack(sword), COBWEB));
        assertFalse(sword.isCorrectToolForDrops(new ItemStack(sword), STONE));

        assertTrue(pickaxe.canPerformAction(stack, ToolActions.PICKAXE_DIG));
        assertFalse(pickaxe.canPerformAction(stack, ToolActions.SWORD_SWEEP));
        // The digger is built with the same block tag as the pickaxe, yet it answers like a sword:
        // it sweeps and does not dig as a pickaxe.
        assertTrue(tools.digger().canPerformAction(stack, ToolActions.SWORD_SWEEP));
        assertFalse(tools.digger().canPerformAction(stack, ToolActions.PICKAXE_DIG));
        assertTrue(sword.canPerformAction(stack, ToolActions.SWORD_DIG));

        // The enchantments are built from a category alone. DIGGER fits only the pickaxe and
        // WEAPON fits only the sword.
        Enchantment efficiency = new Enchantment(EnchantmentCategory.DIGGER);
        Enchantment sharpness = new Enchantment(EnchantmentCategory.WEAPON);
        assertTrue(pickaxe.canApplyAtEnchantingTable(stack, efficiency));
        assertFalse(pickaxe.canApplyAtEnchantingTable(stack, sharpness));
        assertTrue(sword.canApplyAtEnchantingTable(stack, sharpness));
        assertFalse(sword.canApplyAtEnchantingTable(stack, efficiency));

        // Enchantability 20 and durability 1458 come from ARCANIUM. ARCANE_INGOT repairs the tools
        // and MAGIC_CLOTH does not.
        assertEquals(20, pickaxe.m_6473_());
        assertEquals(1458, sword.getMaxDamage());
        assertTrue(sword.m_6832_(stack, new ItemStack(ItemRegistry.ARCANE_INGOT.get())));
        assertFalse(pickaxe.m_6832_(stack, new ItemStack(ItemRegistry.MAGIC_CLOTH.get())));

        Level level = new Level(false);
        // With the Player's second flag set, the sword refuses to attack the block; with it
        // cleared, it allows it.
        assertFalse(sword.m_6777_(STONE, level, POS, new Player(level, true)));
        assertTrue(sword.m_6777_(STONE, level, POS, new Player(level, false)));
    }

    @ParameterizedTest
    @MethodSource("versions")
    void toolsGiveTheirModifiersInTheMainHand(Tools tools) {
        Attribute power = AttributeRegistry.SPELL_POWER.get();
        // Traced: 5 = 1 + 4 and 7 = 3 + 4, so ARCANIUM adds 4 to the damage argument. The speed
        // argument passes through unchanged, and spell power is a MULTIPLY_BASE of 0.1.
        assertEquals(Set.of(modifier(Attributes.f_22281_, ADDITION, 5), modifier(Attributes.f_22283_, ADDITION, -2.8), modifier(power, MULTIPLY_BASE, 0.1)),
                describe(tools.pickaxe().apply(ModTiers.ARCANIUM).m_7167_(EquipmentSlot.MAINHAND)));
        assertEquals(Set.of(modifier(Attributes.f_22281_, ADDITION, 7), modifier(Attributes.f_22283_, ADDITION, -2.4), modifier(power, MULTIPLY_BASE, 0.1)),
                describe(tools.sword().m_7167_(EquipmentSlot.MAINHAND)));
        // Modifiers come only in the main hand; the offhand and head slots give an empty map.
        assertTrue(tools.sword().m_7167_(EquipmentSlot.OFFHAND).isEmpty());
        assertTrue(tools.digger().m_7167_(EquipmentSlot.HEAD).isEmpty());
    }
}
