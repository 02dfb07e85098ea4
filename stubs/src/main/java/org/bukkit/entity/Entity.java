// Stand-in for the Bukkit API of a Minecraft 1.8 server, not the real host.
package org.bukkit.entity;

// Anything in the world that can be clicked or hit; players are the only entities here.
public abstract class Entity {
}
