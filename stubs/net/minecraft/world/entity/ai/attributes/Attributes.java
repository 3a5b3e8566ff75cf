// Stand-in for Minecraft's Attributes: the vanilla attributes the mod names.
package net.minecraft.world.entity.ai.attributes;

/**
 * These are plain attributes with no default value or range, unlike Minecraft's.
 */
public class Attributes {
    public static final Attribute f_22276_ = new Attribute("attribute.name.generic.max_health");
    public static final Attribute f_22278_ = new Attribute("attribute.name.generic.knockback_resistance");
    public static final Attribute f_22279_ = new Attribute("attribute.name.generic.movement_speed");
    public static final Attribute f_22281_ = new Attribute("attribute.name.generic.attack_damage");
    public static final Attribute f_22283_ = new Attribute("attribute.name.generic.attack_speed");
    public static final Attribute f_22284_ = new Attribute("attribute.name.generic.armor");
    public static final Attribute f_22285_ = new Attribute("attribute.name.generic.armor_toughness");
}
