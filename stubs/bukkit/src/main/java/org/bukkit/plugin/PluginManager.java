// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	// Handlers, beside the listeners they are called on
	private final List<Method> handlers = new ArrayList<>();
	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(method);
				listeners.add(listener);
			}
		}
	}

	// Calls each handler that takes the event, by priority, cancelled or not.
	public void callEvent(Object event) {
		for (EventPriority priority : EventPriority.values()) {
			for (int i = 0; i < handlers.size(); i++) {
				Method handler = handlers.get(i);
				if (handler.getAnnotation(EventHandler.class).priority() == priority && handler.getParameterTypes()[0].isInstance(event)) {
					try {
						handler.invoke(listeners.get(i), event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
}
