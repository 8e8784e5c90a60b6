/*
 * Registers a difficulty_multiplier attribute under the garsazo namespace and attaches it to
 * entity types during attribute modification. The deferred register is hooked to the mod event bus
 * at construction so the RegistryObject can resolve later. addAttributes calls get() on it for
 * each qualifying type, and the procedures and loot handler read it the same way.
 */
package garsazo.init;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.ambient.AmbientCreature;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * 注册自定义属性，并添加到符合条件的实体类型上，
 * 属性名称：difficulty_multiplier
 * 属性范围：0-5
 * 默认值：1
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GarsazoModAttributes {
	public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "garsazo");
	/**
	 * RangedAttribute takes the default 1.0, then the bounds 0.0 and 5.0, so the values the
	 * commands apply (0 to 4) lie inside the range.
	 */
	public static final RegistryObject<Attribute> DIFFICULTYMULTIPLIER = ATTRIBUTES.register("difficulty_multiplier",
			() -> new RangedAttribute("attribute.garsazo.difficulty_multiplier", 1.0, 0.0, 5.0).m_22084_(true));

	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		event.enqueueWork(() -> {
			ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus());
		});
	}

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		List<EntityType<? extends LivingEntity>> entityTypes = event.getTypes();
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			// isAssignableFrom is true when baseClass equals the named class or is one of its
			// supertypes, so a type passes if its class is Mob, Animal, AmbientCreature, Monster
			// or an ancestor of one.
			if (baseClass.isAssignableFrom(Mob.class) || baseClass.isAssignableFrom(Animal.class)
					|| baseClass.isAssignableFrom(AmbientCreature.class) || baseClass.isAssignableFrom(Monster.class)) {
				event.add(e, DIFFICULTYMULTIPLIER.get());
			}
		});
	}
}
