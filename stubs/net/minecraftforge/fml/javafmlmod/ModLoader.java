// Stand-in for Forge's mod loader, not the real one: finds each mod by its META-INF/mods.toml, constructs it,
// registers its listeners and sends it the loading events.
package net.minecraftforge.fml.javafmlmod;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static final List<String> MODS = new ArrayList<>();

	/** Loads the mods on the class path once; returns their ids. */
	public static synchronized List<String> load() throws Exception {
		if (!MODS.isEmpty())
			return MODS;
		ClassLoader loader = ModLoader.class.getClassLoader();
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			URI uri = url.toURI();
			if (uri.getScheme().equals("jar"))
				FileSystems.newFileSystem(uri, Map.of());
			Path toml = Path.of(uri);
			Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
			if (!modId.find())
				throw new IllegalStateException("No modId in " + url);
			String id = modId.group(1);
			Path root = toml.getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator)
					classes.add(Class.forName(root.relativize(file).toString().replaceAll("\\.class$", "").replace('/', '.'), false, loader));
			}
			Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id))
					.findFirst().orElseThrow(() -> new IllegalStateException("No class has @Mod(\"" + id + "\"): mod " + id + " cannot load"));

			FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
			EventBus modBus = FMLJavaModLoadingContext.current.getModEventBus();
			modClass.getDeclaredConstructor().newInstance();
			for (Class<?> c : classes) {
				// Subscribers are chosen by modid alone, and the side named in the annotation is
				// ignored here, unlike Forge, which skips subscribers meant for the other side.
				Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber == null || !(subscriber.modid().isEmpty() || subscriber.modid().equals(id)))
					continue;
				EventBus bus = subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS;
				for (Method method : c.getMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
						bus.addListener(method.getParameterTypes()[0], event -> invoke(method, event));
			}
			modBus.post(new FMLConstructModEvent()).work.forEach(Runnable::run);
			// A single RegisterEvent is posted for all registries, unlike Forge, which posts one
			// for each registry.
			modBus.post(new RegisterEvent());
			modBus.post(new EntityAttributeModificationEvent());
			MODS.add(id);
		}
		return MODS;
	}

	private static void invoke(Method listener, Object event) {
		try {
			listener.invoke(null, event);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(listener + " failed", e.getCause() != null ? e.getCause() : e);
		}
	}
}
