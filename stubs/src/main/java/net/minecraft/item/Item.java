// Host stand-in.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	public static final Map<Block, Item> field_179220_a = new HashMap<>();
	final int maxDamage;
	private final Food food;
	public Item(Properties properties) { maxDamage = properties.maxDamage; food = properties.food; }
	public Item func_199767_j() { return this; }
	public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }

	public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
		// This stub only shrinks the stack, unlike Minecraft, which also feeds the eater and skips
		// the shrink for creative players.
		if (food != null)
			stack.func_190918_g(1);
		return stack;
	}
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) { return null; }
	public static class Properties {
		int maxDamage;
		Food food;
		public Properties func_200916_a(ItemGroup group) { return this; }
		public Properties func_200918_c(int maxDamage) { this.maxDamage = maxDamage; return this; }
		public Properties func_221540_a(Food food) { this.food = food; return this; }
		public Properties func_200917_a(int maxStackSize) { return this; }
	}
}
