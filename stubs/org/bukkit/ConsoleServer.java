// Stand-in for a Bukkit server, not the real one: loads the plug-in that plugin.yml names, enables it,
// then reads console lines until the input ends. A line starting with / is a command, any other line
// a player's chat message.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");

		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				System.out.println(message);
			}

			// The console holds every permission.
			public boolean hasPermission(String permission) {
				return true;
			}
		};

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.startsWith("/")) {
				String[] words = line.substring(1).trim().split("\\s+");
				Map<String, Object> command = commands.get(words[0]);
				if (command == null) {
					System.out.println("Unknown command.");
				} else if (!plugin.onCommand(console, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
					System.out.println(command.get("usage"));
				}
			} else {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(line);
				Bukkit.getPluginManager().callEvent(event);
				System.out.println("<Player> " + event.getMessage());
			}
		}
	}
}
