/*
 * Defines the alerium_ore block and its block item, and at common setup adds an ore feature for it
 * to every registered biome. initElements queues suppliers, and Forge's ObjectHolder then fills
 * the static block field, which both the item supplier and init read. The feature places veins
 * only in dimension type DimensionType.field_223229_c_, replacing one vanilla block.
 */
package gq.cesium.adminmod.block;

import gq.cesium.adminmod.AleriumstuffModElements;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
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
public class AdminiumOreBlock extends AleriumstuffModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered aleriumstuff:alerium_ore block, so anything
	 * that reads it must run after block registration.
	 */
	@ObjectHolder("aleriumstuff:alerium_ore")
	public static final Block block = null;
	public AdminiumOreBlock(AleriumstuffModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block only when it is invoked. If it ran before injection,
		// block.getRegistryName() would throw a NullPointerException.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(30f, 1200f).func_200951_a(0)
					.harvestLevel(3).harvestTool(ToolType.PICKAXE));
			setRegistryName("alerium_ore");
		}

		/**
		 * Returning PushReaction.BLOCK makes the block refuse to be pushed.
		 */
		public PushReaction func_149656_h(BlockState state) {
			return PushReaction.BLOCK;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty inherited list is returned unchanged. Only when it is empty does the
			// block fall back to dropping one item of itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Each biome in the registry at setup time gets its own feature instance.
			// CountRangeConfig(5, 1, 1, 63) asks for five attempts per chunk, with both offsets at
			// 1 and a maximum of 63.
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
					new OreFeature(OreFeatureConfig::func_214641_a) {
						@Override
						public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos,
								OreFeatureConfig config) {
							DimensionType dimensionType = world.func_201675_m().func_186058_p();
							// The feature is attached to every biome, so this check alone
							// restricts veins to DimensionType.field_223229_c_. Returning false
							// places nothing.
							if (dimensionType != DimensionType.field_223229_c_)
								return false;
							return super.func_212245_a(world, generator, rand, pos, config);
						}
					}
							.func_225566_b_(
									new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("alerium_ore","alerium_ore",blockAt -> {
										// Only the block is compared, so any state of
										// Blocks.field_150377_bs may be replaced. The 3 that
										// follows sets the vein size.
										return blockAt.func_177230_c() == Blocks.field_150377_bs.func_176223_P().func_177230_c();
									}), block.func_176223_P(), 3))
							.func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(5, 1, 1, 63))));
		}
	}
}
