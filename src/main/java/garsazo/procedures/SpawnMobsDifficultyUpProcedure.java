/*
 * Rescales each non-player living mob once, when it joins a level, from the stats of players near
 * it. The join handler passes the entity and its position to execute. execute averages three
 * attributes over players in a box built from that position with size 80, raises them by player
 * count and multiplies them further for four boss types. It then applies a random rare variant and
 * a health cut for mobs with no attack, and writes the results through setAttributeSafely and a
 * final call with the health figure.
 */
package garsazo.procedures;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SpawnMobsDifficultyUpProcedure {
	/**
	 * Shared by every call to assignRandomClass.
	 */
	private static final Random random = new Random();

	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// The three values read from the entity become the centre of the player search in execute.
		execute(event, event.getLevel(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A mob is scaled once: the mark is saved with it, so loading its chunk or world again keeps its stats and damage.
		if (!(entity instanceof LivingEntity) || entity instanceof Player || entity.getPersistentData().m_128471_("garsazo_scaled"))
			return;
		entity.getPersistentData().m_128379_("garsazo_scaled", true);

		LivingEntity livingEntity = (LivingEntity) entity;

		boolean isBoss = entity instanceof EnderDragon || entity instanceof WitherBoss || entity instanceof ElderGuardian || entity instanceof Warden;

		// These defaults are used only when no player is in range, and the variant and passive cut
		// below still adjust them.
		double finalMaxHp = 40;
		double finalArmor = 5;
		double finalAttack = 5;

		// The filter accepts every player found in the box.
		List<Player> nearbyPlayers = world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 80, 80, 80), e -> true);

		if (!nearbyPlayers.isEmpty()) {
			double totalHp = 0;
			double totalArmor = 0;
			double totalAttack = 0;

			for (Player player : nearbyPlayers) {
				totalHp += player.m_21051_(Attributes.f_22276_).m_22135_();
				totalArmor += player.m_21051_(Attributes.f_22284_).m_22135_();
				totalAttack += player.m_21051_(Attributes.f_22281_).m_22135_();
			}

			// This is only reached with at least one player, so the divisions below never divide
			// by zero.
			int playerCount = nearbyPlayers.size();

			double averageHp = totalHp / playerCount;
			double averageArmor = totalArmor / playerCount;
			double averageAttack = totalAttack / playerCount;

			// Each nearby player adds ten percent, so three players give 1.3. With players
			// averaging 20 in the summed health attribute, a non-boss gets 26 and a boss gets 20 ×
			// 1.3 × 5 = 130.
			double bonusMultiplier = 1 + (0.1 * playerCount);

			if (isBoss) {
				finalMaxHp = averageHp * bonusMultiplier * 5.0;
				finalArmor = averageArmor * bonusMultiplier * 3.0;
				finalAttack = averageAttack * bonusMultiplier * 2.5;
			} else {
				finalMaxHp = averageHp * bonusMultiplier;
				finalArmor = averageArmor * bonusMultiplier;
				finalAttack = averageAttack * bonusMultiplier;
			}
		}

		// Rare variants: 1 = tougher but weaker hits, 2 = harder hits but frailer, 3 = slightly weaker overall
		int entityClass = assignRandomClass();

		// Variant 0 matches no case and leaves the values unchanged. For example, the boss above
		// with variant 1 gets 130 + 45.5 = 175.5.
		switch (entityClass) {
			case 1 -> {
				finalMaxHp += finalMaxHp * 0.35;
				finalArmor += finalArmor * 0.20;
				finalAttack -= finalAttack * 0.15;
			}
			case 2 -> {
				finalAttack += finalAttack * 0.25;
				finalMaxHp -= finalMaxHp * 0.15;
				finalArmor -= finalArmor * 0.15;
			}
			case 3 -> {
				finalMaxHp -= finalMaxHp * 0.1;
				finalAttack -= finalAttack * 0.05;
			}
		}

		// This runs before the new values are written, so it tests the mob's own attack value, not
		// finalAttack.
		if (!isBoss && !isAggressive(livingEntity)) {
			finalMaxHp /= 3.0;
		}

		setAttributeSafely(livingEntity, Attributes.f_22276_, finalMaxHp);
		setAttributeSafely(livingEntity, Attributes.f_22284_, finalArmor);
		setAttributeSafely(livingEntity, Attributes.f_22281_, finalAttack);
		// This uses finalMaxHp even when the mob has no instance for that attribute and
		// setAttributeSafely skipped it.
		livingEntity.m_21153_((float) finalMaxHp);
	}

	private static boolean isAggressive(LivingEntity entity) {
		AttributeInstance attack = entity.m_21051_(Attributes.f_22281_);
		return attack != null && attack.m_22135_() > 0;
	}

	private static int assignRandomClass() {
		// Values 0–89 give 0 (90%), 90–94 give 1 (5%), 95–97 give 2 (3%) and 98–99 give 3 (2%).
		int randomValue = random.nextInt(100);
		if (randomValue < 90) {
			return 0;
		} else if (randomValue < 95) {
			return 1;
		} else if (randomValue < 98) {
			return 2;
		} else
			return 3;
	}

	private static void setAttributeSafely(LivingEntity entity, Attribute attribute, double value) {
		AttributeInstance instance = entity.m_21051_(attribute);
		// A mob without this attribute is left unchanged, and no instance is added.
		if (instance != null) {
			instance.m_22100_(value);
		}
	}
}
