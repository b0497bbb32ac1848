// Stand-in for the Bukkit API, not the real one: a class whose event handlers can be registered.
package org.bukkit.event;

public interface Listener {
}
