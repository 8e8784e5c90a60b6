/*
 * Drives the mod through the stub game: loading adds a difficulty multiplier to living types, and
 * difficulty commands set the caller's tier or, from the console, the level's fake player. Mobs
 * added to a level are rescaled by nearby players, and a player killer's tier changes the drops.
 * Each test gets a new instance, so a new server and an empty level.
 */
package garsazo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import garsazo.init.GarsazoModAttributes;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod's four jobs, through the loader, the server's commands, a level's add and a death. */
class GarsazoModTest {
	/**
	 * Made after load, so the RegisterCommandsEvent its constructor posts reaches the mod and
	 * registers the difficulty commands.
	 */
	private final MinecraftServer server = new MinecraftServer();
	private final ServerLevel level = new ServerLevel();

	@BeforeAll
	static void load() throws Exception {
		assertEquals(List.of("garsazo"), ModLoader.load());
	}

	/**
	 * Throws NullPointerException if the entity lacks the attribute; reads are clamped to 0 to 5.
	 */
	private static double multiplier(LivingEntity entity) {
		return entity.m_21051_(GarsazoModAttributes.DIFFICULTYMULTIPLIER.get()).m_22135_();
	}

	private Player player(double x, int tier) {
		Player player = level.addFreshEntity(EntityType.PLAYER.create(level, x, 64, 0));
		// No space comes before the tier, so tier 3 runs difficulty3.
		server.dispatcher.execute("difficulty" + tier, new CommandSourceStack(player));
		return player;
	}

	@Test
	void loadRegistersTheMultiplierOnEveryLivingType() {
		Attribute attribute = ForgeRegistries.ATTRIBUTES.get("garsazo:difficulty_multiplier");
		assertSame(GarsazoModAttributes.DIFFICULTYMULTIPLIER.get(), attribute);
		assertEquals(List.of(1.0, 0.0, 5.0), List.of(attribute.defaultValue, attribute.min, attribute.max));
		// Created entities carry the default of 1; create posts no join event, so nothing rescales
		// them.
		for (EntityType<?> type : List.of(EntityType.PLAYER, EntityType.ZOMBIE, EntityType.COW))
			assertEquals(1.0, multiplier(type.create(level, 0, 0, 0)));
	}

	@Test
	void commandsSetTheCallersTierAndTheConsoleSetsTheFakePlayers() {
		for (int tier = 0; tier <= 4; tier++)
			assertEquals(tier, multiplier(player(0, tier)));
		Player player = player(0, 2);
		Player fake = FakePlayerFactory.getMinecraft(level);
		// With no entity, the command sets the level's one fake player, the same object as above.
		server.dispatcher.execute("difficulty4", new CommandSourceStack(level));
		assertEquals(List.of(4.0, 2.0), List.of(multiplier(fake), multiplier(player)));
		// No difficulty5 exists, so this dispatcher throws and the tier stays 2.
		assertThrows(IllegalArgumentException.class, () -> server.dispatcher.execute("difficulty5", new CommandSourceStack(player)));
		assertEquals(2.0, multiplier(player));
	}

	/** One of the four variants of the rule, with passive mobs at a third of the health. */
	private static void assertScaled(LivingEntity mob, double hp, double armor, double attack, boolean passive) {
		// For hp 22, max health may be 22, 29.7, 18.7 or 19.8, each divided by 3 for a passive
		// mob; armor is never divided.
		double[][] variants = { { hp, armor, attack }, { hp * 1.35, armor * 1.2, attack * 0.85 },
				{ hp * 0.85, armor * 0.85, attack * 1.25 }, { hp * 0.9, armor, attack * 0.95 } };
		double maxHp = mob.m_21051_(Attributes.f_22276_).m_22135_();
		AttributeInstance attackDamage = mob.m_21051_(Attributes.f_22281_);
		boolean matched = false;
		// Attack damage is skipped for a mob without it, like the cow.
		for (double[] v : variants)
			matched |= Math.abs(maxHp - (passive ? v[0] / 3 : v[0])) < 1e-9
					&& Math.abs(mob.m_21051_(Attributes.f_22284_).m_22135_() - v[1]) < 1e-9
					&& (attackDamage == null || Math.abs(attackDamage.m_22135_() - v[2]) < 1e-9);
		assertTrue(matched, "max health " + maxHp);
		// Health must be refilled to the new max, compared as a float.
		assertEquals(maxHp, mob.getHealth(), 1e-4);
	}

	@Test
	void mobsThatJoinAreScaledToNearbyPlayers() {
		// With no player present, the zombie still leaves its type's 20, 2, 3 for the 40, 5, 5
		// set.
		assertScaled(level.addFreshEntity(EntityType.ZOMBIE.create(level, 0, 64, 0)), 40, 5, 5, false);
		Player player = player(0, 1);
		assertEquals(20.0, player.m_21051_(Attributes.f_22276_).m_22135_());
		// Any variant may come up on each add; the zombie at x 45, beyond the player, gets the
		// no-player set.
		for (int i = 0; i < 20; i++) {
			assertScaled(level.addFreshEntity(EntityType.ZOMBIE.create(level, 5, 64, 0)), 22, 0, 1.1, false);
			assertScaled(level.addFreshEntity(EntityType.COW.create(level, 5, 64, 0)), 22, 0, 0, true);
			assertScaled(level.addFreshEntity(EntityType.WITHER.create(level, 5, 64, 0)), 110, 0, 2.75, false);
			assertScaled(level.addFreshEntity(EntityType.ZOMBIE.create(level, 45, 64, 0)), 40, 5, 5, false);
		}
		// A second tier-1 player, ten blocks from the next zombie, raises its set to 24 and 1.2.
		player(-5, 1);
		LivingEntity zombie = level.addFreshEntity(EntityType.ZOMBIE.create(level, 5, 64, 0));
		assertScaled(zombie, 24, 0, 1.2, false);
		double maxHp = zombie.m_21051_(Attributes.f_22276_).m_22135_();
		zombie.m_21153_(5);
		// A repeated join, as on a chunk reload, must keep both the max health and the lowered
		// health.
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(zombie, level)); // its chunk is loaded again
		assertEquals(List.of(maxHp, 5.0), List.of(zombie.m_21051_(Attributes.f_22276_).m_22135_(), (double) zombie.getHealth()));
	}

	/**
	 * Clears earlier drops, kills a fresh zombie at x 5 with the given killer, null allowed, and
	 * lists what lands.
	 */
	private List<String> landedDrops(Entity killer, ItemStack... loot) {
		level.entities.removeIf(e -> e instanceof ItemEntity);
		level.addFreshEntity(EntityType.ZOMBIE.create(level, 5, 64, 0)).die(new DamageSource(killer), loot);
		return level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_().toString()).toList();
	}

	@Test
	void lootFollowsTheKillersTier() {
		Player player = player(0, 4);
		// At tier 4, one extra rotten flesh and one extra bone follow the originals, with two
		// particle sends.
		assertEquals(List.of("2 rotten_flesh", "1 bone", "1 rotten_flesh", "1 bone"),
				landedDrops(player, new ItemStack("rotten_flesh", 2), new ItemStack("bone", 1)));
		assertEquals(2, level.particleSends.size());
		List<String> unchanged = List.of("2 rotten_flesh", "1 bone");
		// A null killer and a zombie killer change nothing.
		assertEquals(unchanged, landedDrops(null, new ItemStack("rotten_flesh", 2), new ItemStack("bone", 1)));
		assertEquals(unchanged, landedDrops(EntityType.ZOMBIE.create(level, 0, 0, 0), new ItemStack("rotten_flesh", 2), new ItemStack("bone", 1)));
		server.dispatcher.execute("difficulty1", new CommandSourceStack(player));
		assertEquals(unchanged, landedDrops(player, new ItemStack("rotten_flesh", 2), new ItemStack("bone", 1)));
		server.dispatcher.execute("difficulty0", new CommandSourceStack(player));
		// At tier 0, 5 rotten flesh land as 4 and the bone may be lost; none of these later kills
		// sent particles.
		List<String> penalised = landedDrops(player, new ItemStack("rotten_flesh", 5), new ItemStack("bone", 1));
		assertTrue(penalised.equals(List.of("4 rotten_flesh", "1 bone")) || penalised.equals(List.of("4 rotten_flesh")), penalised.toString());
		assertEquals(2, level.particleSends.size());
	}
}
