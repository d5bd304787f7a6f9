package gq.cesium.adminmod.item;

import gq.cesium.adminmod.AleriumstuffModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The holder path "aleriumstuff:alerium_shovel" must match the registry name set below, or item
 * stays null.
 */
@AleriumstuffModElements.ModElement.Tag
public class AdminiumShovelItem extends AleriumstuffModElements.ModElement {
	@ObjectHolder("aleriumstuff:alerium_shovel")
	public static final Item item = null;
	public AdminiumShovelItem(AleriumstuffModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		// The supplier defers building the shovel until the elements list is consumed. Unlike the
		// axe and pickaxe, both numbers after the tier are floats.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			@Override
			public int func_200926_a() {
				return 3000;
			}

			@Override
			public float func_200928_b() {
				return 128000;
			}

			@Override
			public float func_200929_c() {
				return 127998;
			}

			@Override
			public int func_200925_d() {
				return 128000;
			}

			@Override
			public int func_200927_e() {
				return 25;
			}

			@Override
			public Ingredient func_200924_f() {
				// This reads AdminiumIngotItem.item when called, so a null holder would give an
				// ingredient built from a null item.
				return Ingredient
						.func_193369_a(new ItemStack[]{new ItemStack(AdminiumIngotItem.item, 1)});
			}
		}, 1f, 1f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("alerium_shovel"));
	}
}
