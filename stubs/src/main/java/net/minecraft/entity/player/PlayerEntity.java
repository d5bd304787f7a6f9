// Host stand-in.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public final List<ITextComponent> chat = new ArrayList<>();
	protected PlayerEntity(World world) { super(null, world); }
	/**
	 * This stub checks only the edit ability, unlike Minecraft, which also allows edits that the
	 * stack's adventure-mode tags permit.
	 */
	public boolean func_175151_a(BlockPos pos, Direction facing, ItemStack stack) { return field_71075_bZ.field_75099_e; }

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		if (!actionBar)
			chat.add(message);
	}
}
