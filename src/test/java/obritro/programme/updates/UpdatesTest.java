/*
 * Runs Updates against a local HTTP server. A path ending in /raw/master/SS-Obritro.jar returns
 * JAR, and any other path returns the version field plus a newline. The staffgui.updates property
 * points Updates at this server. Updates.out is moved to a temp directory before each test and put
 * back after it.
 */
package obritro.programme.updates;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class UpdatesTest {
	private static final byte[] JAR = "the new plug-in".getBytes(StandardCharsets.UTF_8);
	/**
	 * Saved so that stop can restore the static field each test overwrites.
	 */
	private final File previousOut = Updates.out;
	private HttpServer server;
	/**
	 * Read by the handler at request time, so each test sets it before calling Updates.
	 */
	private String version;

	// The update server: the version file holds this.version, the jar is JAR.
	@Before
	public void serve() throws Exception {
		// Port 0 lets the system choose a free port, read back below through getAddress.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/staffgui/", exchange -> {
			byte[] body = exchange.getRequestURI().getPath().endsWith("/raw/master/SS-Obritro.jar") ? JAR
					: (version + "\n").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.setProperty("staffgui.updates", "http://127.0.0.1:" + server.getAddress().getPort() + "/staffgui");
		Updates.out = new File(Files.createTempDirectory("updates").toFile(), "SS-Obritro.jar");
	}

	@After
	public void stop() {
		server.stop(0);
		Updates.out = previousOut;
	}

	@Test
	public void listedVersionDownloadsNothing() throws Exception {
		version = "1.0.0";
		assertFalse(Updates.needUpdate("1.0.0"));
		new Updates("1.0.0").check();
		// A listed version matching the current one must leave no file behind.
		assertFalse(Updates.out.exists());
	}

	@Test
	public void newVersionDownloadsTheJar() throws Exception {
		version = "1.0.1";
		assertTrue(Updates.needUpdate("1.0.0"));
		new Updates("1.0.0").check();
		// The download may finish after check returns, so the test polls up to 100 times at 50 ms,
		// 5 seconds in all, until the file reaches JAR's length.
		for (int i = 0; i < 100 && Updates.out.length() < JAR.length; i++) {
			Thread.sleep(50);
		}
		assertArrayEquals(JAR, Files.readAllBytes(Updates.out.toPath()));
	}

	@Test
	public void unreachableServerMeansNoUpdate() {
		// With the server stopped the connection fails, and needUpdate must then answer false
		// rather than throw.
		server.stop(0);
		assertFalse(Updates.needUpdate("1.0.0"));
	}
}
