// Stand-in for the Bukkit API, not the real one: what registers listeners.
package org.bukkit.plugin;

public interface Plugin {
}
