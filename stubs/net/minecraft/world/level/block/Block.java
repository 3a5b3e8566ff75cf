// Stand-in for Minecraft's Block: a block type, compared by identity.
package net.minecraft.world.level.block;

public class Block {
}
