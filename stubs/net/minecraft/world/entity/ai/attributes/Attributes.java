// Stand-in for the game, not the real host: the attributes the mod reads and sets.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	/** Max health. */
	public static final Attribute f_22276_ = new RangedAttribute("max_health", 20, 1, 1024);
	/** Armor. */
	public static final Attribute f_22284_ = new RangedAttribute("armor", 0, 0, 30);
	/** Attack damage. */
	public static final Attribute f_22281_ = new RangedAttribute("attack_damage", 2, 0, 2048);
}
