/*
 * Defines the limestone block and its block item, and at common setup adds a limestone ore feature
 * to every registered biome that places only in dimension type AdminDimensionDimension.type. Its
 * veins of size 16, with ten attempts per chunk, replace Blocks.field_150348_b and make it the
 * most plentiful of the features configured here. The ObjectHolder field bound after registration
 * supplies both the item's block and the vein's block state. Its drop fallback yields
 * LimeItem.item instead of the block.
 */
package gq.cesium.adminmod.block;

import gq.cesium.adminmod.AleriumstuffModElements;
import gq.cesium.adminmod.item.LimeItem;
import gq.cesium.adminmod.world.dimension.AdminDimensionDimension;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@AleriumstuffModElements.ModElement.Tag
public class LimestoneBlock extends AleriumstuffModElements.ModElement {
	/**
	 * Filled by Forge with the registered aleriumstuff:limestone block and null before that.
	 */
	@ObjectHolder("aleriumstuff:limestone")
	public static final Block block = null;
	public LimestoneBlock(AleriumstuffModElements instance) {
		super(instance, 43);
	}
	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier needs block to be injected before it runs.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Harvest level 1 with a pickaxe is the lowest requirement among the blocks defined
			// here.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_200951_a(0)
					.harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("limestone");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Unlike the other blocks here, an empty inherited result yields five LimeItem.item
			// rather than the block itself.
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			// LimeItem.item is read when this runs, so it must hold a registered item by the time
			// a block's drops are computed.
			return Collections.singletonList(new ItemStack(LimeItem.item,5));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Each biome gets its own feature instance. With CountRangeConfig(10, 0, 0, 64), each
			// instance makes ten attempts per chunk, with zero offsets and a maximum of 64.
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
					new OreFeature(OreFeatureConfig::func_214641_a) {
						@Override
						public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos,
								OreFeatureConfig config) {
							DimensionType dimensionType = world.func_201675_m().func_186058_p();
							// Any other dimension type returns false and leaves the chunk
							// untouched, even though every biome carries this feature.
							if (dimensionType != AdminDimensionDimension.type)
								return false;
							return super.func_212245_a(world, generator, rand, pos, config);
						}
					}
							.func_225566_b_(
									new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("limestone","limestone",blockAt -> {
										// Only the block is compared, so every state of
										// Blocks.field_150348_b qualifies. The 16 passed next sets
										// the vein size, against 3 for the ore blocks.
										return blockAt.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c();
									}), block.func_176223_P(), 16))
							.func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(10, 0, 0, 64))));
		}
	}
}
