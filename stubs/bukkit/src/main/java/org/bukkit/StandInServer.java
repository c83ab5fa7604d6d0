// Stand-in for a Bukkit server: loads the plug-in that plugin.yml names, feeds it chat from
// standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Properties;

import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return System.out::println;
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(System.out, true, "UTF-8"));
		Bukkit.setServer(new StandInServer());
		// plugin.yml's flat "key: value" lines read as properties
		Properties description = new Properties();
		description.load(StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
		// Unlike a Bukkit server, this builds the plugin.yml main class itself and calls onEnable
		// with no description, class loader or data folder set up first.
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] chat = line.split(":", 2);
			if (chat.length < 2) {
				continue;
			}
			String name = chat[0];
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(text -> System.out.println("[to " + name + "] " + text), chat[1].trim());
			Bukkit.getPluginManager().callEvent(event);
			if (!event.isCancelled()) {
				System.out.println("<" + name + "> " + event.getMessage());
			}
		}
		plugin.onDisable();
	}
}
