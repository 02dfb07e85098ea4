// Stand-in for the Bukkit API of a Minecraft 1.8 server, not the real host.
package org.bukkit.plugin;

public class Plugin {
	String name;
	boolean enabled;

	public String getName() {
		return name;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void onEnable() {
	}
}
