// Host stand-in.
package net.minecraft.world.gen;

import net.minecraft.world.IWorld;
import net.minecraft.world.biome.provider.BiomeProvider;

public abstract class ChunkGenerator<C> {
	private final BiomeProvider biomeProvider;
	/**
	 * The world and settings are dropped in this stub, unlike Minecraft, which keeps both.
	 */
	protected ChunkGenerator(IWorld world, BiomeProvider biomeProvider, C settings) { this.biomeProvider = biomeProvider; }
	public BiomeProvider func_202090_b() { return biomeProvider; }
}
