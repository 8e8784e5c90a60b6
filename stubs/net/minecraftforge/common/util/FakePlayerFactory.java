// Stand-in for Forge, not the real host: each server level's one fake player, for commands with no entity.
package net.minecraftforge.common.util;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class FakePlayerFactory {
	private static final Map<ServerLevel, Player> PLAYERS = new WeakHashMap<>();

	public static Player getMinecraft(ServerLevel level) {
		return PLAYERS.computeIfAbsent(level, l -> EntityType.PLAYER.create(l, 0, 0, 0));
	}
}
