/*
 * Runs a three-level chest GUI for sanctioning a player. The top "Sanctions" menu offers mute, ban
 * and kick, each opens a submenu of reasons, and clicking a reason makes the staff member run a
 * tempmute, tempban, ban or kick command. The target exists only in the inventory title after " -
 * ", so every click reads it again from the title and looks up the online player again. Items are
 * identified only by display name, matched against the static name fields and the names in
 * ModSanctionsCmd. inv builds each menu and customInvItem places the option items in it.
 */
package obritro.programme.events;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import obritro.programme.modst.ModSanctionsCmd;
import obritro.programme.utils.Itemcreator;

public class SanctionGuiEvent implements Listener {
	
	/**
	 * These names are both the item labels and the keys matched in onClickInventory, so each must
	 * differ from every other menu item name; otherwise the first matching branch wins.
	 */
	public static String insulteName = "Insulte";
	public static String provocName = "Provocation";
	public static String spamfloodName = "Spam/Flood";
	public static String pubName = "Pub";
	public static String propossexName = "Propos sexuels";
	public static String menaceName = "Menaces DOX/DDOS/Mort";
	public static String giveName = "Demande de give";
	
	public static String tpkillName = "TP-Kill";
	public static String blackmarketName = "Black-Market";
	public static String xrayName = "X-Ray";
	public static String cheatName = "Cheat";
	public static String dropipName = "Drop d'ips";
	public static String decocName = "Deco-Combat";
	public static String detbName = "Contournement de banissement";
	
	public static String attsafeName = "Attaque en SafeZone";
	public static String spamfName = "Spam delete Faction";
	
	public static String sethomeName = "Sethome Event";
	
	
	@EventHandler
	public static void onClickInventory(InventoryClickEvent e){
		
		Player p  = (Player) e.getWhoClicked();
		// The title comes from the top inventory, so a click in the player's own lower inventory
		// is matched against the open menu too.
		Inventory inv = p.getOpenInventory().getTopInventory();
		 String guiName = inv.getTitle();
		
		
		// Clicks on empty slots, or on items with no meta or no display name, leave the event
		// alone.
		if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta()){return;}
		
		ItemMeta itm = e.getCurrentItem().getItemMeta();
		
		if (!itm.hasDisplayName()){return;}
		
		
		// Background panes made by inv are all named "§5"; cancelling keeps them from being taken
		// out of any menu whose title has a dash.
		if (itm.getDisplayName().equals("§5") && guiName.contains("-")){
			e.setCancelled(true);
			return;
		}
		
		// sanction menus are titled "<menu> - <player>"
		if (!guiName.contains(" - ")){return;}
	
		Player target;
		// split drops trailing empty strings, so a title ending in " - " gives a one-element array
		// and [1] throws; the catch handles it the same way as an offline target.
		try{
			target = Bukkit.getPlayer(guiName.split(" - ")[1]);
		}catch (Exception ee){
			p.sendMessage("§cCe joueur n'est pas connecté");
			e.setCancelled(true);
			return;
		}
		
		// getPlayer gives null when no online player matches the name.
		if (target == null){
			p.sendMessage("§cCe joueur n'est pas connecté");
			e.setCancelled(true);
			return;
		}
		
		
		
		/*
		 * MUTE : 
		 */
		
		
		if (itm.getDisplayName().equals(ModSanctionsCmd.muteName) && guiName.contains("-")){
			String[] name = guiName.split(" - ");
			
			
			// Cancelling before the new menu opens keeps the clicked item from ending up on the
			// cursor.
			e.setCancelled(true);
			
			
			inv(p, "§6Mute - " + name[1], 11, 3);
			 // inv returns nothing, so the menu it just opened is read back as the new top
			 // inventory.
			 inv = p.getOpenInventory().getTopInventory();
			
				
				// Slots 10 to 16 are the middle row of the 27-slot menu; slot 22 holds the Retour
				// pane that inv places at 9*3-1-4.
				customInvItem(insulteName, Material.PAPER, 0, 1,"§1Exemple: Tg, connard, sale chien...",  inv, 10);
				customInvItem(provocName, Material.PAPER, 0, 1,"§1Exemple: Cheh, ez...", inv, 11);
				customInvItem(spamfloodName, Material.PAPER, 0, 1, "+ de 3 messages identiques", inv, 12);
				customInvItem(pubName, Material.PAPER, 0, 1, "", inv, 13);
				customInvItem(propossexName, Material.PAPER, 0, 1, "", inv, 14);
				customInvItem(menaceName, Material.PAPER, 0, 1, "", inv, 15);
				customInvItem(giveName, Material.PAPER, 0, 1, "", inv, 16);
				
				return;
		}
		
		if (itm.getDisplayName().equals(insulteName) && guiName.contains("-")){
			String[] name = guiName.split(" - ");
			
			e.setCancelled(true);
			// The command runs as the clicking staff member, so that member's own permission for
			// it applies; the player name is taken from the title again instead of from target.
			Bukkit.dispatchCommand(p, "tempmute " + Bukkit.getPlayer(name[1]).getName() + " 1H Insulte");
			
			
			return;
		}
		
		
		
		if (itm.getDisplayName().equals(provocName) && guiName.contains("-")){
			String[] name = guiName.split(" - ");
			e.setCancelled(true);
			Bukkit.dispatchCommand(p, "tempmute " + Bukkit.getPlayer(name[1]).getName() + " 45m Provocation");
			return;
			
		}
		
		if (itm.getDisplayName().equals(spamfloodName) && guiName.contains("-")){
			String[] name = guiName.split(" - ");
			e.setCancelled(true);
			Bukkit.dispatchCommand(p, "tempmute " + Bukkit.getPlayer(name[1]).getName() + " 20m Spam/Flood");
			return;
			
		}
		
		if (itm.getDisplayName().equals(pubName) && guiName.contains("-")){
			String[] name = guiName.split(" - ");
			e.setCancelled(true);
			Bukkit.dispatchCommand(p, "tempmute " + Bukkit.getPlayer(name[1]).getName() + " 1h Pub");
			return;
			
		}
		
		if (itm.getDisplayName().equals(propossexName) && guiName.contains("-")){
			String[] name = guiName.split(" - ");
			e.setCancelled(true);
			Bukkit.dispatchCommand(p, "tempmute " + Bukkit.getPlayer(name[1]).getName() + " 12h Propos sexuel");
			return;
			
		}
		
		
		if (itm.getDisplayName().equals(menaceName) && guiName.contains("-")){
			String[] name = guiName.split(" - ");
			e.setCancelled(true);
			Bukkit.dispatchCommand(p, "tempmute " + Bukkit.getPlayer(name[1]).getName() + " 1d Menace de Mort/DOS/Hack");
			return;
			
		}
		

		if (itm.getDisplayName().equals(giveName) && guiName.contains("-")){
			String[] name = guiName.split(" - ");
			e.setCancelled(true);
			Bukkit.dispatchCommand(p, "tempmute " + Bukkit.getPlayer(name[1]).getName() + " 2h Demande de give");
			return;
			
		}
		
		
		
		/*
		 * BAN : 
		 */
		
		
		if (itm.getDisplayName().equals(ModSanctionsCmd.banName) && guiName.contains("-")){
			String[] name = guiName.split(" - ");
			
			
			e.setCancelled(true);
			
			
			// Same layout as the mute submenu: background colour value 11, three rows, reasons in
			// slots 10 to 16.
			inv(p, "§6Ban - " + name[1], 11, 3);
			 inv = p.getOpenInventory().getTopInventory();
			
				
				customInvItem(tpkillName, Material.PAPER, 0, 1,"§1Exemple: Je pvp en nature...",  inv, 10);
				customInvItem(blackmarketName, Material.PAPER, 0, 1,"§1Exemple: Vente d'objet IG vs de l'argent IRL", inv, 11);
				customInvItem(xrayName, Material.PAPER, 0, 1, "", inv, 12);
				customInvItem(cheatName, Material.PAPER, 0, 1, "", inv, 13);
				customInvItem(dropipName, Material.PAPER, 0, 1, "Ce deconnecte en combat", inv, 14);
				customInvItem(decocName, Material.PAPER, 0, 1, "", inv, 15);
				customInvItem(detbName, Material.PAPER, 0, 1, "", inv, 16);
				
				return;
		}
		
		
		
		if (itm.getDisplayName().equals(tpkillName) && guiName.contains("-")){
			String[] name = guiName.split(" - ");
			
			e.setCancelled(true);
			// The duration and reason are plain text in the command line, read by whichever plugin
			// handles tempban.
			Bukkit.dispatchCommand(p, "tempban " + Bukkit.getPlayer(name[1]).getName() + " 2d Tp-Kill");
			
			return;
		}
		
		
		
		if (itm.getDisplayName().equals(blackmarketName) && guiName.contains("-")){
			String[] name = guiName.split(" - ");
			e.setCancelled(true);
			Bukkit.dispatchCommand(p, "tempban " + Bukkit.getPlayer(name[1]).getName() + " 30d Black-Market");
			return;
			
		}
		
		if (itm.getDisplayName().equals(xrayName) && guiName.contains("-")){
			String[] name = guiName.split(" - ");
			e.setCancelled(true);
			Bukkit.dispatchCommand(p, "tempban " + Bukkit.getPlayer(name[1]).getName() + " 15d X-Ray");
			return;
			
		}
		
		if (itm.getDisplayName().equals(cheatName) && guiName.contains("-")){
			String[] name = guiName.split(" - ");
			e.setCancelled(true);
			Bukkit.dispatchCommand(p, "tempban " + Bukkit.getPlayer(name[1]).getName() + " 30d Cheat");
			return;
			
		}
		
		if (itm.getDisplayName().equals(dropipName) && guiName.contains("-")){
			String[] name = guiName.split(" - ");
			e.setCancelled(true);
			Bukkit.dispatchCommand(p, "tempban " + Bukkit.getPlayer(name[1]).getName() + " 4d Drop IP");
			return;
			
		}
		
		if (itm.getDisplayName().equals(decocName) && guiName.contains("-")){
			String[] name = guiName.split(" - ");
			e.setCancelled(true);
			Bukkit.dispatchCommand(p, "tempban " + Bukkit.getPlayer(name[1]).getName() + " 2d Deco-Combat");
			return;
			
		}
		
		if (itm.getDisplayName().equals(detbName) && guiName.contains("-")){
			String[] name = guiName.split(" - ");
			e.setCancelled(true);
			// This reason alone issues a permanent ban, with no duration.
			Bukkit.dispatchCommand(p, "ban " + Bukkit.getPlayer(name[1]).getName() + " Contournement de banissement");
			return;
			
		}
		
		
		
		/*
		 * KICK : 
		 */
		
		
		if (itm.getDisplayName().equals(ModSanctionsCmd.kickName) && guiName.contains("-")){
			String[] name = guiName.split(" - ");
			
			
			e.setCancelled(true);
			
			
			// The kick submenu uses only slots 10 to 12 of the middle row.
			inv(p, "§6Kick - " + name[1], 11, 3);
			 inv = p.getOpenInventory().getTopInventory();
			
				
				customInvItem(attsafeName, Material.PAPER, 0, 1,"§1Exemple: Attaque en SafeZone",  inv, 10);
				customInvItem(spamfName, Material.PAPER, 0, 1,"§1Exemple: Spam delete Faction", inv, 11);
				customInvItem(sethomeName, Material.PAPER, 0, 1, "Exemple: Event jump", inv, 12);
				
				return;
				
		}
		
		if (itm.getDisplayName().equals(attsafeName) && guiName.contains("-")){
			String[] name = guiName.split(" - ");
			
			
			e.setCancelled(true);
		
			// Kicks take no duration, only the reason text.
			Bukkit.dispatchCommand(p, "kick " + Bukkit.getPlayer(name[1]).getName() + " Attaque Safezone");
			return;
		}
		
		
		if (itm.getDisplayName().equals(spamfName) && guiName.contains("-")){
			String[] name = guiName.split(" - ");
			e.setCancelled(true);
			Bukkit.dispatchCommand(p, "kick " + Bukkit.getPlayer(name[1]).getName() + " Spam Delete Faction");
			return;
			
		}
		
		if (itm.getDisplayName().equals(sethomeName) && guiName.contains("-")){
			String[] name = guiName.split(" - ");
			e.setCancelled(true);
			Bukkit.dispatchCommand(p, "kick " + Bukkit.getPlayer(name[1]).getName() + " Sethome Event");
			return;
			
		}
		
		
		
		/*
		 * Retour 
		 */
		
		
		if (itm.getDisplayName().equals("§6§lRetour") && guiName.contains("-")){
			
			
			// Going back rebuilds the top menu. Its title starts with "§6Sanctions -", so inv puts
			// Quitter in slot 22 instead of Retour.
			inv(p, "§6Sanctions - " + target.getName(), 3, 3);
			 inv = p.getOpenInventory().getTopInventory();
			 
			 
				customInvItem(ModSanctionsCmd.muteName, Material.IRON_SWORD, 0, 1, "§cPermet de mute",inv, 11);
				customInvItem(ModSanctionsCmd.banName, Material.DIAMOND_SWORD, 0, 1,"§cPermet de ban",inv, 13);
				customInvItem(ModSanctionsCmd.kickName, Material.GOLD_SWORD, 0, 1,"§cPermet de kick",inv, 15);
				
				
				
			// Here the event is cancelled after the new menu is built rather than before, unlike
			// the submenu branches.
			e.setCancelled(true);
			return;
		}
		
		
		
		/*
		 * QUITTER 
		 */
		
		if (itm.getDisplayName().equals("§4§lQuitter") && guiName.contains("-")){
			// Closing from the top menu ends the flow, and no command runs.
			p.getOpenInventory().close();
			e.setCancelled(true);
			return;
			
		}
		
	}
	
	
	
	/**
	 * Puts one option item at slot pos; the data, amount, name and lore go unchanged to
	 * Itemcreator.createItemLore.
	 */
	public static void customInvItem(String itemName, Material item, int data,int amount, String desc, Inventory inv,int pos){
		inv.setItem(pos, Itemcreator.createItemLore(item, data, amount, itemName, desc));
		
		
	}
	
	
	
	/**
	 * Opens a chest of ligne rows titled name. Every slot is filled with a "§5" pane of the given
	 * colour value, and one navigation pane goes in the centre of the bottom row.
	 */
	public static void inv(Player p,String name, int color, int ligne){
		// Row counts above 6 are brought down to 6, the largest chest (54 slots); the loop sets no
		// lower bound.
		while (ligne > 6){
			 ligne--;
			
		}
		
		
		// A null holder means the inventory belongs to no block or entity, and the title alone
		// identifies it.
		Inventory newInv = p.getServer().createInventory(null, 9*ligne, name);
		p.openInventory(newInv);
		
		Inventory topInv = p.getOpenInventory().getTopInventory();
		ItemStack background = Itemcreator.createItemLore(Material.STAINED_GLASS_PANE, color, 1, "§5", "");
		for (int i = 0; i <= 9*ligne-1;i++){
			topInv.setItem(i, background);
		}
		
		if (name.contains("§6Sanctions -")){
			// 9*ligne-1-4 is the middle slot of the last row: for 3 rows, 27-5 = 22. Only the top
			// Sanctions menu gets Quitter; every other title gets Retour.
			topInv.setItem(9*ligne-1-4, Itemcreator.createItemLore(Material.STAINED_GLASS_PANE, 14, 1, "§4§lQuitter", ""));
		}else{
			topInv.setItem(9*ligne-1-4, Itemcreator.createItemLore(Material.STAINED_GLASS_PANE, 1, 1, "§6§lRetour", ""));
		}
		
	}
	
}
