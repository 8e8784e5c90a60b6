// Stand-in for the game, not the real host: who runs a command and in which level.
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class CommandSourceStack {
	private final Level level;
	private final Entity entity;

	/** The server console: no entity. */
	public CommandSourceStack(Level level) {
		this(level, null);
	}

	/** An entity, a player say, in its own level. */
	public CommandSourceStack(Entity entity) {
		this(entity.m_9236_(), entity);
	}

	private CommandSourceStack(Level level, Entity entity) {
		this.level = level;
		this.entity = entity;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public Entity m_81373_() {
		return entity;
	}
}
