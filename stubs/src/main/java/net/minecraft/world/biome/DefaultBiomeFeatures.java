// Host stand-in.
package net.minecraft.world.biome;

import net.minecraft.world.gen.feature.IFeatureConfig;

public class DefaultBiomeFeatures {
	private static final IFeatureConfig VANILLA = new IFeatureConfig() {
	};
	public static final IFeatureConfig field_226831_z_ = VANILLA,
			field_226826_u_ = VANILLA,
			field_226815_j_ = VANILLA,
			field_226792_b_ = VANILLA,
			field_226730_R_ = VANILLA;
	/**
	 * These add nothing to the biome in this stub, unlike Minecraft, where each adds its default
	 * features.
	 */
	public static void func_222300_a(Biome biome) {}
	public static void func_222295_c(Biome biome) {}
	public static void func_222335_f(Biome biome) {}
	public static void func_222288_h(Biome biome) {}
	public static void func_222333_d(Biome biome) {}
}
