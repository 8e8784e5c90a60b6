// Stand-in for the game, not the real host: the living entity types the example and tests use, each
// with its default attributes.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends LivingEntity> {
	public static final EntityType<Player> PLAYER = new EntityType<>(Player::new, 20, 0, 1.0);
	public static final EntityType<Monster> ZOMBIE = new EntityType<>(Monster::new, 20, 2, 3.0);
	public static final EntityType<Animal> COW = new EntityType<>(Animal::new, 10, 0, null);
	public static final EntityType<WitherBoss> WITHER = new EntityType<>(WitherBoss::new, 300, 4, 2.0);
	/**
	 * Only these four types; Forge's attribute event lists every type with attributes.
	 */
	public static final List<EntityType<? extends LivingEntity>> LIVING = List.of(PLAYER, ZOMBIE, COW, WITHER);

	private final Supplier<T> factory;
	public final Map<Attribute, Double> defaults = new LinkedHashMap<>();

	private EntityType(Supplier<T> factory, double maxHealth, double armor, Double attackDamage) {
		this.factory = factory;
		defaults.put(Attributes.f_22276_, maxHealth);
		defaults.put(Attributes.f_22284_, armor);
		if (attackDamage != null)
			defaults.put(Attributes.f_22281_, attackDamage);
	}

	public Class<? extends Entity> m_142225_() {
		return Entity.class;
	}

	/** A new entity of this type at full health; it joins the level only once added to it. */
	public T create(Level level, double x, double y, double z) {
		T entity = factory.get();
		entity.level = level;
		entity.x = x;
		entity.y = y;
		entity.z = z;
		defaults.forEach((attribute, value) -> entity.attributes.put(attribute, new AttributeInstance(attribute, value)));
		entity.m_21153_(Float.MAX_VALUE);
		return entity;
	}
}
