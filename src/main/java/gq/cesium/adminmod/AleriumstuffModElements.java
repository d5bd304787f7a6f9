/*
 * Gathers the mod's elements from Forge's annotation scan data. Every class tagged with
 * ModElement.Tag whose direct superclass is ModElement is built through a constructor that takes
 * this object. The elements are then sorted by sortid, and each one's initElements adds suppliers
 * to the four public lists. AleriumstuffMod drains those lists later in its registry events, so
 * initElements has always run before any registration happens.
 */
package gq.cesium.adminmod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class AleriumstuffModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public AleriumstuffModElements() throws ReflectiveOperationException {
		for (ModFileScanData scanData : ModList.get().getAllScanData()) {
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
				// Only annotations of type ModElement.Tag are kept; scan data from every loaded
				// mod is walked, not just this one.
				if (!annotation.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
					continue;
				Class<?> clazz = Class.forName(annotation.getClassType().getClassName());
				// Only direct subclasses are kept, so a tagged class that extends another element
				// is skipped; a tagged class without a (AleriumstuffModElements) constructor makes
				// getConstructor throw out of this constructor.
				if (clazz.getSuperclass() == ModElement.class)
					elements.add((ModElement) clazz.getConstructor(getClass()).newInstance(this));
			}
		}
		// The sort is stable, so elements with equal sortid keep their scan order; for example the
		// ingot (4) comes before the dimension (30), the dweller (35) and the lime (44).
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final AleriumstuffModElements elements;
		protected final int sortid;

		public ModElement(AleriumstuffModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return Integer.compare(sortid, other.sortid);
		}
	}
}
