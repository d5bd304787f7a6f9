/*
 * Defines a biome registered as the_constant and adds it to the mod's biome list through a
 * supplier, so it is built only when that list is processed. The constructor sets climate and
 * surface parameters through the builder, then adds shared default feature groups and several
 * vegetation decorations. It also adds a creature spawn entry for the dweller entity. Three
 * client-only overrides return fixed colours rather than computed ones.
 */
package gq.cesium.adminmod.world.biome;

import com.google.common.collect.ImmutableList;

import gq.cesium.adminmod.AleriumstuffModElements;
import gq.cesium.adminmod.entity.DwellerEntity;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.MultipleRandomFeatureConfig;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@AleriumstuffModElements.ModElement.Tag
public class TheConstantBiome extends AleriumstuffModElements.ModElement {
	/**
	 * Filled by Forge's object holder after the biome registers under this name; it stays null
	 * before then.
	 */
	@ObjectHolder("aleriumstuff:the_constant")
	public static final CustomBiome biome = null;
	public TheConstantBiome(AleriumstuffModElements instance) {
		super(instance, 37);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The surface builder config takes top, under and underwater block states, and the
			// same stone state fills the second and third slots here.
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(0.5f).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS).func_205412_a(-3342592).func_205413_b(-3342592).func_205418_a("plains")
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P())));
			setRegistryName("the_constant");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227247_y_.func_225566_b_(DefaultBiomeFeatures.field_226831_z_).func_227228_a_(Placement.field_215017_c.func_227446_a_(new FrequencyConfig(3))));
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_).func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(4))));
			// A weighted random choice with a fallback: the listed feature is chosen with weight
			// 0.1, otherwise the default one is placed. Placement asks for 3 attempts per chunk,
			// with a 0.1 chance of 1 extra.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_202292_al.func_225566_b_(new MultipleRandomFeatureConfig(ImmutableList.of(Feature.field_202339_q.func_225566_b_(DefaultBiomeFeatures.field_226815_j_).func_227227_a_(0.1F)),
							Feature.field_202301_A.func_225566_b_(DefaultBiomeFeatures.field_226792_b_))).func_227228_a_(Placement.field_215027_m.func_227446_a_(new AtSurfaceWithExtraConfig(3, 0.1F, 1))));
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226730_R_)
					.func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(4))));
			// DwellerEntity.entity is read when the biome is constructed, so it must already be
			// set by then. Weight 70 sets how often this entry is picked against other creature
			// entries, and each spawn forms a group of 4 to 10.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(DwellerEntity.entity, 70, 4, 10));
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double x, double z) {
			// The x and z arguments are ignored, so this colour is the same everywhere in the
			// biome.
			return -6724096;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -6724096;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			return -26317;
		}
	}
}
