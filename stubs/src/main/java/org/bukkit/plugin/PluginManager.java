// Stand-in for the Bukkit API of a Minecraft 1.8 server, not the real host.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Plugin> plugins = new ArrayList<Plugin>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<Method> handlers = new ArrayList<Method>();

	// What the server's loader does with a descriptor: names the plug-in and declares its commands.
	public void loadPlugin(Plugin plugin, String name, List<String> commandNames) {
		plugin.name = name;
		plugins.add(plugin);
		for (String command : commandNames) {
			commands.put(command, new PluginCommand(command, plugin));
		}
	}

	public Plugin getPlugin(String name) {
		for (Plugin plugin : plugins) {
			if (plugin.name.equals(name)) {
				return plugin;
			}
		}
		return null;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public void enablePlugin(Plugin plugin) {
		System.out.println("[" + plugin.name + "] Enabling " + plugin.name);
		plugin.enabled = true;
		plugin.onEnable();
	}

	public void disablePlugin(Plugin plugin) {
		plugin.enabled = false;
		System.out.println("[" + plugin.name + "] Disabling " + plugin.name);
	}

	// Every @EventHandler method of the listener, static ones included.
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				listeners.add(listener);
				handlers.add(method);
			}
		}
	}

	// The event reaches each handler that takes its class or a superclass of it.
	public void callEvent(Event event) {
		for (int i = 0; i < handlers.size(); i++) {
			Method handler = handlers.get(i);
			if (handler.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.invoke(listeners.get(i), event);
				} catch (InvocationTargetException e) {
					System.out.println("Could not pass " + event.getClass().getSimpleName() + " to " + handler);
					e.getCause().printStackTrace(System.out);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
