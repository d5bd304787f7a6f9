// Host stand-in.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;

public class OreFeatureConfig implements IFeatureConfig {
	public final FillerBlockType field_214642_a;
	public final int field_202443_c;
	public final BlockState field_202444_d;

	public OreFeatureConfig(FillerBlockType target, BlockState state, int size) {
		field_214642_a = target;
		field_202444_d = state;
		field_202443_c = size;
	}
	/**
	 * Always throws in this stub, unlike Minecraft, which reads the config from the saved data.
	 */
	public static OreFeatureConfig func_214641_a(Dynamic<?> data) { throw new UnsupportedOperationException("The stand-in reads no saved configs"); }
	public static class FillerBlockType {
		private final Predicate<BlockState> predicate;
		private FillerBlockType(Predicate<BlockState> predicate) { this.predicate = predicate; }
		public static FillerBlockType create(String enumName, String name, Predicate<BlockState> predicate) { return new FillerBlockType(predicate); }
		public Predicate<BlockState> func_214738_b() { return predicate; }
	}
}
