/*
 * Applies two potion effects to the entity taken from the dependency map, but only when that
 * entity is a LivingEntity.
 */
package gq.cesium.adminmod.procedures;

import gq.cesium.adminmod.AleriumstuffModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@AleriumstuffModElements.ModElement.Tag
public class LimeEatenProcedure extends AleriumstuffModElements.ModElement {
	public LimeEatenProcedure(AleriumstuffModElements instance) {
		super(instance, 43);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// If the entity key is missing, the procedure only logs to stderr and returns, so no
		// effect is applied.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure LimeEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An entity that is not a LivingEntity skips both effects without any message.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, 5, 1));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, 10, 2));
	}
}
