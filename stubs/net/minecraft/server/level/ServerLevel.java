// Stand-in for the game, not the real host: a server level that keeps each particle send.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public final List<String> particleSends = new ArrayList<>();

	public int m_8767_(ParticleTypes particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particleSends.add(String.format("%d %s at %.1f %.1f %.1f", count, particle.name, x, y, z));
		return count;
	}
}
