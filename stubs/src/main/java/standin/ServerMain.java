// Stand-in for the Minecraft 1.8 server that loads the plug-in (not rebuilt here): it enables the
// LiteBans stand-in and the plug-in that plugin.yml names, joins the players named as arguments and
// runs console lines that act for them. Arguments: [--without-litebans] NAME...
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class ServerMain {

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		PluginManager pm = server.getPluginManager();
		List<String> names = new ArrayList<String>(Arrays.asList(args));
		if (!names.remove("--without-litebans")) {
			LiteBans liteBans = new LiteBans();
			pm.loadPlugin(liteBans, "LiteBans", Arrays.asList(LiteBans.COMMANDS));
			pm.enablePlugin(liteBans);
		}

		// plugin.yml: the top-level name and main, and the command names under commands
		String name = null, main = null;
		List<String> commands = new ArrayList<String>();
		// plugin.yml is read line by line, not parsed as YAML as Bukkit does: only unindented
		// name:, main: and commands: lines count, and a command is taken only from a line indented
		// by exactly two spaces that holds a bare key with nothing after its colon, so
		// tab-indented or inline-valued command entries are missed.
		BufferedReader descriptor = new BufferedReader(new InputStreamReader(ServerMain.class.getResourceAsStream("/plugin.yml"), "UTF-8"));
		boolean inCommands = false;
		for (String line; (line = descriptor.readLine()) != null;) {
			if (!line.startsWith(" ")) {
				inCommands = line.startsWith("commands:");
				if (line.startsWith("name:")) {
					name = line.substring(5).trim();
				} else if (line.startsWith("main:")) {
					main = line.substring(5).trim();
				}
			} else if (inCommands && line.matches("  \\S+:\\s*")) {
				commands.add(line.trim().replace(":", ""));
			}
		}
		// Unlike Bukkit, which loads each plug-in's main class through a class loader of its own,
		// this looks the class up on this program's class path and builds it with its no-argument
		// constructor.
		Plugin plugin = (Plugin) Class.forName(main).newInstance();
		pm.loadPlugin(plugin, name, commands);
		pm.enablePlugin(plugin);

		World world = new World("world");
		for (String player : names) {
			server.getOnlinePlayers().add(new Player(player, new Location(world, 0.5, 64, 0.5)));
			System.out.println(player + " joined the game");
		}

		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = console.readLine()) != null;) {
			try {
				run(server, line.trim());
			} catch (Exception e) {
				// a real server reports a failing line and goes on
				e.printStackTrace(System.out);
			}
		}
	}

	static void run(Server server, String line) {
		String[] w = line.split(" +");
		if (w.length < 2) {
			System.out.println("Unknown console line: " + line);
			return;
		}
		if (w[0].equals("op") || w[0].equals("give") || w[0].equals("perm")) {
			Player p = player(server, w[1]);
			if (w[0].equals("op")) {
				p.setOp(true);
				System.out.println("Opped " + p.getName());
			} else if (w[0].equals("perm")) {
				p.grantPermission(w[2]);
				System.out.println("Gave " + w[2] + " to " + p.getName());
			} else {
				Inventory inv = p.getInventory();
				int slot = Arrays.asList(inv.getContents()).indexOf(null);
				inv.setItem(slot, new ItemStack(Material.valueOf(w[2]), 1, (short) 0));
				System.out.println("Gave 1 " + w[2] + " to " + p.getName());
			}
			return;
		}
		Player p = player(server, w[0]);
		if (w[1].startsWith("/")) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(p, line.substring(w[0].length()).trim());
			if (!call(server, event)) {
				server.dispatchCommand(p, event.getMessage().substring(1));
			}
		} else if (w[1].equals("click")) {
			if (p.getOpenInventory() == null) {
				System.out.println(p.getName() + " has no menu open");
			} else {
				call(server, new InventoryClickEvent(p.getOpenInventory(), Integer.parseInt(w[2])));
			}
		} else if (w[1].equals("hold")) {
			p.getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
		} else if (w[1].equals("rightclick")) {
			call(server, new PlayerInteractEntityEvent(p, player(server, w[2])));
		} else if (w[1].equals("move")) {
			Location from = p.getLocation();
			Location to = new Location(from.getWorld(), from.getX() + Double.parseDouble(w[2]),
					from.getY() + Double.parseDouble(w[3]), from.getZ() + Double.parseDouble(w[4]));
			if (!call(server, new PlayerMoveEvent(p, from, to))) {
				p.teleport(to);
			}
		} else if (w[1].equals("hit")) {
			call(server, new EntityDamageByEntityEvent(p, player(server, w[2]), DamageCause.ENTITY_ATTACK));
		} else if (w[1].equals("fall")) {
			call(server, new EntityDamageEvent(p, DamageCause.FALL));
		} else if (w[1].equals("look")) {
			InventoryView view = p.getOpenInventory();
			if (view == null) {
				System.out.println(p.getName() + " has no menu open");
			} else {
				System.out.println("menu " + view.getTopInventory().getTitle());
				print(view.getTopInventory());
			}
			System.out.println("inventory, held slot " + p.getInventory().getHeldItemSlot());
			print(p.getInventory());
			System.out.println("may fly: " + p.getAllowFlight());
		} else {
			System.out.println("Unknown console line: " + line);
		}
	}

	static Player player(Server server, String name) {
		for (Player p : server.getOnlinePlayers()) {
			if (p.getName().equals(name)) {
				return p;
			}
		}
		throw new IllegalArgumentException(name + " is not online");
	}

	// Calls the event on every listener, prints "cancelled" when one cancelled it, and says so.
	static boolean call(Server server, Event event) {
		server.getPluginManager().callEvent(event);
		if (event.isCancelled()) {
			System.out.println("cancelled");
		}
		return event.isCancelled();
	}

	static void print(Inventory inventory) {
		for (int i = 0; i < inventory.getSize(); i++) {
			ItemStack item = inventory.getItem(i);
			if (item != null) {
				ItemMeta meta = item.getItemMeta();
				System.out.println(" " + i + " " + item.getType() + " " + item.getDurability() + " "
						+ meta.getDisplayName() + " " + meta.getLore());
			}
		}
	}
}
