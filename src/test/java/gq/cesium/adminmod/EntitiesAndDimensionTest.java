/*
 * Tests the dweller, the struck dweller and the admin dimension against a game loaded once before
 * all tests. The checks cover The Constant's creature spawns, the boss's name, sword, spawn egg
 * and attributes, the damage it refuses, its boss bar, its texture and its death drop, and then
 * dimension generation and portal travel. Each test gets a fresh overworld world and server
 * player, and boss() creates a new boss in that world.
 */
package gq.cesium.adminmod;

import static gq.cesium.adminmod.BlocksAndItemsTest.stderrOf;
import static gq.cesium.adminmod.BlocksAndItemsTest.theConstant;
import static org.junit.jupiter.api.Assertions.*;

import gq.cesium.adminmod.block.AdminiumOreBlockBlock;
import gq.cesium.adminmod.entity.DwellerEntity;
import gq.cesium.adminmod.entity.StruckDwellerEntity;
import gq.cesium.adminmod.item.AdminiumSwordItem;
import gq.cesium.adminmod.world.dimension.AdminDimensionDimension;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Game;

class EntitiesAndDimensionTest {
	World world = new World(DimensionType.field_223227_a_, false);
	ServerPlayerEntity player = new ServerPlayerEntity(world);
	StruckDwellerEntity.CustomEntity boss;

	@BeforeAll
	static void load() throws Exception {
		Game.load();
	}

	StruckDwellerEntity.CustomEntity boss() {
		// Also stores the boss in the field, so a test can call boss() once and then use boss.
		return boss = (StruckDwellerEntity.CustomEntity) StruckDwellerEntity.entity.func_200721_a(world);
	}

	@Test
	void theConstantSpawnsDwellersThatStandInTheWorld() {
		// The first CREATURE entry of The Constant must be the dweller, with weight 70 and groups
		// of 4 to 10.
		Biome.SpawnListEntry spawn = theConstant().func_76747_a(EntityClassification.CREATURE).get(0);
		assertSame(DwellerEntity.entity, spawn.field_200702_b);
		assertEquals("70 4 10", spawn.field_76292_a + " " + spawn.field_76301_c + " " + spawn.field_76299_d);
		Entity dweller = spawn.field_200702_b.func_200721_a(world);
		// Adding the new dweller to the world must succeed.
		assertTrue(dweller instanceof DwellerEntity.CustomEntity && world.func_217376_c(dweller));
	}

	@Test
	void theStruckDwellerIsMaxwellWithItsSwordEggAndStats() {
		boss();
		assertEquals("Maxwell", boss.func_145748_c_().func_150261_e());
		assertSame(AdminiumSwordItem.item, boss.func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b());
		assertTrue(ForgeRegistries.ITEMS.getValue(StruckDwellerEntity.entity.getRegistryName()) instanceof SpawnEggItem);
		// The boss starts at its full health of 300.
		assertEquals(300, boss.func_110143_aJ());
		// Three attribute base values are compared as one string: 30.0, 80.0 and 0.4.
		assertEquals("30.0 80.0 0.4", boss.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e() + " "
				+ boss.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e() + " "
				+ boss.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
	}

	@Test
	void fallCactusDrowningLightningAndPotionsLeaveTheBossUnhurt() {
		boss();
		// Every source listed here is refused (attack returns false) and health stays 300; a
		// 10-point player attack then goes through, taking 300 to 290.
		for (DamageSource source : new DamageSource[]{DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e,
				DamageSource.field_180137_b, DamageSource.func_76354_b(new PotionEntity(world), player)})
			assertFalse(boss.func_70097_a(source, 10));
		assertEquals(300, boss.func_110143_aJ());
		assertTrue(boss.func_70097_a(DamageSource.func_76365_a(player), 10));
		assertEquals(290, boss.func_110143_aJ());
	}

	@Test
	void theBossBarFollowsHealthForTrackingPlayers() {
		boss().func_184178_b(player);
		// 150 of 300 damage, followed by the update call, must leave the tracking player's bar at
		// 150 / 300 = 0.5.
		boss.func_70097_a(DamageSource.field_76377_j, 150);
		boss.func_70619_bc();
		assertEquals(0.5f, player.bossBars.iterator().next().func_186738_f());
		// When tracking stops, the player is removed from the bar.
		boss.func_184203_c(player);
		assertTrue(player.bossBars.isEmpty());
	}

	@Test
	void theClientDrawsTheBossWithItsTexture() {
		EntityRendererManager manager = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(manager);
		// The boss's renderer must use dweller-ang.png, not DwellerEntity's dweller.png.
		assertEquals("aleriumstuff:textures/dweller-ang.png", manager.func_78713_a(boss()).func_110775_a(boss).toString());
	}

	String killBoss(DamageSource source) {
		// 1000 damage is far above the boss's 300 health, so it dies; afterwards the world must
		// hold exactly one entity, the dropped block item.
		String err = stderrOf(() -> boss().func_70097_a(source, 1000));
		assertEquals(1, world.entities.size());
		assertSame(AdminiumOreBlockBlock.block.func_199767_j(), ((ItemEntity) world.entities.get(0)).func_92059_d().func_77973_b());
		return err;
	}

	@Test
	void killedByAPlayerTheBossDropsItsBlockAndTellsThePlayer() {
		killBoss(DamageSource.func_76365_a(player));
		// The defeat procedure must have sent its message as the player's first chat line.
		assertEquals("The dweller Maxwell has been defeated!", player.chat.get(0).func_150261_e());
	}

	@Test
	void killedWithoutAnEntityTheBossStillDropsItsBlockAndTheProcedureLogs() {
		// This source has no entity, so DwellerDefeatProcedure logs instead of messaging, and the
		// block still drops.
		assertTrue(killBoss(DamageSource.field_76377_j).contains("Failed to load dependency sourceentity for procedure DwellerDefeat!"));
	}

	@Test
	void theAdminDimensionGeneratesWithTheConstant() {
		World admin = new World(AdminDimensionDimension.type, false);
		assertTrue(admin.func_201675_m() instanceof AdminDimensionDimension.CustomDimension);
		// The admin dimension's generator must report The Constant at (0, 64, 0).
		assertSame(theConstant(), admin.func_201675_m().func_186060_c().func_202090_b().func_225526_b_(0, 64, 0));
	}

	@Test
	void thePortalLeadsIntoTheAdminDimensionAndBackOnTheServerOnly() {
		Entity dweller = DwellerEntity.entity.func_200721_a(world);
		AdminDimensionDimension.CustomPortalBlock portal = AdminDimensionDimension.portal;
		// On a client world nothing changes; on the server the dweller goes from the overworld to
		// type, then back again from a world of type.
		portal.func_196262_a(portal.func_176223_P(), new World(DimensionType.field_223227_a_, true), new BlockPos(0, 0, 0), dweller);
		assertSame(DimensionType.field_223227_a_, dweller.field_71093_bK);
		portal.func_196262_a(portal.func_176223_P(), world, new BlockPos(0, 0, 0), dweller);
		assertSame(AdminDimensionDimension.type, dweller.field_71093_bK);
		portal.func_196262_a(portal.func_176223_P(), new World(AdminDimensionDimension.type, false), new BlockPos(0, 0, 0), dweller);
		assertSame(DimensionType.field_223227_a_, dweller.field_71093_bK);
	}
}
