/*
 * Registers four armour pieces that share one anonymous IArmorMaterial built in initElements. Each
 * piece is queued as a supplier into elements.items under a registry name that matches one of the
 * @ObjectHolder fields, which Forge fills once registration runs. The material ties repair to
 * AdminiumIngotItem.item. Each piece picks its texture file from the slot it is drawn for.
 */
package gq.cesium.adminmod.item;

import gq.cesium.adminmod.AleriumstuffModElements;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@AleriumstuffModElements.ModElement.Tag
public class AdminiumArmorItem extends AleriumstuffModElements.ModElement {
	/**
	 * Each holder path must equal the matching setRegistryName value below, or the field stays
	 * null.
	 */
	@ObjectHolder("aleriumstuff:alerium_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("aleriumstuff:alerium_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("aleriumstuff:alerium_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("aleriumstuff:alerium_armor_boots")
	public static final Item boots = null;
	public AdminiumArmorItem(AleriumstuffModElements instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up a base value by the slot's index and multiplies it by 60; for example,
				// index 1 gives 15 × 60 = 900.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 60;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot index as the durability table, so both arrays must keep the
				// same slot order.
				return new int[]{2, 6, 5, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// The ingredient reads AdminiumIngotItem.item each time it is called, so it
				// depends on that holder having been filled.
				return Ingredient
						.func_193369_a(new ItemStack[]{new ItemStack(AdminiumIngotItem.item, 1)});
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				// Marked client-only, so it must not be called from server-side code.
				return "alerium_armor";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}
		};
		// All four pieces share the single material instance created above.
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
						new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Leggings use layer 2 and every other slot uses layer 1, so helmet,
						// chestplate and boots share one texture file.
						return "aleriumstuff:textures/models/armor/adminium_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("alerium_armor_helmet"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
						new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "aleriumstuff:textures/models/armor/adminium_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("alerium_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "aleriumstuff:textures/models/armor/adminium_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("alerium_armor_leggings"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
						new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "aleriumstuff:textures/models/armor/adminium_layer_"
								+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("alerium_armor_boots"));
	}
}
