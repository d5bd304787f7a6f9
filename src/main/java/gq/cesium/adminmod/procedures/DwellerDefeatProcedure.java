/*
 * Sends a chat message to the entity that defeated the dweller, taken from the map under
 * sourceentity.
 */
package gq.cesium.adminmod.procedures;

import gq.cesium.adminmod.AleriumstuffModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

@AleriumstuffModElements.ModElement.Tag
public class DwellerDefeatProcedure extends AleriumstuffModElements.ModElement {
	public DwellerDefeatProcedure(AleriumstuffModElements instance) {
		super(instance, 45);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key or a null value logs to stderr and returns. The test relies on this when
		// damage has no source entity, and the drop still happens.
		if (dependencies.get("sourceentity") == null) {
			System.err.println("Failed to load dependency sourceentity for procedure DwellerDefeat!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// A killer that is not a player gets no message and raises no error.
		if (sourceentity instanceof PlayerEntity)
			((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("The dweller Maxwell has been defeated!"), false);
	}
}
