/*
 * Builds and registers a hostile mob, and holds its behaviour in the nested CustomEntity.
 * initElements creates the EntityType and queues suppliers for it and for a spawn egg into the
 * shared elements lists. registerModels gives it a biped renderer on the client. CustomEntity sets
 * its equipment and attributes when built, turns away several damage sources, feeds a red boss bar
 * to the players passed to it, and adds a particle on each func_70636_d call. On death it runs
 * DwellerDefeatProcedure. The static entity field must be set by initElements before the egg
 * supplier or the packet constructor reads it.
 */
package gq.cesium.adminmod.entity;

import gq.cesium.adminmod.AleriumstuffModElements;
import gq.cesium.adminmod.block.AdminiumOreBlockBlock;
import gq.cesium.adminmod.item.AdminiumSwordItem;
import gq.cesium.adminmod.procedures.DwellerDefeatProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@AleriumstuffModElements.ModElement.Tag
public class StruckDwellerEntity extends AleriumstuffModElements.ModElement {
	/**
	 * Stays null until initElements runs. Both the spawn egg supplier and the packet constructor
	 * read it when they run, not when they are created.
	 */
	public static EntityType entity = null;
	public StruckDwellerEntity(AleriumstuffModElements instance) {
		super(instance, 36);
		// Registering on the mod event bus is what delivers ModelRegistryEvent to the
		// @SubscribeEvent method below.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory pairs with func_213297_N below: the client builds the entity
		// through the packet constructor rather than the plain type constructor.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 2.4f)
				.func_206830_a("struck_dweller").setRegistryName("struck_dweller");
		// Suppliers defer creation, so the lambdas see whatever entity holds when the registry
		// calls them, which here is after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> {
			return new SpawnEggItem(entity, -16777216, -65536,
					new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("struck_dweller");
		});
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> {
					// The anonymous subclass returns one fixed texture for every instance,
					// whatever entity is passed.
					BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0.0f), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("aleriumstuff:textures/dweller-ang.png");
						}
					};
					// The extra layer takes two models at scales 0.5 and 1.0, so worn armour draws
					// slightly outside the body model at scale 0.0.
					customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1.0f)));
					return customRender;
				});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client when the spawn packet arrives; it depends on the static entity
		 * already being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 20000;
			func_94061_f(false);
			func_200203_b(new StringTextComponent("Maxwell"));
			func_174805_g(true);
			func_110163_bv();
			// Every new instance gets a single AdminiumSwordItem stack in the main hand, so the
			// sword holder must be filled before any dweller is built.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(AdminiumSwordItem.item, 1));

		}

		@Override
		public IPacket<?> func_213297_N() {
			// NetworkHooks builds the Forge spawn packet, which is what reaches the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			 // Lower numbers are higher priority, so melee attack (speed 1.2) is preferred over
			 // wandering at 1, looking around, and swimming.
			 this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, true));
			 this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// HurtByTargetGoal goes on field_70715_bh, a separate selector from the movement
			// goals, so its priority 3 only ranks it against other goals there.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;

		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Ignores the distance and always returns false.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the superclass handling, so one AdminiumOreBlockBlock stack is added on
			// top of whatever the superclass produces.
			this.func_199701_a_(new ItemStack(AdminiumOreBlockBlock.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death"));
		}

		// Immune to thrown potions, falling, cactus, drowning and lightning damage
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof PotionEntity) {
				return false;
			}
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			if (source == DamageSource.field_180137_b) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			// The map below carries this value under the key "sourceentity" and holds nothing
			// else.
			Entity sourceentity = source.func_76346_g();

			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("sourceentity", sourceentity);
				DwellerDefeatProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if present, except field_111264_e. That one is registered
			// first when missing, so the unconditional call that sets 80 never reads a null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(80);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Built during construction, after the superclass constructor but before the rest of the
		 * constructor body runs.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.RED,
				BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			// The same player passed here is removed from bossInfo in func_184203_c, so the bar's
			// viewers follow these two calls.
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// The bar value is func_110143_aJ divided by func_110138_aP; for example, 150 over 300
			// shows 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			// The loop runs once, so each call adds exactly one particle.
			for (int l = 0; l < 1; ++l) {
				// The position is offset by [0, 1) on each axis from the entity's coordinates.
				double d0 = x + random.nextFloat();
				double d1 = y + random.nextFloat();
				double d2 = z + random.nextFloat();
				int i1 = random.nextInt(2) * 2 - 1;
				// Each velocity component is (r − 0.5) × 0.5 with r in [0, 1), so it lies in
				// [−0.25, 0.25).
				double d3 = (random.nextFloat() - 0.5D) * 0.5D;
				double d4 = (random.nextFloat() - 0.5D) * 0.5D;
				double d5 = (random.nextFloat() - 0.5D) * 0.5D;
				this.field_70170_p.func_195594_a(ParticleTypes.field_197604_O, d0, d1, d2, d3, d4, d5);
			}
		}
	}
}
