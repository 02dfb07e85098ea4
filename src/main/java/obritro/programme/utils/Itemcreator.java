/*
 * Static helpers that build named items with optional lore, enchantments or leather colour. Each
 * one takes a material, a data value cast to short, an amount and a display name, sets them on the
 * item's meta and writes the meta back to the item.
 */
package obritro.programme.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class Itemcreator{

	public static ItemStack createItem(Material m, int subid, int ammount, String name, ArrayList<String> lore){
		ItemStack is = new ItemStack(m, ammount, (short)subid);
		ItemMeta meta = is.getItemMeta();
		meta.setDisplayName(name);

		// The list is set as given, with no splitting.
		meta.setLore(lore);

		is.setItemMeta(meta);

		return is;
	}

	public static ItemStack createItemLore(Material m, int subid, int ammount, String name, String lore){
		ItemStack is = new ItemStack(m, ammount, (short)subid);
		ItemMeta meta = is.getItemMeta();
		meta.setDisplayName(name);
		List<String> l;

		if (lore != null){
			l = new ArrayList<String>();
			// Each newline starts a new lore line, so "a\nb" gives two lines.
			for (String s2 : lore.split("\n"))
				l.add(s2);

			meta.setLore(l);
		}

		is.setItemMeta(meta);
		return is;
	}
	
	
	
	public static ItemStack createItemEnch(Material m, int subid, int ammount, String name, String lore, Enchantment e, int lvl){
		ItemStack is = new ItemStack(m, ammount, (short)subid);
		ItemMeta meta = is.getItemMeta();
		meta.setDisplayName(name);
		List<String> l;

		if (lore != null){
			l = new ArrayList<String>();
			// Unlike createItemLore, this variant splits lore on commas.
			for (String s2 : lore.split(","))
				l.add(s2);

			meta.setLore(l);
		}
		
		// Passing true lets the level exceed the enchantment's normal maximum.
		meta.addEnchant(e, lvl, true);

		is.setItemMeta(meta);
		return is;
	}
	
	public static ItemStack createItemEnch2(Material m, int subid, int ammount, String name, String lore, Enchantment e, int lvl, Enchantment e2, int lvl2){
		ItemStack is = new ItemStack(m, ammount, (short)subid);
		ItemMeta meta = is.getItemMeta();
		meta.setDisplayName(name);
		List<String> l;

		if (lore != null){
			l = new ArrayList<String>();
			// The whole lore string becomes a single line.
			l.add(lore);

			meta.setLore(l);
		}
		
		meta.addEnchant(e, lvl, true);
		meta.addEnchant(e2, lvl2, true);

		is.setItemMeta(meta);
		return is;
	}
	
	public static ItemStack createItemColor(Material m, int subid, int ammount, String name, String lore, Enchantment e, int lvl, Color color){
		ItemStack is = new ItemStack(m, ammount, (short)subid);
		// The cast needs a leather armour material; any other meta type throws ClassCastException.
		LeatherArmorMeta meta = (LeatherArmorMeta)is.getItemMeta();
		meta.setDisplayName(name);
		List<String> l;

		if (lore != null){
			l = new ArrayList<String>();
			l.add(lore);

			meta.setLore(l);
		}
		
		meta.addEnchant(e, lvl, true);
		meta.setColor(color);

		is.setItemMeta(meta);
		return is;
	}
}
