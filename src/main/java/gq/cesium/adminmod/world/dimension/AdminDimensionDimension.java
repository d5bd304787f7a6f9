/*
 * Adds the admin dimension: a portal block, the maxwells_world item, a ModDimension whose factory
 * builds CustomDimension, and the DimensionType made from it. The ModDimension registry event
 * comes on the mod bus and RegisterDimensionsEvent on Forge's main bus, so the constructor
 * subscribes to both. type stays null until the second event fires. The portal moves entities
 * between the overworld and this dimension on the server only, and the dimension generates
 * overworld-style terrain made entirely of TheConstantBiome.
 */
package gq.cesium.adminmod.world.dimension;

import gq.cesium.adminmod.AleriumstuffModElements;
import gq.cesium.adminmod.item.AdminDimensionItem;
import gq.cesium.adminmod.world.biome.TheConstantBiome;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.provider.SingleBiomeProvider;
import net.minecraft.world.biome.provider.SingleBiomeProviderSettings;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AleriumstuffModElements.ModElement.Tag
public class AdminDimensionDimension extends AleriumstuffModElements.ModElement {
	@ObjectHolder("aleriumstuff:admin_dimension")
	public static final ModDimension dimension = null;
	@ObjectHolder("aleriumstuff:admin_dimension_portal")
	public static final CustomPortalBlock portal = null;
	/**
	 * This is set only by onRegisterDimensionsEvent; the portal and the tests compare against it,
	 * so before that event it is null.
	 */
	public static DimensionType type = null;
	public AdminDimensionDimension(AleriumstuffModElements instance) {
		super(instance, 30);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		// The registry name is set here, not inside AdminDimensionItem.
		elements.items.add(() -> new AdminDimensionItem().setRegistryName("maxwells_world"));
	}

	@SubscribeEvent
	public void registerDimension(RegistryEvent.Register<ModDimension> event) {
		event.getRegistry().register(ModDimension.withFactory(CustomDimension::new).setRegistryName("admin_dimension"));
	}

	@SubscribeEvent
	public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
		// dimension is the holder filled after registerDimension has run; no extra data is passed,
		// and true asks for skylight.
		type = DimensionManager.registerOrGetDimension(new ResourceLocation("aleriumstuff:admin_dimension"), dimension, null, true);
	}

	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			// Entities pass through it (movement blocking is off), and hardness -1 makes it
			// unbreakable in Minecraft.
			super(Block.Properties.func_200945_a(Material.field_151567_E).func_200942_a().func_200943_b(-1.0F).func_200947_a(SoundType.field_185853_f));
			setRegistryName("admin_dimension_portal");
		}

		public void portalSpawn(World world, BlockPos pos) {
			// Flag 3 both notifies neighbours and sends the change to clients.
			world.func_180501_a(pos, func_176223_P(), 3);
		}

		/**
		 * Nothing happens on a client world (the test passes true for it). In the admin dimension
		 * the entity goes to the overworld; from any other dimension it goes to type.
		 */
		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			// Touching the portal in the admin dimension leads back to the overworld.
			if (!world.field_72995_K)
				entity.func_212321_a(entity.field_71093_bK == type ? DimensionType.field_223227_a_ : type);
		}
	}

	public static class CustomDimension extends Dimension {
		public CustomDimension(World world, DimensionType type) {
			super(world, type, 0);
		}

		@Override
		public ChunkGenerator<?> func_186060_c() {
			// A new generator is made on each call, seeded from the world's info. The biome
			// provider returns TheConstantBiome at every position, and the test checks it at (0,
			// 64, 0).
			return new OverworldChunkGenerator(field_76579_a, new SingleBiomeProvider(
					new SingleBiomeProviderSettings(field_76579_a.func_72912_H()).func_205436_a(TheConstantBiome.biome)), new OverworldGenSettings());
		}
	}
}
