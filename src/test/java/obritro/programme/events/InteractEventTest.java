/*
 * Checks the freeze handlers by typing console lines. Alice turns on staff mode with /mod and
 * holds hotbar slot 1, and her right-click on a player then toggles his freeze. While frozen, that
 * player may not change block or run commands, cannot be hit, and takes no fall damage.
 */
package obritro.programme.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import standin.Console;

public class InteractEventTest {

	@Test
	public void freezeItemTogglesTheFreeze() throws Exception {
		Console.start("Alice Bob", "op Alice", "Alice /mod", "Alice hold 1");
		String out = Console.type("Alice rightclick Bob");
		assertEquals("[Bob] §cVous avez été freeze\n[Alice] §6Vous avezzzz freeze le joueur §aBob\n", out);
		// The move after the unfreeze prints nothing, so the movement lock is gone.
		out = Console.type("Alice rightclick Bob", "Bob move 2 0 0");
		assertEquals("[Bob] §cVous avez été UnFreeze\n[Alice] §6Vous avezzzzz unfreeze le joueur §aBob\n", out);
	}

	@Test
	public void frozenPlayerStaysInHisBlockWithoutCommandsOrDamage() throws Exception {
		Console.start("Alice Bob", "op Alice", "Alice /mod", "Alice hold 1", "Alice rightclick Bob");
		// A 2-block move is refused with a message, and the output expects "cancelled".
		assertEquals("[Bob] §cVous ne pouvez pas vous déplacer\ncancelled\n", Console.type("Bob move 2 0 0"));
		// The test expects a 0.2 step to stay in the same block, and it passes silently.
		assertEquals("", Console.type("Bob move 0.2 0 0"));
		// A command typed by the frozen player is refused with a message ending in "lorsque vous
		// êtes freeze".
		assertTrue(Console.type("Bob /sct Alice").endsWith("lorsque vous êtes freeze\ncancelled\n"));
		assertEquals("[Alice] §cVous ne pouvez pas attaquer ce joueur\ncancelled\n", Console.type("Alice hit Bob"));
		assertEquals("cancelled\n", Console.type("Bob fall"));
	}

	@Test
	public void withoutStaffModeOrFreezeHeldNobodyIsHeldBack() throws Exception {
		Console.start("Alice Bob", "op Alice");
		// The first right-click comes before /mod, and the second comes without slot 1 held.
		// Neither freezes Bob, so his move, the hit and his fall all go through untouched.
		String out = Console.type("Alice rightclick Bob", "Alice /mod", "Alice rightclick Bob",
				"Bob move 2 0 0", "Alice hit Bob", "Bob fall");
		assertEquals("", out);
	}
}
