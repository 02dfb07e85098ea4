// Stand-in for the Bukkit API of a Minecraft 1.8 server, not the real host.
package org.bukkit.event;

public interface Listener {
}
