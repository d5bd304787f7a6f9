/*
 * Adds one item that stacks to 64, registered as alerium_ingot. The static holder is null until
 * Forge fills it after registration.
 */
package gq.cesium.adminmod.item;

import gq.cesium.adminmod.AleriumstuffModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@AleriumstuffModElements.ModElement.Tag
public class AdminiumIngotItem extends AleriumstuffModElements.ModElement {
	@ObjectHolder("aleriumstuff:alerium_ingot")
	public static final Item item = null;
	public AdminiumIngotItem(AleriumstuffModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// Each supplier call builds a new item; the registry event calls it once.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78035_l).func_200917_a(64));
			setRegistryName("alerium_ingot");
		}
	}
}
