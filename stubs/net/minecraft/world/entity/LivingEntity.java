// Stand-in for Minecraft's LivingEntity: what it wears or holds per slot (m_6844_), and the break event.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);
    public final List<EquipmentSlot> brokenSlots = new ArrayList<>();

    public LivingEntity(Level level) {
        super(level);
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return items.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        items.put(slot, stack);
    }

    /**
     * Only records the slot, unlike Minecraft, which broadcasts the break to the level.
     */
    public void m_21166_(EquipmentSlot slot) {
        brokenSlots.add(slot);
    }
}
