// Host stand-in.
package net.minecraft.block.material;

public enum PushReaction {
	/**
	 * Only BLOCK here; Minecraft also has NORMAL, DESTROY, IGNORE and PUSH_ONLY.
	 */
	BLOCK
}
