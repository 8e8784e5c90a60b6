// The example: it plays the game's part, not the real game. Loads the mods, starts the server, makes a level
// with a player, runs a command (the first argument, else difficulty4) as the player and from the console,
// then spawns a zombie near the player and has the player kill it.
package net.minecraft.server;

import garsazo.init.GarsazoModAttributes;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.fml.javafmlmod.ModLoader;

public class Main {
	public static void main(String[] args) throws Exception {
		System.out.println("Loaded mods: " + ModLoader.load());
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = new ServerLevel();
		Player player = level.addFreshEntity(EntityType.PLAYER.create(level, 0, 64, 0));
		System.out.println("Player's difficulty multiplier: " + multiplier(player));

		String command = args.length > 0 ? args[0] : "difficulty4";
		server.dispatcher.execute(command, new CommandSourceStack(player));
		server.dispatcher.execute(command, new CommandSourceStack(level));
		System.out.println("After /" + command + ": player " + multiplier(player) + ", console's fake player "
				+ multiplier(FakePlayerFactory.getMinecraft(level)));

		Monster zombie = level.addFreshEntity(EntityType.ZOMBIE.create(level, 5, 64, 0));
		System.out.printf("Zombie 5 blocks away: max health %.2f, armor %.2f, attack damage %.3f, health %.2f%n",
				zombie.m_21051_(Attributes.f_22276_).m_22135_(), zombie.m_21051_(Attributes.f_22284_).m_22135_(),
				zombie.m_21051_(Attributes.f_22281_).m_22135_(), zombie.getHealth());

		zombie.die(new DamageSource(player), new ItemStack("rotten_flesh", 2), new ItemStack("bone", 1));
		System.out.println("The player kills it; drops that land: "
				+ level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList());
		System.out.println("Particle sends: " + level.particleSends);
	}

	private static double multiplier(LivingEntity entity) {
		return entity.m_21051_(GarsazoModAttributes.DIFFICULTYMULTIPLIER.get()).m_22135_();
	}
}
