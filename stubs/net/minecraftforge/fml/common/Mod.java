// Stand-in for Forge, not the real host: marks a mod's class, and the classes whose listeners the loader registers.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
	String value();

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	@interface EventBusSubscriber {
		/** Empty: the mod whose classes these are. */
		String modid() default "";

		Bus bus() default Bus.FORGE;

		enum Bus {
			/** The game's bus. */
			FORGE,
			/** The mod's own bus. */
			MOD
		}
	}
}
