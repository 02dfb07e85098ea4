// Stand-in for the Bukkit API of a Minecraft 1.8 server, not the real host.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

// A command declared in a plug-in's descriptor; it runs only while that plug-in is enabled.
public class PluginCommand extends Command {
	private final Plugin owner;
	private CommandExecutor executor;

	public PluginCommand(String name, Plugin owner) {
		super(name);
		this.owner = owner;
	}

	public Plugin getPlugin() {
		return owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		if (!owner.isEnabled() || executor == null) {
			return false;
		}
		return executor.onCommand(sender, this, label, args);
	}
}
