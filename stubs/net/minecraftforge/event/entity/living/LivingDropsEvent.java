// Stand-in for Forge, not the real host: posted on the game bus when a living entity dies, with its drops.
package net.minecraftforge.event.entity.living;

import java.util.Collection;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingDropsEvent extends Event {
	private final DamageSource source;
	private final Collection<ItemEntity> drops;

	public LivingDropsEvent(DamageSource source, Collection<ItemEntity> drops) {
		this.source = source;
		this.drops = drops;
	}

	public DamageSource getSource() {
		return source;
	}

	public Collection<ItemEntity> getDrops() {
		return drops;
	}
}
