/*
 * Drives the plug-in with chat: before each test a fresh StandInServer is installed and Main
 * enabled, then chat events are fired and their cancellation is checked. A local HTTP server,
 * started once, answers every path with the static answer, and its address is published in the
 * intonate.updateUrl system property. Messages sent to the fake player collect in sent.
 */
package mc.dimensionsnetwork.intonate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.sun.net.httpserver.HttpServer;
import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainTest {
	// What the player was sent
	private final List<String> sent = new ArrayList<>();

	// What the update check is answered; null gives a 404
	private static String answer;

	@BeforeClass
	public static void serveVersions() throws IOException {
		// Port 0 picks a free port, which is read back for the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// An empty answer never comes, then a 404
			if ("".equals(answer)) {
				// This request gets no response and stays open, and the reset gives later requests
				// a 404 until answer is set again.
				answer = null;
				return;
			}
			byte[] body = answer == null ? new byte[0] : answer.getBytes("UTF-8");
			// With a null answer the length is 0, which HttpServer takes as chunked encoding;
			// close then ends the empty body.
			exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.setProperty("intonate.updateUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}

	@Before
	public void enable() {
		// A new server brings a new PluginManager, so listeners from earlier tests' Main are
		// dropped.
		Bukkit.setServer(new StandInServer());
		new Main().onEnable();
	}

	// Fires chat at the filters; true when cancelled.
	private boolean cancelled(String message) {
		// sent::add serves as the Player, whose one method is sendMessage.
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(sent::add, message);
		Bukkit.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	@Test
	public void curses() {
		assertFalse(cancelled("hello there"));
		assertFalse(cancelled("nice class"));
		assertTrue(cancelled("you f u u u c k"));
		assertTrue(cancelled("ŝhït"));
		assertTrue(cancelled("pass the ass"));
		assertTrue(cancelled("fufuck"));
		assertFalse(cancelled("what the fu"));
		// Alone, ck holds no listed word, so this expects the earlier fu to count with it.
		assertTrue(cancelled("ck"));
		assertEquals(Collections.emptyList(), sent);
	}

	@Test
	public void restrictedCharacters() {
		assertTrue(cancelled("привет"));
		assertEquals(Collections.singletonList("§4Your message contained restricted characters."), sent);
		// The refused text leaves the history.
		assertFalse(cancelled("hello"));
	}

	@Test
	public void ads() {
		assertTrue(cancelled("join 1.2.3.4 now"));
		assertTrue(cancelled("mysite(dot)net/join"));
		assertTrue(cancelled("shit at mysite.com"));
		assertFalse(cancelled("hello, come on"));
	}

	@Test(timeout = 20000)
	public void updateCheck() {
		answer = "[{\"name\":\"0.4B\"},{\"name\":\"0.5B\"}]";
		assertTrue(Updater.getUpdateMessage().contains("the latest version"));
		answer = "[{\"name\":\"0.5B\"},{\"name\":\"0.6B\"}]";
		assertTrue(Updater.getUpdateMessage().contains("0.6B is available on Spigot. You are currently using 0.5B"));
		answer = "";
		assertTrue(Updater.getUpdateMessage().contains("Error"));
		answer = null;
		assertTrue(Updater.getUpdateMessage().contains("Error"));
	}
}
