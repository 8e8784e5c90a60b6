package garsazo.procedures;

import garsazo.init.GarsazoModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Casts the entity to LivingEntity and passes 4 to m_22100_ on its DIFFICULTYMULTIPLIER attribute
 * instance; null returns early.
 */
public class Difficulter4Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(GarsazoModAttributes.DIFFICULTYMULTIPLIER.get()).m_22100_(4);
	}
}
