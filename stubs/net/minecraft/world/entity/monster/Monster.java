// Stand-in for the game, not the real host: a kind of entity, told apart by its class.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;

public class Monster extends Mob {
}
