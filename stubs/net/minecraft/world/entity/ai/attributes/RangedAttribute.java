// Stand-in for the game, not the real host: an attribute with a range.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
	public RangedAttribute(String id, double defaultValue, double min, double max) {
		super(id, defaultValue, min, max);
	}
}
