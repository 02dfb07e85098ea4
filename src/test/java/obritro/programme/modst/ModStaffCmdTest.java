/*
 * Checks that /mod toggles staff mode. Turning it on replaces the inventory with the freeze item
 * in slot 1 and allows flight. Turning it off restores the earlier items and forbids flight. Only
 * an op or a holder of staff.mod may use it.
 */
package obritro.programme.modst;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import standin.Console;

public class ModStaffCmdTest {

	@Test
	public void staffModeSwapsTheInventoryForFreezeAndFlight() throws Exception {
		String on = Console.start("Alice Bob", "op Alice", "give Alice PAPER", "Alice /mod", "Alice look");
		assertTrue(on, on.contains("inventory, held slot 0\n 1 IRON_FENCE 0 §6Freeze [Permet de freeze , un joueur lui cliquant dessus]\nmay fly: true\n"));
		String off = Console.type("Alice /mod", "Alice look");
		// The PAPER given before /mod is back in slot 0 after the second /mod, so the inventory
		// was saved and restored.
		assertTrue(off, off.endsWith("inventory, held slot 0\n 0 PAPER 0 null null\nmay fly: false\n"));
	}

	@Test
	public void refusesAPlayerWhoIsNotOp() throws Exception {
		String out = Console.start("Alice Bob", "Bob /mod", "Bob look");
		assertTrue(out, out.contains("[Bob] §cVous n'avez pas la permission\n"));
		// Neither the freeze item nor flight may appear for the refused player.
		assertFalse(out, out.contains("IRON_FENCE") || out.contains("may fly: true"));
	}

	@Test
	public void acceptsAStaffMemberWithThePermissionWhoIsNotOp() throws Exception {
		String out = Console.start("Alice Bob", "perm Bob staff.mod", "Bob /mod", "Bob look");
		assertTrue(out, out.contains(" 1 IRON_FENCE 0 §6Freeze ") && out.contains("may fly: true"));
	}
}
