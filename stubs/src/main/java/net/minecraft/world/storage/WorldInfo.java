// Host stand-in.
package net.minecraft.world.storage;

public class WorldInfo {}
