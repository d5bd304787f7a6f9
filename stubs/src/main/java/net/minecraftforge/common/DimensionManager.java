// Host stand-in.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;

public class DimensionManager {
	private static final Map<ResourceLocation, DimensionType> TYPES = new HashMap<>();
	/**
	 * Builds the type from the factory alone, ignoring the data and sky light flag that Forge
	 * stores with it.
	 */
	public static DimensionType registerOrGetDimension(ResourceLocation name, ModDimension dimension, PacketBuffer data, boolean hasSkyLight) { return TYPES.computeIfAbsent(name, key -> new DimensionType(dimension.getFactory())); }
}
