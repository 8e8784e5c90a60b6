// Stand-in for Forge, not the real host: the registries, entries by "modid:name".
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;

public class ForgeRegistries {
	public static final Map<String, Attribute> ATTRIBUTES = new LinkedHashMap<>();
}
