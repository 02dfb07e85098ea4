/*
 * Freeze feature. A staff member who is in the shared ModStaffVar.staffMod set and right-clicks a
 * player while holding an iron fence named "§6Freeze" toggles that player in the shared
 * ModStaffVar.freezed set. The other handlers read that set to stop a frozen player from changing
 * block, running any command, or taking damage. Damage is split between two handlers by cause, so
 * that each damage event is handled only once.
 */
package obritro.programme.events;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

import obritro.programme.modst.ModStaffVar;

public class InteractEvent implements Listener{


	@EventHandler
	public static void onInteract(PlayerInteractEntityEvent e){
		Player p = e.getPlayer();
		Entity target = e.getRightClicked();
		ItemStack item = p.getInventory().getItemInHand();
		
		
		
		// Clicks on animals, villagers and other non-player entities do nothing.
		if (!(target instanceof Player)){return;}
		
		
		
		if (ModStaffVar.staffMod.contains(p)){
			if (item != null){
				if (item.getType().equals(Material.IRON_FENCE)){
					// The name must match exactly, colour code included, so an iron fence renamed
					// to plain "Freeze" does not act.
					if ("§6Freeze".equals(item.getItemMeta().getDisplayName())){

							Player p2 = (Player) target;
						
						
							// Toggle: a player not yet frozen is added, and a player already
							// frozen is released by the same item.
							if(!ModStaffVar.freezed.contains(p2)){
								ModStaffVar.freezed.add(p2);
								p2.sendMessage("§cVous avez été freeze");
								p.sendMessage("§6Vous avezzzz freeze le joueur §a" + p2.getDisplayName());
								
							}else{
								ModStaffVar.freezed.remove(p2);
								p2.sendMessage("§cVous avez été UnFreeze");
								p.sendMessage("§6Vous avezzzzz unfreeze le joueur §a" + p2.getDisplayName());
								
							}
							
						}
						
					}
				}
				
			}
				
				
	
	}
	@EventHandler
	public static void onPlayerMove(PlayerMoveEvent e){
		Player p = e.getPlayer();
		// Positions are reduced to block coordinates, so moves within the same block compare
		// equal.
		Location loc1 = e.getFrom().getBlock().getLocation();
		Location loc2 = e.getTo().getBlock().getLocation();
		Location locprem = new Location(p.getWorld(), loc1.getBlockX(), loc1.getBlockY(), loc1.getBlockZ());
		Location locfinal = new Location(p.getWorld(), loc2.getBlockX(), loc2.getBlockY(), loc2.getBlockZ());
		// Players who are not frozen return here, after the locations are built.
		if (!ModStaffVar.freezed.contains(p)){return;}
		
		// only block changes count as movement, looking around stays allowed
		if (!locprem.equals(locfinal)){
			p.sendMessage("§cVous ne pouvez pas vous déplacer");
			e.setCancelled(true);
		}
		
	}
		
	
	@EventHandler
	public static void onDamageEntityByEntity(EntityDamageByEntityEvent e){
		// Only direct attacks are handled here; arrows, explosions and every other cause go to
		// onDamageEntity.
		if (!e.getCause().equals(EntityDamageEvent.DamageCause.ENTITY_ATTACK)){return;}
		
		if (!(e.getEntity() instanceof Player )){return;}
			Player p = (Player) e.getEntity();
			
			
			if (ModStaffVar.freezed.contains(p)){
				if (e.getDamager() instanceof Player){
					Player p2 = (Player) e.getDamager();
					p2.sendMessage("§cVous ne pouvez pas attaquer ce joueur");
				}
				
				// Hits from non-player damagers are cancelled too, only without a message.
				e.setCancelled(true);
			}
		
	}
	
	@EventHandler
	public static void onDamageEntity(EntityDamageEvent e){
		// EntityDamageByEntityEvent is a subclass of EntityDamageEvent, so it also reaches this
		// handler; skipping ENTITY_ATTACK leaves that cause to onDamageEntityByEntity.
		if (e.getCause().equals(EntityDamageEvent.DamageCause.ENTITY_ATTACK)){return;}
		
		Player p;
		if ((e.getEntity() instanceof Player )){
			p = (Player) e.getEntity();
		}else{return;}
				
			
			if (ModStaffVar.freezed.contains(p)){
				e.setCancelled(true);
				return;
			}
		
	}
	
	
	@EventHandler
	public static void onCommandSend(PlayerCommandPreprocessEvent e){
		
		Player p = e.getPlayer();
		
		
		// Every command is blocked while frozen, including the staff and sanction commands.
		if (ModStaffVar.freezed.contains(p)){
			p.sendMessage("§cVous n'avez pas l'autorisation d'effectuer cette commande lorsque vous êtes freeze");
			e.setCancelled(true);
		}
		
	}
	
}
