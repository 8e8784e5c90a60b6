// Stand-in for the game, not the real host: an entity with attributes and health that can die.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public class LivingEntity extends Entity {
	final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private float health;

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.get(attribute);
	}

	public void m_21153_(float health) {
		this.health = (float) Math.max(0, Math.min(health, m_21051_(Attributes.f_22276_).m_22135_()));
	}

	public float getHealth() {
		return health;
	}

	/** Dies, dropping the loot at its position: the drops' listeners may change them before they land. */
	public void die(DamageSource source, ItemStack... loot) {
		List<ItemEntity> drops = new ArrayList<>();
		for (ItemStack stack : loot)
			drops.add(new ItemEntity(level, x, y, z, stack));
		LivingDropsEvent event = MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(source, drops));
		level.entities.remove(this);
		event.getDrops().forEach(level::addFreshEntity);
	}
}
