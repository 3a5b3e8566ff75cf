// Stand-in for Sponge Mixin's @Mixin annotation: the classes a mixin merges into.
package org.spongepowered.asm.mixin;

public @interface Mixin {
    Class<?>[] value();
}
