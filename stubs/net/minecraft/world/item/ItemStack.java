// Stand-in for Minecraft's ItemStack: an item with a count, damage, enchantments and an armor trim.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;
    private int count;
    private int damage;
    private final List<Enchantment> enchantments = new ArrayList<>();
    public ArmorTrim trim;

    public ItemStack(ItemLike item) {
        this.item = item == null ? null : item.m_5456_();
        this.count = item == null ? 0 : 1;
    }

    public Item m_41720_() {
        // Gives null for an empty stack, where Minecraft's ItemStack gives air.
        return isEmpty() ? null : item;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public int getDamageValue() {
        return damage;
    }

    public void enchant(Enchantment enchantment) {
        enchantments.add(enchantment);
    }

    public boolean m_41790_() {
        return !enchantments.isEmpty();
    }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.m_9236_().f_46443_ || (entity instanceof Player player && player.m_7500_()) || item.getMaxDamage() <= 0) {
            return;
        }
        // Adds the whole amount, without the random Unbreaking saves Minecraft applies.
        damage += amount;
        if (damage >= item.getMaxDamage()) {
            onBroken.accept(entity);
            count--;
            damage = 0;
        }
    }
}
