// Stand-in for Sponge Mixin's @Shadow annotation.
package org.spongepowered.asm.mixin;

public @interface Shadow {
}
