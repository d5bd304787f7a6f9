// Host stand-in.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.LivingEntity;

public class BipedArmorLayer<T extends LivingEntity, M, A> extends LayerRenderer<T, M> {
	/**
	 * All arguments are ignored and nothing is drawn, unlike the game's armor layer, which keeps
	 * both models to render worn armor.
	 */
	public BipedArmorLayer(EntityRenderer<T> renderer, A modelLeggings, A modelArmor) {}
}
