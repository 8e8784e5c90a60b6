// Stand-in for the game, not the real host: something in a level, at a position, facing a way.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

public class Entity {
	public Level level;
	public double x, y, z;
	public Direction facing = Direction.SOUTH;

	public Direction m_6350_() {
		return facing;
	}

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
}
