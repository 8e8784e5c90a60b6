// Stand-in for the game, not the real host: the entities in a level; adding one tells the game bus.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level implements LevelAccessor {
	public final List<Entity> entities = new ArrayList<>();

	/**
	 * The game returns a boolean, not the entity.
	 */
	public <T extends Entity> T addFreshEntity(T entity) {
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
		entities.add(entity);
		return entity;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> test) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(e -> box.contains(e.x, e.y, e.z) && test.test(e)).toList();
	}
}
