/*
 * Plugin entry point: on enable it registers the curse and advert chat filters, then prints the
 * result of the update check to the server console.
 */
package mc.dimensionsnetwork.intonate;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(new CurseFilter(), this);
		Bukkit.getPluginManager().registerEvents(new AdFilter(), this);
		consoleSend(Updater.getUpdateMessage());
	}

	public void onDisable() {

	}
	
	private void consoleSend(String message) {
		Bukkit.getServer().getConsoleSender().sendMessage(message);
	}
}
