/*
 * Cancels chat that seems to carry an IP address or web domain, even when its dots are disguised.
 */
package mc.dimensionsnetwork.intonate;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AdFilter implements Listener {
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event) {
		// Dots are swapped in first, so "(dot)" becomes "(.)" and then a single "." once the
		// brackets and spaces are removed.
		String input = Lang.deobfuscate(event.getMessage()).replaceAll("(,|!|dot|\\(\\)|\\[\\])", ".").replaceAll("(\\(|\\)|\\[|\\]| )", "");
		// IP addresses
		if (input.replaceAll("([0-9]{1,3}\\.){3}([0-9]{1,3})", "") != input) {
			event.setCancelled(true);
		}
		// URLs
		for (String domain : Lang.topLevelDomains) {
			if (input.contains(domain)) {
				if (Verify.checkExtension(domain, input)) {
					event.setCancelled(true);
				}
			}
		}
	}
}
