// Stand-in for the Bukkit API of a Minecraft 1.8 server, not the real host.
package org.bukkit.command;

public interface CommandSender {
	String getName();

	void sendMessage(String message);
}
