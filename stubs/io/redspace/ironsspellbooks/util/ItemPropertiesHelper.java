// Stand-in for the spell-book mod's ItemPropertiesHelper: properties of a piece of equipment (stacks to 1).
package io.redspace.ironsspellbooks.util;

import net.minecraft.world.item.Item;

public class ItemPropertiesHelper {
    public static Item.Properties equipment() {
        return new Item.Properties().m_41487_(1);
    }
}
