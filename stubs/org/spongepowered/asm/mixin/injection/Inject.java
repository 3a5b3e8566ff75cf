// Stand-in for Sponge Mixin's @Inject annotation: the target method and injection point.
package org.spongepowered.asm.mixin.injection;

public @interface Inject {
    String[] method();

    At[] at();

    boolean cancellable() default false;
}
