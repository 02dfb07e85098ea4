// Stand-in for the Bukkit API of a Minecraft 1.8 server, not the real host.
package org.bukkit.event;

// Every event here can be cancelled by a listener.
public class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
