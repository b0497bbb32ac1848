// Stand-in for the Bukkit API, not the real one: the base of a plug-in, as the server calls it.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	public void onEnable() {
	}

	// False makes the server print the command's usage line.
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
