package obritro.programme.modst;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ModStaffVar {

	//Liste joueurs en staff mod
	public static ArrayList<Player> staffMod = new ArrayList<Player>();

	//Liste joueurs freezed
	public static ArrayList<Player> freezed = new ArrayList<Player>();
	
	//Sauvegarde l'inventaire des joueurs qui ont activé avec une map (savoir à qui est l'inv)
	public static HashMap<Player, ItemStack[]> saveInv = new HashMap< Player, ItemStack[]>();
}
