// Host stand-in.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * Each block here is a bare instance with no registry name, unlike the game, which registers each
 * of its blocks.
 */
public class Blocks {
	public static final Block field_150350_a = new Block(Block.Properties.func_200945_a(Material.field_151579_a)),
			field_150348_b = new Block(Block.Properties.func_200945_a(Material.field_151576_e)),
			field_150377_bs = new Block(Block.Properties.func_200945_a(Material.field_151576_e)),
			field_196658_i = new Block(Block.Properties.func_200945_a(Material.field_151576_e));
}
