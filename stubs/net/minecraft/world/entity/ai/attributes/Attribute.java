// Stand-in for the game, not the real host: an attribute with a default value and the range its values keep to.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	public final String id;
	public final double defaultValue, min, max;
	public boolean syncable;

	protected Attribute(String id, double defaultValue, double min, double max) {
		this.id = id;
		this.defaultValue = defaultValue;
		this.min = min;
		this.max = max;
	}

	public Attribute m_22084_(boolean syncable) {
		this.syncable = syncable;
		return this;
	}
}
