// Stand-in for the game, not the real host: a particle type, known by its name.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleTypes f_123748_ = new ParticleTypes("f_123748_");

	public final String name;

	private ParticleTypes(String name) {
		this.name = name;
	}
}
