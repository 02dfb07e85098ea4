/*
 * Toggles staff mode for a player holding staff.mod or operator status. Membership in
 * ModStaffVar.staffMod decides the direction. Entering saves the current inventory contents in
 * ModStaffVar.saveInv, clears the inventory and hands out a freeze tool. Leaving clears the
 * inventory, restores the saved contents and then drops the map entry. Flight is granted on entry
 * and removed on exit only in survival or adventure mode.
 */
package obritro.programme.modst;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public class ModStaffCmd implements CommandExecutor{

	public boolean onCommand(CommandSender user, Command cmd, String label,String[] args){
		if(!(user instanceof Player)){
			user.sendMessage("§cCette commande est réservée aux joueurs");
			return true;
		}
		Player p = (Player)user;
		PlayerInventory inventory = p.getInventory();

		if(p.hasPermission("staff.mod") || p.isOp()){

			//Activer staff
			if(!ModStaffVar.staffMod.contains(p)){
				
				// This branch adds the player and saves the inventory together, and the exit
				// branch relies on that when it restores from saveInv.
				ModStaffVar.staffMod.add(p);
				//Sauvegarde inventaire
				ModStaffVar.saveInv.put(p, inventory.getContents());
				//Clear inventaire
				inventory.clear();
				//Ajoute item freeze
				inventory.setItem(1,createItemLore(Material.IRON_FENCE, 0, 1, "§6Freeze", "Permet de freeze \nun joueur lui cliquant dessus"));
				
				// Only survival and adventure are touched; other game modes keep their own flight
				// setting.
				if(p.getGameMode().equals(GameMode.SURVIVAL) || p.getGameMode().equals(GameMode.ADVENTURE)){
					p.setAllowFlight(true);
				}
			
			//Désctiver staff
			}else if(ModStaffVar.staffMod.contains(p)){
				// Contents are restored after the clear so that staff items never mix with the
				// saved ones.
				ModStaffVar.staffMod.remove(p);
				//Clear inventaire
				inventory.clear();
				//Reset inventaire sauvegardé
				inventory.setContents(ModStaffVar.saveInv.get(p));
				//Supprime l'index de la map
				ModStaffVar.saveInv.remove(p);
					
					if(p.getGameMode().equals(GameMode.SURVIVAL) || p.getGameMode().equals(GameMode.ADVENTURE)){
						p.setAllowFlight(false);
					}
				

			}
			
		}else p.sendMessage("§cVous n'avez pas la permission");

		return true;
	}


	/**
	 * Builds an item from the given material, amount, data value and name; a non-null lore is
	 * split on newlines into one lore line each, which gives the freeze item its two-line
	 * description.
	 */
	public static ItemStack createItemLore(Material m, int subid, int ammount, String name, String lore){
		ItemStack is = new ItemStack(m, ammount, (short)subid);
		ItemMeta meta = is.getItemMeta();
		meta.setDisplayName(name);
		List<String> l;

		if (lore != null){
			l = new ArrayList<String>();
			for (String s2 : lore.split("\n"))
				l.add(s2);

			meta.setLore(l);
		}

		is.setItemMeta(meta);
		return is;
	}
	
	
}
