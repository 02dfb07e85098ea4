/*
 * Clicks through the sanctions menu that /sct opens, and checks the LiteBans command each reason
 * dispatches in Alice's name. The menu helper starts a fresh server, opens Bob's menu by the
 * prefix "bo", then types the given clicks and returns only their output. Slots 11, 13 and 15 open
 * the mute, ban and kick submenus. Slot 22 goes back from a submenu and closes the main menu.
 */
package obritro.programme.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.junit.Test;

import standin.Console;

public class SanctionGuiEventTest {

	// Alice, an operator, has the sanctions menu of Bob open, named by a prefix.
	private static String menu(String... clicks) throws Exception {
		// Start prints the opening of the menu, but only the output of the clicks is returned for
		// the assertions.
		Console.start("Alice Bob", "op Alice", "Alice /sct bo");
		return Console.type(clicks);
	}

	@Test
	public void muteReasonDispatchesTempmute() throws Exception {
		String out = menu("Alice click 11", "Alice look", "Alice click 10");
		assertTrue(out, out.contains("menu §6Mute - Bob\n"));
		// The mute submenu also carries a PAPER reason in slot 16.
		assertTrue(out, out.contains(" 16 PAPER 0 Demande de give []\n"));
		assertTrue(out, out.contains("[LiteBans] Alice: tempmute Bob 1H Insulte\n"));
	}

	@Test
	public void banReasonsDispatchTempbanAndOnePermanentBan() throws Exception {
		// In the ban submenu, slot 12 is a 15-day tempban and slot 16 is a permanent ban.
		String out = menu("Alice click 13", "Alice click 12", "Alice click 16");
		assertTrue(out, out.contains("[LiteBans] Alice: tempban Bob 15d X-Ray\n"));
		assertTrue(out, out.contains("[LiteBans] Alice: ban Bob Contournement de banissement\n"));
	}

	@Test
	public void kickReasonDispatchesKick() throws Exception {
		String out = menu("Alice click 15", "Alice click 11");
		assertTrue(out, out.contains("[LiteBans] Alice: kick Bob Spam Delete Faction\n"));
	}

	@Test
	public void backRebuildsTheMainMenuAndQuitClosesIt() throws Exception {
		// The first click on 22, inside the ban submenu, rebuilds the main menu rather than
		// closing it.
		String out = menu("Alice click 13", "Alice click 22", "Alice look");
		assertTrue(out, out.contains("menu §6Sanctions - Bob\n 0 STAINED_GLASS_PANE 3 §5 []\n"));
		assertTrue(out, out.contains(" 13 DIAMOND_SWORD 0 §1Ban [§cPermet de ban]\n"));
		out = Console.type("Alice click 22", "Alice look");
		assertTrue(out, out.startsWith("cancelled\nAlice has no menu open\n"));
	}

	@Test
	public void backgroundPaneClickIsOnlyCancelled() throws Exception {
		// A click on a background pane is cancelled and prints nothing else.
		assertEquals("cancelled\n", menu("Alice click 0"));
	}

	@Test
	public void clickAfterTheTargetLeftDispatchesNothing() throws Exception {
		menu("Alice click 11");
		// Removing Bob from the online list makes getPlayer("Bob") return null, so the later mute
		// click only warns Alice.
		Bukkit.getServer().getOnlinePlayers().remove(Bukkit.getPlayer("Bob"));
		assertEquals("[Alice] §cCe joueur n'est pas connecté\ncancelled\n", Console.type("Alice click 10"));
	}
}
