// Stand-in for the LiteBans plug-in (not rebuilt here): it owns the sanction commands and prints
// each sanction that the real plug-in would record.
package standin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class LiteBans extends JavaPlugin implements CommandExecutor {
	static final String[] COMMANDS = {"tempmute", "tempban", "ban", "kick"};

	@Override
	public void onEnable() {
		for (String command : COMMANDS) {
			getCommand(command).setExecutor(this);
		}
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		StringBuilder line = new StringBuilder(label);
		for (String arg : args) {
			line.append(' ').append(arg);
		}
		System.out.println("[LiteBans] " + sender.getName() + ": " + line);
		return true;
	}
}
