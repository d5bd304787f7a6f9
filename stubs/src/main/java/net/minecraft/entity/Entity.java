// Host stand-in.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.fml.network.NetworkHooks;

public class Entity {
	private final EntityType<?> type;
	public World field_70170_p;
	public DimensionType field_71093_bK;
	protected final Random field_70146_Z = new Random();
	private double posX, posY, posZ;
	private ITextComponent customName;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		field_70170_p = world;
		field_71093_bK = world.func_201675_m().func_186058_p();
	}

	public EntityType<?> func_200600_R() { return type; }
	public double func_226277_ct_() { return posX; }
	public double func_226278_cu_() { return posY; }
	public double func_226281_cx_() { return posZ; }

	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	/**
	 * Without a custom name this stub gives the type's registry name as plain text, unlike
	 * Minecraft, which uses the translated type name.
	 */
	public ITextComponent func_145748_c_() { return customName != null ? customName : new StringTextComponent(String.valueOf(type.getRegistryName())); }
	public void func_200203_b(ITextComponent name) { customName = name; }
	public void func_174805_g(boolean alwaysRenderName) {}
	public boolean func_70097_a(DamageSource source, float amount) { return false; }

	public ItemEntity func_199701_a_(ItemStack stack) {
		ItemEntity item = new ItemEntity(field_70170_p, posX, posY, posZ, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}
	/**
	 * This stub only records the dimension and returns this entity, unlike Minecraft, which copies
	 * the entity into the target world and removes the original.
	 */
	public Entity func_212321_a(DimensionType destination) { field_71093_bK = destination; return this; }
	public boolean func_184222_aU() { return true; }
	public IPacket<?> func_213297_N() { return NetworkHooks.getEntitySpawningPacket(this); }
	public void func_184178_b(ServerPlayerEntity player) {}
	public void func_184203_c(ServerPlayerEntity player) {}
}
