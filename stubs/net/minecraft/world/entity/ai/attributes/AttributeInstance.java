// Stand-in for the game, not the real host: one entity's value of an attribute, kept inside its range.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final Attribute attribute;
	private double base;

	public AttributeInstance(Attribute attribute, double base) {
		this.attribute = attribute;
		this.base = base;
	}

	public void m_22100_(double base) {
		this.base = base;
	}

	/**
	 * Ignores modifiers, which the game applies before clamping.
	 */
	public double m_22135_() {
		return Math.max(attribute.min, Math.min(attribute.max, base));
	}
}
