/*
 * Tests, against a game loaded once before all tests, that the mod registers the expected number
 * of blocks, items, entities, biomes and dimensions and fills its holders. It then checks ore
 * generation, block drops, eating a lime, tool repair, armour values and the portal item. The
 * helpers theConstant and stderrOf are shared with EntitiesAndDimensionTest.
 */
package gq.cesium.adminmod;

import static org.junit.jupiter.api.Assertions.*;

import gq.cesium.adminmod.block.AdminiumOreBlock;
import gq.cesium.adminmod.block.AdminiumOreBlockBlock;
import gq.cesium.adminmod.block.DenseAdminiumOreBlock;
import gq.cesium.adminmod.block.LimestoneBlock;
import gq.cesium.adminmod.item.AdminDimensionItem;
import gq.cesium.adminmod.item.AdminiumArmorItem;
import gq.cesium.adminmod.item.AdminiumAxeItem;
import gq.cesium.adminmod.item.AdminiumHoeItem;
import gq.cesium.adminmod.item.AdminiumIngotItem;
import gq.cesium.adminmod.item.AdminiumPickaxeItem;
import gq.cesium.adminmod.item.AdminiumShovelItem;
import gq.cesium.adminmod.item.AdminiumSwordItem;
import gq.cesium.adminmod.item.LimeItem;
import gq.cesium.adminmod.procedures.LimeEatenProcedure;
import gq.cesium.adminmod.world.biome.TheConstantBiome;
import gq.cesium.adminmod.world.dimension.AdminDimensionDimension;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.TieredItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Game;

class BlocksAndItemsTest {
	/**
	 * JUnit 5 builds a new test instance per method by default, so every test starts with its own
	 * overworld world and player.
	 */
	World world = new World(DimensionType.field_223227_a_, false);
	ServerPlayerEntity player = new ServerPlayerEntity(world);

	@BeforeAll
	static void load() throws Exception {
		Game.load();
	}

	static Biome theConstant() {
		return TheConstantBiome.biome;
	}

	/**
	 * Redirects System.err into a buffer only while action runs, then puts the previous stream
	 * back and returns the captured text.
	 */
	static String stderrOf(Runnable action) {
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream original = System.err;
		// Autoflush makes sure every println reaches the buffer before it is read.
		System.setErr(new PrintStream(err, true));
		action.run();
		System.setErr(original);
		return err.toString();
	}

	/**
	 * Counts the entries whose registry name has the namespace aleriumstuff, so vanilla entries
	 * are left out.
	 */
	static long modEntries(IForgeRegistry<?> registry) {
		return registry.getValues().stream().filter(e -> e.getRegistryName().func_110624_b().equals("aleriumstuff")).count();
	}

	@Test
	void loadingRegistersEveryElementFillsTheHoldersAndAddsTheOres() {
		// The expected counts are 5 blocks, 17 items, 2 entity types, 1 biome and 1 dimension;
		// adding or removing any element changes one of them.
		assertEquals(Arrays.asList(5L, 17L, 2L, 1L, 1L), Arrays.asList(modEntries(ForgeRegistries.BLOCKS), modEntries(ForgeRegistries.ITEMS),
				modEntries(ForgeRegistries.ENTITIES), modEntries(ForgeRegistries.BIOMES), modEntries(ForgeRegistries.MOD_DIMENSIONS)));
		assertNotNull(AdminiumOreBlock.block);
		assertNotNull(AdminiumSwordItem.item);
		assertNotNull(TheConstantBiome.biome);
		// The Constant must carry exactly three underground-ore features; the vein tests use
		// indices 0, 1 and 2.
		assertEquals(3, theConstant().func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES).size());
	}

	// Runs The Constant's ore feature of that index on a column of 20 filler blocks and counts the ore it leaves.
	static int vein(DimensionType type, int feature, Block filler, Block ore) {
		World world = new World(type, false);
		for (int y = 0; y < 20; y++)
			world.func_180501_a(new BlockPos(0, y, 0), filler.func_176223_P(), 2);
		// Passes a null generator and an unseeded Random, so the asserted counts hold only if the
		// feature needs neither to be fixed.
		boolean placed = theConstant().func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES).get(feature).func_222734_a(world, null, new Random(), new BlockPos(0, 0, 0));
		int count = 0;
		for (int y = 0; y < 20; y++)
			count += world.func_180495_p(new BlockPos(0, y, 0)).func_177230_c() == ore ? 1 : 0;
		// A feature that reports success must have left ore, and one that reports failure must
		// have left none.
		assertEquals(placed, count > 0);
		return count;
	}

	@Test
	void aleriumOreVeinsOfThreeGrowInEndStoneOnlyInTheEnd() {
		// Feature 0 gives 3 ore only with filler field_150377_bs in dimension field_223229_c_;
		// changing either the dimension or the filler gives 0.
		assertEquals(3, vein(DimensionType.field_223229_c_, 0, Blocks.field_150377_bs, AdminiumOreBlock.block));
		assertEquals(0, vein(DimensionType.field_223227_a_, 0, Blocks.field_150377_bs, AdminiumOreBlock.block));
		assertEquals(0, vein(DimensionType.field_223229_c_, 0, Blocks.field_150348_b, AdminiumOreBlock.block));
	}

	@Test
	void denseOreAndLimestoneVeinsGrowInStoneOnlyInTheAdminDimension() {
		assertEquals(3, vein(AdminDimensionDimension.type, 1, Blocks.field_150348_b, DenseAdminiumOreBlock.block));
		// Feature 2 turns 16 of the 20 stone blocks into limestone, but only in the admin
		// dimension type.
		assertEquals(16, vein(AdminDimensionDimension.type, 2, Blocks.field_150348_b, LimestoneBlock.block));
		assertEquals(0, vein(DimensionType.field_223227_a_, 1, Blocks.field_150348_b, DenseAdminiumOreBlock.block));
		assertEquals(0, vein(DimensionType.field_223227_a_, 2, Blocks.field_150348_b, LimestoneBlock.block));
	}

	static ItemStack onlyDrop(Block block) {
		// Uses a builder with no world; each block must drop exactly one stack.
		List<ItemStack> drops = block.func_220076_a(block.func_176223_P(), new LootContext.Builder(null));
		assertEquals(1, drops.size());
		return drops.get(0);
	}

	@Test
	void oresAndTheBlockDropThemselvesAndLimestoneDropsFiveLimes() {
		for (Block block : new Block[]{AdminiumOreBlock.block, AdminiumOreBlockBlock.block, DenseAdminiumOreBlock.block})
			assertEquals(block.func_199767_j() + " 1", onlyDrop(block).func_77973_b() + " " + onlyDrop(block).func_190916_E());
		// Limestone drops a single stack of 5 limes instead of itself.
		assertEquals(LimeItem.item + " 5", onlyDrop(LimestoneBlock.block).func_77973_b() + " " + onlyDrop(LimestoneBlock.block).func_190916_E());
	}

	@Test
	void eatingALimeGivesNauseaAndHungerAndUsesItUp() {
		ItemStack stack = new ItemStack(LimeItem.item, 3);
		// This goes through LimeItem's override, so the stack shrinks and LimeEatenProcedure
		// applies effects to the player.
		LimeItem.item.func_77654_b(stack, world, player);
		EffectInstance nausea = player.func_70660_b(Effects.field_76431_k), hunger = player.func_70660_b(Effects.field_76438_s);
		// Each effect is checked by two values read from its EffectInstance: 5 and 1 for the
		// first, 10 and 2 for the second.
		assertEquals("5 1 10 2", nausea.func_76459_b() + " " + nausea.func_76458_c() + " " + hunger.func_76459_b() + " " + hunger.func_76458_c());
		assertEquals(2, stack.func_190916_E());
		// An empty map must make the procedure log and return rather than throw.
		assertTrue(stderrOf(() -> LimeEatenProcedure.executeProcedure(new HashMap<>())).contains("Failed to load dependency entity for procedure LimeEaten!"));
	}

	@Test
	void everyAleriumToolIsRepairedWithTheIngot() {
		for (Item tool : new Item[]{AdminiumPickaxeItem.item, AdminiumAxeItem.item, AdminiumSwordItem.item, AdminiumShovelItem.item, AdminiumHoeItem.item})
			assertTrue(((TieredItem) tool).func_200891_d().func_200924_f().test(new ItemStack(AdminiumIngotItem.item, 1)));
	}

	@Test
	void theFourArmourPiecesShareOneMaterialAndOnlyLeggingsUseLayerTwo() {
		IArmorMaterial material = ((ArmorItem) AdminiumArmorItem.helmet).func_200880_d();
		// Both arrays are indexed by armour slot index, boots 0 to helmet 3. For example, legs at
		// index 1 expect 15 × 60 = 900 durability and 6 protection.
		int[] durability = {13, 15, 16, 11}, protection = {2, 6, 5, 2};
		for (Item item : new Item[]{AdminiumArmorItem.boots, AdminiumArmorItem.legs, AdminiumArmorItem.body, AdminiumArmorItem.helmet}) {
			ArmorItem piece = (ArmorItem) item;
			int index = piece.func_185083_B_().func_188454_b();
			// All four pieces must return the very same material object as the helmet.
			assertSame(material, piece.func_200880_d());
			assertEquals(durability[index] * 60 + " " + protection[index], material.func_200896_a(piece.func_185083_B_()) + " " + material.func_200902_b(piece.func_185083_B_()));
			// Only the legs use layer 2; the texture is asked for with a null entity and a null
			// type.
			assertEquals("aleriumstuff:textures/models/armor/adminium_layer_" + (item == AdminiumArmorItem.legs ? 2 : 1) + ".png",
					piece.getArmorTexture(new ItemStack(piece, 1), null, piece.func_185083_B_(), null));
		}
	}

	@Test
	void maxwellsWorldOpensThePortalBeyondTheFaceOnlyWhereThePlayerMayEdit() {
		ItemStack stack = new ItemStack(AdminDimensionItem.item, 1);
		ItemUseContext context = new ItemUseContext(world, player, Hand.MAIN_HAND, stack, new BlockPos(0, 64, 0), Direction.UP);
		// With this ability flag false, using the item fails, the stack takes no damage and the
		// block above the clicked face stays air.
		player.field_71075_bZ.field_75099_e = false;
		assertEquals(ActionResultType.FAIL, stack.func_77973_b().func_195939_a(context));
		assertEquals(0, stack.func_77952_i());
		assertTrue(world.func_175623_d(new BlockPos(0, 65, 0)));
		player.field_71075_bZ.field_75099_e = true;
		// With the flag true, the use succeeds, the damage goes from 0 to 1, and the portal
		// appears at y 65, one block beyond the UP face of (0, 64, 0).
		assertEquals(ActionResultType.SUCCESS, stack.func_77973_b().func_195939_a(context));
		assertEquals(1, stack.func_77952_i());
		assertSame(AdminDimensionDimension.portal, world.func_180495_p(new BlockPos(0, 65, 0)).func_177230_c());
	}
}
