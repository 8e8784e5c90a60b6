// Stand-in for Brigadier, not the real library: keeps literals by name and runs a typed one.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
	private final Map<String, Command<S>> commands = new HashMap<>();

	public void register(LiteralArgumentBuilder<S> builder) {
		commands.put(builder.literal, builder.command);
	}

	public int execute(String input, S source) {
		Command<S> command = commands.get(input.trim());
		// Brigadier throws CommandSyntaxException here instead.
		if (command == null)
			throw new IllegalArgumentException("Unknown command: " + input);
		return command.run(new CommandContext<>(source));
	}
}
