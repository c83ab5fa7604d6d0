package mc.dimensionsnetwork.intonate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	// What the player was sent
	private final List<String> sent = new ArrayList<>();

	@Before
	public void enable() {
		Bukkit.setServer(new StandInServer());
		new Main().onEnable();
	}

	// Fires chat through the registered filters; true when it was cancelled.
	private boolean cancelled(String message) {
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
		assertFalse(cancelled("what the fu"));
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
		assertTrue(cancelled("mysite dot com"));
		assertTrue(cancelled("mysite(dot)net/join"));
		assertFalse(cancelled("hello, come on"));
	}
}
