/*
 * Registers a difficulty0 command; running it passes the source's entity to Difficulter0Procedure,
 * which applies 0 to that entity's DIFFICULTYMULTIPLIER attribute instance.
 */
package garsazo.command;

import garsazo.procedures.Difficulter0Procedure;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Difficulty0Command {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(
				Commands.m_82127_("difficulty0").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();

					Entity entity = arguments.getSource().m_81373_();
					// Without a source entity, a server level supplies a fake player as the
					// target; otherwise entity stays null and the procedure returns doing nothing.
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);

					Difficulter0Procedure.execute(entity);
					return 0;
				}));
	}
}
