package mc.dimensionsnetwork.intonate;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class CurseFilter implements Listener {
	/**
	 * Main registers one instance, so this history mixes chat from every player.
	 */
	String inputHist = "";

	@EventHandler(priority = EventPriority.HIGHEST)
	public synchronized void onPlayerChat(AsyncPlayerChatEvent event) {
		String inputOrig = event.getMessage();
		boolean removed = false;
		inputHist += inputOrig;
		// Keep only the last 256 characters of the history:
		inputHist = inputHist.substring(Math.max(0, inputHist.length() - 256));
		String inputDeob = Lang.deobfuscate(inputHist);
		// Check if anything is abnormal in the message:
		if (Lang.isAllASCII(inputDeob)) {
			String inputSimp = inputHist.toLowerCase().replaceAll("[^a-z]", "").replace('i', 'l');
			inputDeob = inputDeob.toLowerCase().replaceAll("[^a-z]", "").replace('i', 'l');
			String[] inputVersions = {inputSimp, inputDeob};
			// Go through the list of bad words.
			for (String swear : Lang.badWords) {
				// Allow possible ways of writing it.
				for (String inputVersion : inputVersions) {
					if (containsIgnoreRepeat(inputVersion, swear.replaceAll("i", "l"))) {
						// Now, to verify the swear word:
						if (Verify.checkWord(swear, inputVersion)) {
							// Silently catch the profanity.
							if (removed == false) {
								inputHist = inputHist.substring(0, inputHist.length() - inputOrig.length());
								removed = true;
							}
							event.setCancelled(true);
						}
					}
				}
			}
		} else {
			event.setCancelled(true);
			inputHist = inputHist.substring(0, inputHist.length() - inputOrig.length());
			event.getPlayer().sendMessage(ChatColor.DARK_RED + "Your message contained restricted characters.");
		}
	}
	
	// Check if a String (input) contains a String (search) regardless of repeating characters (letters).
	public static boolean containsIgnoreRepeat (String in, String search) {
		int max = in.length();
		int correct = 0;
		char[] input = in.toCharArray();
		char[] searchFor = search.toCharArray();
		// Precondition: search is non-empty. Repeats of the last seen character keep progress, so
		// ("baaad", "bad") is true, while any other mismatch restarts.
		char lastChar = searchFor[0];
		for (int i = 0; i < max; i ++) {
			// Increment number of correct characters seen:
			if (input[i] == searchFor[correct]) {
				correct ++;
				if (correct == search.length()) {
					return true;
				}
			} else if (input[i] != lastChar) {
				correct = input[i] == searchFor[0] ? 1 : 0;
			}
			lastChar = input[i];
		}
		return false;
	}
}
