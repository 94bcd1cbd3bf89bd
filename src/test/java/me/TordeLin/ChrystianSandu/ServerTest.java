package me.TordeLin.ChrystianSandu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the stand-in server with the plug-in built in target/classes, loaded by its plugin.yml, and
 * drives it with console lines.
 */
public abstract class ServerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected Server server;

	@Before
	public void start() throws Exception {
		server = new Server(folder.getRoot());
		server.load(new File("target/classes"));
	}

	/** Stops the server, writes these lines as its config.yml and starts it again. */
	protected void restart(String... config) throws Exception {
		run("stop");
		Files.write(configFile().toPath(), Arrays.asList(config));
		start();
	}

	protected File configFile() {
		return new File(folder.getRoot(), "plugins/ManyAdministratorCommand/config.yml");
	}

	/** Runs console lines; the log then holds only what they printed. */
	protected void run(String... lines) {
		server.log.clear();
		for (String line : lines) {
			server.line(line);
		}
	}

	protected void expect(String... lines) {
		for (String line : lines) {
			assertTrue("missing: " + line + " in " + server.log, server.log.contains(line));
		}
	}

	protected void expectNone(String... lines) {
		for (String line : lines) {
			assertFalse("unexpected: " + line + " in " + server.log, server.log.contains(line));
		}
	}
}
