/*
 * Handles the sanctions command: a player with staff.sct permission or operator status names an
 * online target and gets a three-row chest menu titled with that target's name. inv builds and
 * opens the menu, fills every slot with coloured glass and places an exit pane. onCommand then
 * reads the opened top inventory and places mute, ban and kick swords in it through customInvItem.
 * The button names are public static fields.
 */
package obritro.programme.modst;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import obritro.programme.utils.Itemcreator;

public class ModSanctionsCmd implements CommandExecutor{

	public static String muteName = "§1Mute";
	public static String banName = "§1Ban";
	public static String kickName = "§1Kick";

	public boolean onCommand(CommandSender user, Command cmd, String label,String[] args){
		if(!(user instanceof Player)){
			user.sendMessage("§cCette commande est réservée aux joueurs");
			return true;
		}
		Player p = (Player)user;
		try{
			if(p.hasPermission("staff.sct") || p.isOp()){

				if(args.length == 1){

					// Bukkit.getPlayer returns null when no online player matches, so the getName
					// call below throws and the catch reports the player as not connected.
					Player target = Bukkit.getPlayer(args[0]);

					inv(p, "§6Sanctions - "+target.getName(), 3, 3);

					// Reads back the inventory that inv just opened, so the swords land in the
					// menu rather than in the player's own inventory.
					Inventory inv = p.getOpenInventory().getTopInventory();

					// Slot 9 starts the middle row of the 27-slot menu, so slots 11, 13 and 15 are
					// its third, fifth and seventh cells.
					customInvItem(muteName, Material.IRON_SWORD, 0, 1, "§cPermet de mute", inv, 11);
					customInvItem(banName, Material.DIAMOND_SWORD, 0, 1, "§cPermet de ban", inv, 13);
					customInvItem(kickName, Material.GOLD_SWORD, 0, 1, "§cPermet de kick", inv, 15);

				}else p.sendMessage("§cUtilisez : /sct <pseudo>");
			}else p.sendMessage("§cVous n'avez pas la permission");
		}catch(Exception e){ p.sendMessage("§cCe joueur n'est actuellement pas connecté");}
				
		return true;
	}

	public static void customInvItem(String itemName, Material item, int data, int amount, String desc, Inventory inv, int pos){
		inv.setItem(pos, Itemcreator.createItemLore(item, data, amount, itemName, desc));
	}

	public void inv(Player p, String name, int color, int ligne){

		// Caps the row count at six rows of nine slots.
		while(ligne > 6){ligne--;}

		Inventory newInv = p.getServer().createInventory(null, 9*ligne, name);
		p.openInventory(newInv);

		Inventory topInv = p.getOpenInventory().getTopInventory();
		ItemStack background = Itemcreator.createItemLore(Material.STAINED_GLASS_PANE, color, 1, "§5", "");
		// Covers slots 0 through 9*ligne-1 with the same pane so that no slot is empty; with 3
		// rows that is slots 0 to 26.
		for(int i=0; i<=9*ligne-1; i++){topInv.setItem(i, background);}

		// The middle slot of the last row, 9*ligne-1-4, gets the exit pane, which for 3 rows is
		// 26-4 = 22. A sanctions title gets a red quit pane and any other title gets a back pane.
		if(name.contains("§6Sanctions -")){
			topInv.setItem((9*ligne-1)-4, Itemcreator.createItemLore(Material.STAINED_GLASS_PANE, 14, 1, "§4§lQuitter", ""));
		}else topInv.setItem((9*ligne-1)-4, Itemcreator.createItemLore(Material.STAINED_GLASS_PANE, 1, 1, "§6§lRetour", ""));
	}
}
