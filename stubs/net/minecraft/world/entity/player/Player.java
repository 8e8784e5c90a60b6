// Stand-in for the game, not the real host: a kind of entity, told apart by its class.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
}
