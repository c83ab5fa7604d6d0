/*
 * Asks the Spiget versions API for the newest release and turns its comparison with
 * CURRENT_VERSION into a coloured console line. Any IO or runtime failure yields a fixed error
 * string, which getUpdateMessage recognises by the word "Error".
 */
package mc.dimensionsnetwork.intonate;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.bukkit.ChatColor;

public class Updater {
	
	public static final String CURRENT_VERSION = "0.5B";
	private static final String USER_AGENT = "IntonateUpdater";
	/**
	 * A JVM system property named intonate.updateUrl overrides the default endpoint.
	 */
	private static final String REQUEST_URL = System.getProperty("intonate.updateUrl", "https://api.spiget.org/v2/resources/57788/versions");
	
	public static String spigetGetLatestVersion() {
		try {
			URL url = new URL(REQUEST_URL);
			HttpURLConnection con = (HttpURLConnection) url.openConnection();
			con.addRequestProperty("User-Agent", USER_AGENT);
			// Values are in milliseconds; they stop a dead server from stalling plugin enable,
			// where this check runs.
			con.setConnectTimeout(5000);
			con.setReadTimeout(5000);
			InputStream inputStream = con.getInputStream();
			InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
			JsonParser parser = new JsonParser();
			JsonArray updateList = parser.parse(inputStreamReader).getAsJsonArray();
			// The last array entry counts as the newest; toString keeps the JSON quotes, which are
			// stripped, so "0.5B" in quotes becomes 0.5B.
			return updateList.get(updateList.size() - 1).getAsJsonObject().get("name").toString().replaceAll("\"", "");
		} catch (IOException | RuntimeException e) {
			e.printStackTrace();
		}
		return "Error retrieving update information";
	}
	
	public static String getUpdateMessage() {
		String latestVersion = spigetGetLatestVersion();
		if (latestVersion.contains("Error")) {
			return (prefixedColored(ChatColor.DARK_RED, "Error retrieving update information."));
		} else {
			// Only an exact string match counts as current, so any other name, even an older one,
			// shows the update notice.
			if (latestVersion.equals(CURRENT_VERSION)) {
				return prefixedColored(ChatColor.GREEN, "You have the latest version of Intonate.");
			} else {
				return (prefixedColored(ChatColor.RED, String.format("Intonate version %s is available on Spigot. You are currently using %s", latestVersion, CURRENT_VERSION)));
			}
		}
		
	}
	
	private static String prefixedColored(ChatColor color, String message) {
		return ChatColor.AQUA + "[Intonate Updater] " + color + message;
	}
}
