// Stand-in for the game, not the real host: something in a level, at a position.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class Entity {
	public Level level;
	public double x, y, z;
	private final CompoundTag persistentData = new CompoundTag();

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Level m_9236_() {
		return level;
	}

	/** Forge's data of mods, kept with the entity when its chunk or world is saved and loaded again. */
	public CompoundTag getPersistentData() {
		return persistentData;
	}
}
