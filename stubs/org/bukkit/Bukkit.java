// Stand-in for the Bukkit API, not the real one: written from the plug-in's calls, for building and
// trying it without a server. Holds the one plugin manager of the run.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	private static final PluginManager pluginManager = new PluginManager() {

		// Kept for the whole run, as a server keeps them until the plug-in is disabled.
		private final List<Listener> listeners = new ArrayList<Listener>();

		public void registerEvents(Listener listener, Plugin plugin) {
			listeners.add(listener);
		}

		public void callEvent(Object event) {
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					Class<?>[] types = method.getParameterTypes();
					if (method.isAnnotationPresent(EventHandler.class) && types.length == 1 && types[0].isInstance(event)) {
						try {
							method.invoke(listener, event);
						} catch (ReflectiveOperationException e) {
							throw new RuntimeException(e);
						}
					}
				}
			}
		}
	};

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
