// Stand-in for Forge, not the real host: lets a mod add attributes to living entity types.
package net.minecraftforge.event.entity;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {
	public List<EntityType<? extends LivingEntity>> getTypes() {
		return EntityType.LIVING;
	}

	/** Entities of the type made from now on have the attribute at its default value. */
	public void add(EntityType<? extends LivingEntity> type, Attribute attribute) {
		type.defaults.put(attribute, attribute.defaultValue);
	}
}
