/*
 * An armor piece that draws a custom humanoid model on the client and lets its wearer walk on
 * powdered snow. Stats, durability and texture are inherited from WizardArmorItem and its
 * ArcaneistArmorMaterial.
 */
package net.seltarel.arcanists_equipage.item.armor;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.seltarel.arcanists_equipage.client.AdventurerArmorModel;

import org.jetbrains.annotations.NotNull;

public class AdventurerArmorItem extends WizardArmorItem
{
    public AdventurerArmorItem(ArcaneistArmorMaterial material, ArmorItem.Type slot, Properties settings)
    {
        super(material, slot, settings);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void initializeClient(@NotNull Consumer<IClientItemExtensions> consumer)
    {
        // Registers a client-only extension object, so the model code is only reached on the
        // client distribution.
        consumer.accept(new IClientItemExtensions()
        {
            @NotNull
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default)
            {
                // Ignores the default model and builds a new AdventurerArmorModel on every call,
                // from a fresh createBodyLayer() result plus the requested slot.
                return new AdventurerArmorModel(AdventurerArmorModel.createBodyLayer().m_171564_(), armorSlot);
            }
        });
    }

    /**
     * Returns true no matter which stack or wearer is passed, so wearing any piece of this item is
     * enough.
     */
    public boolean canWalkOnPowderedSnow(ItemStack stack, LivingEntity wearer)
    {
        return true;
    }
}
