// Stand-in for Forge, not the real host: posted on a mod's bus once it is constructed.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class FMLConstructModEvent extends Event {
	public final List<Runnable> work = new ArrayList<>();

	/** The work runs once the event has gone out. */
	public void enqueueWork(Runnable runnable) {
		// Returns nothing, unlike Forge, which returns a future for this work.
		work.add(runnable);
	}
}
