// Host stand-in.
package net.minecraft.world.dimension;

import java.util.function.BiFunction;

import net.minecraft.world.World;

public class DimensionType {
	public static final DimensionType field_223227_a_ = new DimensionType((world, type) -> new Dimension(world, type, 0)),
			field_223229_c_ = new DimensionType((world, type) -> new Dimension(world, type, 0));
	private final BiFunction<World, DimensionType, ? extends Dimension> factory;
	/**
	 * Only the factory is kept, while the game's dimension types also hold an id, a save folder
	 * and a skylight flag.
	 */
	public DimensionType(BiFunction<World, DimensionType, ? extends Dimension> factory) { this.factory = factory; }
	public Dimension func_218270_a(World world) { return factory.apply(world, this); }
}
