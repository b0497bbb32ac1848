// Stand-in for the Bukkit API, not the real one: hands events to the registered listeners.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {

	void registerEvents(Listener listener, Plugin plugin);

	// Calls each registered method marked @EventHandler that takes the event's type.
	void callEvent(Object event);
}
