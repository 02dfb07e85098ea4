/*
 * Plugin entry point: on enable it disables itself unless a named dependency plugin is present and
 * enabled, otherwise it runs an update check, binds the "sct" and "mod" command executors and
 * registers the three event listeners.
 */
package obritro.programme.ch;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import obritro.programme.events.DamageEvent;
import obritro.programme.events.InteractEvent;
import obritro.programme.events.SanctionGuiEvent;
import obritro.programme.modst.ModSanctionsCmd;
import obritro.programme.modst.ModStaffCmd;
import obritro.programme.updates.Updates;

public class Mod extends JavaPlugin {
	
	/**
	 * Set while the plugin object is constructed, through getServer, so every later call shares
	 * this one manager.
	 */
	private PluginManager pm = this.getServer().getPluginManager();
	
	public void onEnable(){
		if (pm.getPlugin("LiteBans") == null || !pm.getPlugin("LiteBans").isEnabled()){
			System.err.println("Le plugin LiteBan n'est pas présent");
			// The return keeps the disabled plugin from binding commands and listeners below.
			pm.disablePlugin(this);
			return;
		}
		
		final Updates updates = new Updates("1.0.0");
        updates.check();
		
		// getCommand returns null for a command not declared in the plugin descriptor, and the
		// call on it would then throw.
		getCommand("sct").setExecutor(new ModSanctionsCmd());
		getCommand("mod").setExecutor(new ModStaffCmd());
		registerEvents();
	}
	
	
	public void registerEvents(){
		pm.registerEvents(new DamageEvent(), this);
		pm.registerEvents(new InteractEvent(), this);
		pm.registerEvents(new SanctionGuiEvent(), this);
	}
	
}
