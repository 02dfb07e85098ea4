// Stand-in for the Bukkit API of a Minecraft 1.8 server, not the real host.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public class JavaPlugin extends Plugin {

	// Set before the plug-in is created, so it already answers while the subclass's fields initialise.
	public Server getServer() {
		return Bukkit.getServer();
	}

	// A command that this plug-in's descriptor declares, else null.
	public PluginCommand getCommand(String name) {
		PluginCommand command = getServer().getPluginManager().getCommand(name);
		return command != null && command.getPlugin() == this ? command : null;
	}
}
