// Host stand-in.
package net.minecraft.world.biome.provider;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.WorldInfo;

public class SingleBiomeProviderSettings {
	/**
	 * Stays null until set in this stub, unlike Minecraft, where it defaults to plains.
	 */
	private Biome biome;
	public SingleBiomeProviderSettings(WorldInfo worldInfo) {}
	public SingleBiomeProviderSettings func_205436_a(Biome biome) { this.biome = biome; return this; }
	public Biome func_205437_a() { return biome; }
}
