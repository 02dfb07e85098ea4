package standin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;

// Starts the stand-in server as its start command does, and types console lines into it.
public class Console {

	// Starts the server with these arguments and lines; returns all it printed.
	public static String start(String args, String... lines) throws Exception {
		// no test reaches the update server's fixed address; nothing listens on this port
		System.setProperty("staffgui.updates", "http://127.0.0.1:1/staffgui");
		InputStream in = System.in;
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
		try {
			return capture(() -> ServerMain.main(args.split(" ")));
		} finally {
			System.setIn(in);
		}
	}

	// Types more lines into the server that start left running.
	public static String type(String... lines) throws Exception {
		return capture(() -> {
			for (String line : lines) {
				ServerMain.run(Bukkit.getServer(), line);
			}
		});
	}

	interface Run {
		void run() throws Exception;
	}

	private static String capture(Run run) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream out = System.out, err = System.err;
		PrintStream both = new PrintStream(bytes, true, "UTF-8");
		System.setOut(both);
		System.setErr(both);
		try {
			run.run();
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return bytes.toString("UTF-8");
	}
}
