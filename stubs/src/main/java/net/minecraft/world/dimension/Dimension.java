// Host stand-in.
package net.minecraft.world.dimension;

import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;

public class Dimension {
	protected final World field_76579_a;
	private final DimensionType type;
	public Dimension(World world, DimensionType type, float lightBrightnessOffset) { field_76579_a = world; this.type = type; }
	public DimensionType func_186058_p() { return type; }
	/**
	 * Returns null in this stub, while in Minecraft this is abstract and each dimension builds its
	 * own generator.
	 */
	public ChunkGenerator<?> func_186060_c() { return null; }
}
