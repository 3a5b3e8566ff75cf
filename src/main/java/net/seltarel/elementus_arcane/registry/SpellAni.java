/*
 * Holds animation constants: a resource location in the irons_spellbooks namespace and a play-once
 * holder for the charge_arrow_big_bow animation.
 */
package net.seltarel.elementus_arcane.registry;

import io.redspace.ironsspellbooks.api.util.AnimationHolder;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animation.Animation;

public class SpellAni {
    public static ResourceLocation ANIMATION_RESOURCE = new ResourceLocation("irons_spellbooks", "animation");

    public static final AnimationHolder BIG_BOW_CHARGE_ANIMATION = new AnimationHolder("charge_arrow_big_bow", Animation.LoopType.PLAY_ONCE);
}
