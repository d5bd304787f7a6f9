// Host stand-in.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
	public static final DamageSource field_76379_h = new DamageSource("fall"),
			field_76367_g = new DamageSource("cactus"),
			field_76369_e = new DamageSource("drown"),
			field_180137_b = new DamageSource("lightningBolt"),
			field_76377_j = new DamageSource("generic");
	private final Entity immediateSource;
	private final Entity trueSource;
	public DamageSource(String damageType) { this(damageType, null, null); }

	/**
	 * The type name is dropped in this stub, unlike Minecraft, which keeps it for death messages.
	 */
	private DamageSource(String damageType, Entity immediateSource, Entity trueSource) {
		this.immediateSource = immediateSource;
		this.trueSource = trueSource;
	}

	public static DamageSource func_76365_a(PlayerEntity player) { return new DamageSource("player", player, player); }
	public static DamageSource func_76354_b(Entity source, Entity indirectEntity) { return new DamageSource("indirectMagic", source, indirectEntity); }
	public Entity func_76364_f() { return immediateSource; }
	public Entity func_76346_g() { return trueSource; }
}
