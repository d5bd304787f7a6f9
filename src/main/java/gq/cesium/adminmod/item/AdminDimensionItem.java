/*
 * An item used on a block face tries to spawn an AdminDimensionDimension portal at the block
 * beside that face, then applies func_222118_a to the stack.
 */
package gq.cesium.adminmod.item;

import gq.cesium.adminmod.world.dimension.AdminDimensionDimension;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class AdminDimensionItem extends Item {
	/**
	 * Forge fills this holder once an item named "aleriumstuff:maxwells_world" is registered;
	 * until then it is null.
	 */
	@ObjectHolder("aleriumstuff:maxwells_world")
	public static final Item item = null;

	public AdminDimensionItem() {
		super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		World world = context.func_195991_k();
		// Offsets the clicked block by the clicked face, so the portal goes in the neighbouring
		// space, not in the clicked block.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		if (!(entity.func_175151_a(pos, context.func_196000_l(), itemstack))) {
			// Fails before touching the world or the stack when the player check on pos, face and
			// stack rejects it.
			return ActionResultType.FAIL;
		}
		if (world.func_175623_d(pos)) {
			AdminDimensionDimension.portal.portalSpawn(world, pos);
		}
		// Runs whether or not the portal spawned, and SUCCESS follows in both cases.
		itemstack.func_222118_a(1, entity, (p -> p.func_213334_d(context.func_221531_n())));
		return ActionResultType.SUCCESS;
	}
}
