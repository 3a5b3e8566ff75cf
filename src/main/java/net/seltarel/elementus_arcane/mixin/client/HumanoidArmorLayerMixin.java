/*
 * Takes over drawing of paladin armor pieces on the humanoid armor layer. At the start of each
 * renderArmorPiece call, a piece that is a PaladinArmorItem for the slot being drawn is rendered
 * here and the original method is cancelled; every other piece falls through to the normal path.
 * The handler reuses the layer's own helpers through shadow declarations in a fixed order: set
 * part visibility, fetch the armor model, draw it untinted, draw any trim on a model fetched for a
 * separately chosen item, then add glint.
 */
package net.seltarel.elementus_arcane.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.seltarel.arcanists_equipage.item.armor.PaladinArmorItem;
import net.seltarel.arcanists_equipage.registry.ModItems;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Abstract because Mixin merges these members into HumanoidArmorLayer, so the shadowed methods
 * resolve to bodies that class already has.
 */
@Mixin(HumanoidArmorLayer.class)
public abstract class HumanoidArmorLayerMixin extends RenderLayer<LivingEntity, HumanoidModel<LivingEntity>> {

    @Shadow @Final private TextureAtlas armorTrimAtlas;

    /**
     * Present only because the RenderLayer superclass has no no-argument constructor.
     */
    public HumanoidArmorLayerMixin(RenderLayerParent<LivingEntity, HumanoidModel<LivingEntity>> pRenderer) {
        super(pRenderer);
    }

    @Shadow protected abstract Model getArmorModelHook(LivingEntity entity, ItemStack itemStack, EquipmentSlot slot, HumanoidModel<? extends LivingEntity> model);

    @Shadow protected abstract void renderTrim(ArmorMaterial pArmorMaterial, PoseStack pPoseStack, MultiBufferSource pBuffers, int pPackedLight, ArmorTrim pArmorTrim, Model pModel, boolean pInnerTexture);

    @Shadow protected abstract void setPartVisibility(HumanoidModel<? extends LivingEntity> model, EquipmentSlot slot);

    @Shadow protected abstract boolean usesInnerModel(EquipmentSlot pSlot);

    @Shadow public abstract ResourceLocation getArmorResource(Entity pEntity, ItemStack pStack, EquipmentSlot pSlot, @Nullable String pType);

    @Shadow protected abstract void renderModel(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight, ArmorItem pItem, Model pModel, boolean pLegSlot, float pR, float pG, float pB, ResourceLocation pResourceLocation);

    @Shadow protected abstract void renderGlint(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight, Model pModel);

    /**
     * Runs before the vanilla body, and cancellable lets the handler skip that body once the piece
     * has been drawn here.
     */
    @Inject(method = "renderArmorPiece",
            at = @At("HEAD"),
            cancellable = true)
    public void renderPaladinArmorPiece(PoseStack poseStack, MultiBufferSource buffer, LivingEntity livingEntity, EquipmentSlot slot, int packedLight, HumanoidModel<? extends LivingEntity> model, CallbackInfo ci){
        ItemStack itemStack = livingEntity.m_6844_(slot);
        Item item = itemStack.m_41720_();

        // The slot check keeps a paladin piece from being drawn in any slot but its own; when the
        // check fails nothing is cancelled and vanilla rendering proceeds.
        if (item instanceof PaladinArmorItem armorItem && armorItem.m_40402_() == slot) {

            ((HumanoidModel) this.m_117386_()).m_102872_(model);

            // Runs before any model is fetched or drawn, so only the parts for this slot are
            // visible when rendering happens.
            this.setPartVisibility(model, slot);

            // The model returned here, not the model parameter, is what gets drawn and later
            // glinted.
            Model paladinArmorModel = this.getArmorModelHook(livingEntity, itemStack, slot, model);
            // Computed once and shared by the base render and the trim render, so both use the
            // same texture layer.
            boolean usesInnerModel = this.usesInnerModel(slot);
            // The three 1.0F color factors leave the armor texture untinted.
            this.renderModel(poseStack, buffer, packedLight, armorItem, paladinArmorModel, usesInnerModel, 1.0F, 1.0F, 1.0F, this.getArmorResource(livingEntity, itemStack, slot, null));

            // Trims are rendered on the model of the matching vanilla armor piece
            Item baseArmorItem = (item == ModItems.PALADIN_HELMET.get()
                    ? Items.f_42468_
                    : item == ModItems.PALADIN_CHESTPLATE.get() ? Items.f_42469_
                    : item == ModItems.PALADIN_LEGGINGS.get() ? Items.f_42470_
                    : Items.f_42471_
            );

            // Built from a fresh stack of the chosen item, so this model carries none of the
            // paladin stack's data; only the trim is drawn on it.
            Model baseArmorModel = this.getArmorModelHook(livingEntity, new ItemStack(baseArmorItem), slot, model);

            // The trim is read from the paladin stack itself, so nothing is drawn here when that
            // stack carries none.
            ArmorTrim.m_266285_(livingEntity.m_9236_().m_9598_(), itemStack).ifPresent((armorTrim) -> {
                this.renderTrim(armorItem.m_40401_(), poseStack, buffer, packedLight, armorTrim, baseArmorModel, usesInnerModel);
            });
            if (itemStack.m_41790_()) {
                this.renderGlint(poseStack, buffer, packedLight, paladinArmorModel);
            }

            // Cancelling here stops the vanilla body from drawing the same piece a second time.
            ci.cancel();
        }
    }
}
