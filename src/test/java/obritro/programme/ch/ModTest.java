/*
 * Runs the plug-in in two console sessions. One has LiteBans present, and the plug-in stays
 * enabled. The other passes --without-litebans, and the plug-in warns and disables itself.
 */
package obritro.programme.ch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import standin.Console;

public class ModTest {

	@Test
	public void startsWithLiteBans() throws Exception {
		String out = Console.start("Alice Bob", "op Alice", "Alice /sct");
		assertFalse(out, out.contains("Disabling SS-Obritro"));
		// A bare /sct still answers with its usage line, which shows the command is live while
		// enabled.
		assertTrue(out, out.contains("[Alice] §cUtilisez : /sct <pseudo>"));
	}

	@Test
	public void disablesItselfWithoutLiteBans() throws Exception {
		String out = Console.start("--without-litebans Alice Bob", "op Alice", "Alice /sct Bob", "Alice look");
		assertTrue(out, out.contains("Le plugin LiteBan n'est pas présent"));
		assertTrue(out, out.contains("Disabling SS-Obritro"));
		// After the disable, /sct Bob opens nothing, so Alice ends with no menu.
		assertTrue(out, out.contains("Alice has no menu open"));
	}
}
