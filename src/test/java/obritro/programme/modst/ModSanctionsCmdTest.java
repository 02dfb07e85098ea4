/*
 * Checks that /sct with a name prefix opens a "Sanctions - <name>" menu. The menu has mute, ban
 * and kick swords in slots 11, 13 and 15 and a quit pane in slot 22.
 */
package obritro.programme.modst;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import standin.Console;

public class ModSanctionsCmdTest {

	@Test
	public void opensTheSanctionsMenuOfTheNamedPlayer() throws Exception {
		// "bo" matches Bob by prefix, case ignored.
		String out = Console.start("Alice Bob", "op Alice", "Alice /sct bo", "Alice look");
		assertTrue(out, out.contains("menu §6Sanctions - Bob\n"));
		assertTrue(out, out.contains(" 11 IRON_SWORD 0 §1Mute [§cPermet de mute]\n"));
		assertTrue(out, out.contains(" 13 DIAMOND_SWORD 0 §1Ban [§cPermet de ban]\n"));
		assertTrue(out, out.contains(" 15 GOLD_SWORD 0 §1Kick [§cPermet de kick]\n"));
		assertTrue(out, out.contains(" 22 STAINED_GLASS_PANE 14 §4§lQuitter []\n"));
	}

	@Test
	public void refusesWithoutPermissionArgumentOrOnlineTarget() throws Exception {
		// Three refusals are checked in one session: Bob, who is not op, lacks permission; /sct
		// without a name gets the usage line; and "Nobody" is not online.
		String out = Console.start("Alice Bob", "op Alice", "Bob /sct Alice", "Alice /sct", "Alice /sct Nobody");
		assertTrue(out, out.contains("[Bob] §cVous n'avez pas la permission\n"));
		assertTrue(out, out.contains("[Alice] §cUtilisez : /sct <pseudo>\n"));
		assertTrue(out, out.contains("[Alice] §cCe joueur n'est actuellement pas connecté\n"));
	}
}
