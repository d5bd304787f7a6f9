/*
 * Adds a lime food item, 4 hunger at 0.3 saturation, that stacks to 64. When an entity finishes
 * eating one, the normal result is computed first, and then LimeEatenProcedure runs with the eater
 * passed under the key entity.
 */
package gq.cesium.adminmod.item;

import gq.cesium.adminmod.AleriumstuffModElements;
import gq.cesium.adminmod.procedures.LimeEatenProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@AleriumstuffModElements.ModElement.Tag
public class LimeItem extends AleriumstuffModElements.ModElement {
	@ObjectHolder("aleriumstuff:lime")
	public static final Item item = null;
	public LimeItem(AleriumstuffModElements instance) {
		super(instance, 44);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64)
					.func_221540_a(new Food.Builder().func_221456_a(4).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("lime");
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// Super consumes the lime first (the test sees 3 limes become 2), so the procedure's
			// effects land after eating, and retval is returned unchanged.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				// The procedure reads only this map by key; a null entity makes it log to stderr
				// and return.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				LimeEatenProcedure.executeProcedure(dependencies);
			}
			return retval;
		}
	}
}
