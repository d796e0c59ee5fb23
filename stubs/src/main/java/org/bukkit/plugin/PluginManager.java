// Stand-in for the Bukkit API: the loaded plugins and their event handlers.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private static class Handler {
		final Plugin plugin;
		final Listener listener;
		final Method method;
		final EventHandler info;

		Handler(Plugin plugin, Listener listener, Method method, EventHandler info) {
			this.plugin = plugin;
			this.listener = listener;
			this.method = method;
			this.info = info;
		}
	}

	private final Map<String, Plugin> plugins = new LinkedHashMap<>();
	private final List<Handler> handlers = new ArrayList<>();

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public Plugin[] getPlugins() {
		return plugins.values().toArray(new Plugin[0]);
	}

	public void addPlugin(Plugin plugin) {
		plugins.put(plugin.getName(), plugin);
	}

	public void clearPlugins() {
		plugins.clear();
		handlers.clear();
	}

	/** Every public @EventHandler method with one Event parameter becomes a handler. */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			EventHandler info = m.getAnnotation(EventHandler.class);
			if (info != null && m.getParameterCount() == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
				m.setAccessible(true);
				handlers.add(new Handler(plugin, listener, m, info));
			}
		}
	}

	public void unregisterEvents(Listener listener) {
		handlers.removeIf(h -> h.listener == listener);
	}

	public void unregisterEvents(Plugin plugin) {
		handlers.removeIf(h -> h.plugin == plugin);
	}

	/** Runs the handlers by priority, in order of registration within one; one that throws is logged. */
	public void callEvent(Event event) {
		List<Handler> matching = new ArrayList<>();
		for (Handler h : handlers) {
			if (h.method.getParameterTypes()[0].isInstance(event)) {
				matching.add(h);
			}
		}
		matching.sort(Comparator.comparing(h -> h.info.priority()));
		for (Handler h : matching) {
			if (h.info.ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
				continue;
			}
			try {
				h.method.invoke(h.listener, event);
			} catch (InvocationTargetException ex) {
				h.plugin.getServer().getLogger().log(Level.SEVERE, "Could not pass event " + event.getEventName()
						+ " to " + h.plugin.getName(), ex.getCause());
			} catch (IllegalAccessException ex) {
				throw new IllegalStateException(ex);
			}
		}
	}
}
