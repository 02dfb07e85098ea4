/*
 * Checks that Itemcreator's three builders put the name, lore, enchantment levels, durability and
 * colour on the items they return.
 */
package obritro.programme.utils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.junit.Test;

public class ItemcreatorTest {

	@Test
	public void enchantedAndColouredItemsKeepNameLoreEnchantsAndColour() {
		Enchantment sharpness = new Enchantment("DAMAGE_ALL"), unbreaking = new Enchantment("DURABILITY");
		// createItemEnch splits the lore on commas, so "a,b" becomes two lines.
		ItemMeta ench = Itemcreator.createItemEnch(Material.IRON_SWORD, 0, 1, "§1A", "a,b", sharpness, 2).getItemMeta();
		assertEquals("§1A", ench.getDisplayName());
		assertEquals(Arrays.asList("a", "b"), ench.getLore());
		assertEquals(Integer.valueOf(2), ench.getEnchants().get(sharpness));

		ItemMeta ench2 = Itemcreator.createItemEnch2(Material.IRON_SWORD, 0, 1, "§1B", "a,b", sharpness, 1, unbreaking, 3).getItemMeta();
		// createItemEnch2 keeps "a,b" as a single lore line, and it applies both of its
		// enchantments.
		assertEquals(Arrays.asList("a,b"), ench2.getLore());
		assertEquals(Integer.valueOf(3), ench2.getEnchants().get(unbreaking));

		// The second argument, 2, becomes the durability. The colour 255,0,0 packs to 255 << 16,
		// which is 0xFF0000.
		ItemStack dyed = Itemcreator.createItemColor(Material.PAPER, 2, 1, "§1C", "c", unbreaking, 1, Color.fromRGB(255, 0, 0));
		assertEquals(2, dyed.getDurability());
		assertEquals(0xFF0000, ((LeatherArmorMeta) dyed.getItemMeta()).getColor().asRGB());
	}
}
