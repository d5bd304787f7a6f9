/*
 * Defines the alerium_block block and its block item, registered through the mod element's
 * suppliers, with no world generation. The block accepts every beacon position and falls back to
 * dropping itself when the inherited drop logic yields nothing.
 */
package gq.cesium.adminmod.block;

import gq.cesium.adminmod.AleriumstuffModElements;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@AleriumstuffModElements.ModElement.Tag
public class AdminiumOreBlockBlock extends AleriumstuffModElements.ModElement {
	/**
	 * Injected by Forge after registration and null before then, so only the deferred item
	 * supplier reads it.
	 */
	@ObjectHolder("aleriumstuff:alerium_block")
	public static final Block block = null;
	public AdminiumOreBlockBlock(AleriumstuffModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block only when run. That must happen after the block supplier above
		// has been registered.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(30f, 4000f).func_200951_a(0)
					.harvestLevel(10).harvestTool(ToolType.PICKAXE));
			setRegistryName("alerium_block");
		}

		/**
		 * Ignores all of its arguments and returns true, so this block counts as a beacon base at
		 * any position and for any beacon.
		 */
		public boolean isBeaconBase(BlockState blockstate, IWorldReader world, BlockPos pos, BlockPos beacon) {
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty inherited drop list wins. Otherwise one item of this block is dropped.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
