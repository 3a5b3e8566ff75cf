// Stand-in for Minecraft's ArmorItem: durability, enchantability and repair from its material, slot from its type.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * Unlike Minecraft's ArmorItem, it keeps no armor attribute modifiers; it inherits Item's empty
 * ones for every slot.
 */
public class ArmorItem extends Item {
    protected final Type f_265916_;
    private final ArmorMaterial material;

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties.m_41499_(material.m_266425_(type)));
        this.material = material;
        this.f_265916_ = type;
    }

    public EquipmentSlot m_40402_() {
        return f_265916_.m_266308_();
    }

    public ArmorMaterial m_40401_() {
        return material;
    }

    @Override
    public int m_6473_() {
        return material.m_6646_();
    }

    @Override
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        return material.m_6230_().test(repair) || super.m_6832_(toRepair, repair);
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) {
            this.slot = slot;
        }

        public EquipmentSlot m_266308_() {
            return slot;
        }
    }
}
