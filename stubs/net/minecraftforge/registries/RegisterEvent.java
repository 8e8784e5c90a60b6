// Stand-in for Forge, not the real host: posted on each mod's bus for the registries to fill.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/**
 * Carries no registry, unlike Forge's, which names the one being filled.
 */
public class RegisterEvent extends Event {
}
