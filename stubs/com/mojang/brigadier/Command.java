// Stand-in for Brigadier, not the real library: what a literal runs.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

@FunctionalInterface
public interface Command<S> {
	/**
	 * Unlike Brigadier, run here declares no CommandSyntaxException.
	 */
	int run(CommandContext<S> context);
}
