// Host stand-in.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	double func_111110_b();
}
