/*
 * Feeds scripted console lines to the stub server's main with a chosen set of permissions,
 * captures standard output, and checks it against an ordered pattern of expected fragments.
 */
package com.allenex.infinitydispensers;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.junit.Test;

public class InfinityDispensersTest {

	private void assertPrints(String expected, String lines, String... permissions) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// This must come before main, which reads its lines from System.in until the input runs
		// out.
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed));
		Bukkit.main(permissions);
		System.setOut(out);
		// The (?s) flag lets .* cross newlines, so the fragments must appear in order between the
		// enabling line and a final Disabling.
		assertTrue(printed.toString(), printed.toString().matches("(?s)InfinityDispensers Enabling.*" + expected + ".*Disabling\\s*"));
	}

	@Test
	public void withoutPermissions() throws Exception {
		// The last line, id, has no slash, so main runs it with the console printer as sender
		// rather than the player.
		assertPrints("Commands.*Commands.*Unknown command.*0 arrows.*consoles can't do this", "/id\n/id help\n/id wand\nleft\ndispense\nid\n");
	}

	@Test
	public void withPermissions() throws Exception {
		assertPrints("created.*1 arrows.*removed.*0 arrows", "/id wand\nleft\ndispense\nright\ndispense\n", "id.wand", "id.create", "id.remove");
	}
}
