/*
 * Builds a humanoid armor model for one equipment slot. The constructor hides every part and then
 * reveals only the parts of that slot. createBodyLayer supplies the enlarged humanoid mesh that
 * the model is baked from.
 */
package net.seltarel.arcanists_equipage.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

/**
 * Humanoid armor model that shows only the parts covered by the given slot.
 */
public class AdventurerArmorModel extends HumanoidModel<LivingEntity>
{
    public AdventurerArmorModel(ModelPart root, EquipmentSlot slot)
    {
        super(root);
        // Hiding everything first keeps other slots' parts off. MAINHAND and OFFHAND match no
        // case, so for them the whole model stays hidden.
        this.m_8009_(false);
        switch (slot)
        {
            case HEAD -> this.f_102808_.f_104207_ = this.f_102809_.f_104207_ = true;
            case CHEST -> this.f_102810_.f_104207_ = this.f_102811_.f_104207_ = this.f_102812_.f_104207_ = true;
            case LEGS -> this.f_102810_.f_104207_ = this.f_102813_.f_104207_ = this.f_102814_.f_104207_ = true;
            case FEET -> this.f_102813_.f_104207_ = this.f_102814_.f_104207_ = true;
        }
    }

    public static LayerDefinition createBodyLayer()
    {
        // A cube deformation of 1.0 enlarges every cube of the humanoid mesh; the texture is 64 by
        // 32.
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1.0F), 0.0F), 64, 32);
    }
}
