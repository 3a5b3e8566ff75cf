// Stand-in for Sponge Mixin's @At annotation: where an injection goes.
package org.spongepowered.asm.mixin.injection;

public @interface At {
    String value();
}
