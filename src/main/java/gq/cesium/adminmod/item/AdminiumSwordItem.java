/*
 * Registers a sword item named alerium_sword in the mod's item list. The sword is built from an
 * anonymous item tier that returns fixed constants and names the ingot in AdminiumIngotItem.item
 * as its repair ingredient. A supplier creates the item only when it is needed, and the registry
 * later fills the static item field by name.
 */
package gq.cesium.adminmod.item;

import gq.cesium.adminmod.AleriumstuffModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@AleriumstuffModElements.ModElement.Tag
public class AdminiumSwordItem extends AleriumstuffModElements.ModElement {
	/**
	 * Null until Forge's object holder injection fills it after the item registers under this
	 * name, so code that reads it earlier gets null.
	 */
	@ObjectHolder("aleriumstuff:alerium_sword")
	public static final Item item = null;
	public AdminiumSwordItem(AleriumstuffModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 3000;
			}

			public float func_200928_b() {
				return 128000f;
			}

			public float func_200929_c() {
				return 127998f;
			}

			public int func_200925_d() {
				return 128000;
			}

			public int func_200927_e() {
				return 25;
			}

			// Built on each call, so AdminiumIngotItem.item is read only when needed, not when
			// the sword is constructed.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(AdminiumIngotItem.item, 1));
			}
		}, 3, 1f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("alerium_sword"));
	}
}
