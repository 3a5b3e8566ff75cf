// Stand-in for Minecraft's ArmorTrim: the trim put on a stack (m_266285_ reads it back).
package net.minecraft.world.item.armortrim;

import java.util.Optional;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;

public class ArmorTrim {
    /**
     * Reads a plain field, unlike Minecraft, which reads the stack's NBT.
     */
    public static Optional<ArmorTrim> m_266285_(RegistryAccess registryAccess, ItemStack stack) {
        return Optional.ofNullable(stack.trim);
    }
}
