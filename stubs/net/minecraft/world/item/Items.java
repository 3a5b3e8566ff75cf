// Stand-in for Minecraft's Items: the vanilla items the mod names (diamond sword and pickaxe, iron armor).
package net.minecraft.world.item;

public class Items {
    /**
     * Unlike Minecraft's, none of these has durability or tool behaviour.
     */
    public static final Item f_42388_ = new Item(new Item.Properties());
    public static final Item f_42390_ = new Item(new Item.Properties());
    public static final Item f_42468_ = new Item(new Item.Properties());
    public static final Item f_42469_ = new Item(new Item.Properties());
    public static final Item f_42470_ = new Item(new Item.Properties());
    public static final Item f_42471_ = new Item(new Item.Properties());
}
