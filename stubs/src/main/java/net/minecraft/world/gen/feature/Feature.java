// Host stand-in.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public class Feature<FC extends IFeatureConfig> {
	public static final Feature<IFeatureConfig> field_202292_al = new Feature<>(null),
			field_202339_q = new Feature<>(null),
			field_202301_A = new Feature<>(null),
			field_227247_y_ = new Feature<>(null),
			field_227248_z_ = new Feature<>(null);
	public Feature(Function<Dynamic<?>, ? extends FC> configFactory) {}
	/**
	 * Places nothing and returns false in this stub, while in Minecraft this is abstract and each
	 * feature places its own blocks.
	 */
	public boolean func_212245_a(IWorld world, ChunkGenerator<?> generator, Random rand, BlockPos pos, FC config) { return false; }
	public ConfiguredFeature<FC> func_225566_b_(FC config) { return new ConfiguredFeature<>(this, config); }
}
