// Stand-in for Forge, not the real host: entries made in their registry when the registry event fires.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.EventBus;

public class DeferredRegister<T> {
	private final Map<String, T> registry;
	private final String modid;
	private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(Map<String, T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <T> DeferredRegister<T> create(Map<String, T> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
		RegistryObject<T> entry = new RegistryObject<>(modid + ":" + name);
		entries.put(entry, supplier);
		return entry;
	}

	public void register(EventBus bus) {
		// Every entry is filled on any RegisterEvent, unlike Forge, which fills entries only on
		// the event for their own registry.
		bus.addListener(RegisterEvent.class, event -> entries.forEach((entry, supplier) -> {
			entry.value = supplier.get();
			registry.put(entry.id, entry.value);
		}));
	}
}
