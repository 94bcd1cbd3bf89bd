/*
 * Checks the plug-in's failure answers: refusals, wrong arguments, offline names, console-only and
 * player-only forms, and bad config values. Each run call clears the log first, so assertEquals on
 * the whole log proves a line was the only output, where expect only proves it appeared. Lines
 * that begin with a slash come from the console, which passes every node check, and lines that
 * begin with a name come from that player. restart rewrites config.yml between two server starts
 * to reach the password and setting cases.
 */
package me.TordeLin.ChrystianSandu;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/** The refusals, wrong arguments and config cases that the jobs rest on. */
public class ErrorPathsTest extends ServerTest {
	/**
	 * One accepted form of each node-guarded command; manyhelp is tested apart because its refusal
	 * prints nothing.
	 */
	private static final String[] COMMANDS = { "manyheal", "manykill Alex", "manyteleport Alex", "manygm 1", "manyfly on",
			"manylevelup Alex", "manyban Alex", "manychat hi", "manyvanish on", "manyfireball", "manyclearinventory",
			"manylightning Alex", "manytime day", "manyweather clear", "manyad hi", "manyprofil", "manypm Alex hi",
			"manyreport Alex hi", "manyspawn", "manysetspawn", "manyrepair" };

	@Test
	public void everyCommandRefusesWithoutOpAllOrItsNode() {
		run("join Steve", "join Alex");
		for (String command : COMMANDS) {
			run("Steve /" + command);
			// Only the fly and level-up refusals lack the closing exclamation mark, so the
			// expected text is picked per command.
			String refusal = command.startsWith("manyfly") || command.startsWith("manylevelup") ? "[Steve] You haven`t permission" : "[Steve] You haven`t permission!";
			// The command is the assertion message, so a failure names the command that answered
			// wrongly.
			assertEquals(command, Arrays.asList(refusal), server.log);
		}
		run("Steve /manyhelp");
		assertEquals(0, server.log.size());
		// The kill is refused, then succeeds once the kill node is granted, within one run.
		run("Steve /manykill Alex", "perm Steve ManyAdministratorCommand.kill.use", "Steve /manykill Alex");
		expect("[Steve] You haven`t permission!", "[Steve] Alex was killed ");
		run("perm Alex ManyAdministratorCommand.all.use", "Alex /manylevelup Steve");
		expect("[Alex] Steve was levelUp ");
		// Op status alone is enough; setOp changes the player object directly, not through a line.
		server.getPlayer("Steve").setOp(true);
		run("Steve /manylevelup Alex");
		expect("[Steve] Alex was levelUp ");
	}

	@Test
	public void distinctNodes() {
		// The use nodes granted here are not the ones these four commands check, so each is
		// refused.
		run("join Steve", "join Alex", "join Bob", "perm Steve ManyAdministratorCommand.spawn.use", "perm Steve ManyAdministratorCommand.time.use",
				"perm Steve ManyAdministratorCommand.weather.use", "perm Steve ManyAdministratorCommand.profil.use");
		for (String command : new String[] { "manysetspawn", "manytime day", "manyweather storm", "manyprofil" }) {
			run("Steve /" + command);
			assertEquals(command, Arrays.asList("[Steve] You haven`t permission!"), server.log);
		}
		// setspawn, time and weather need their set nodes, and manyprofil needs the profile node,
		// spelled with an e.
		run("perm Steve ManyAdministratorCommand.spawn.set", "Steve /manysetspawn", "perm Steve ManyAdministratorCommand.time.set",
				"Steve /manytime day", "perm Steve ManyAdministratorCommand.weather.set", "Steve /manyweather storm",
				"perm Steve ManyAdministratorCommand.profile.use", "Steve /manyprofil");
		expect("[Steve] You set spawn location!", "[Steve] Now, is day!", "[Steve] Now, is a storm!", "[Steve] Name: Steve");
	}

	/** Runs each line and expects only the answer after it. */
	private void answers(String... linesAndAnswers) {
		// Lines and answers alternate, so an odd count throws ArrayIndexOutOfBoundsException at
		// the last line.
		for (int i = 0; i < linesAndAnswers.length; i += 2) {
			run(linesAndAnswers[i]);
			assertEquals(linesAndAnswers[i], Arrays.asList(linesAndAnswers[i + 1]), server.log);
		}
	}

	@Test
	public void wrongArguments() {
		run("join Steve", "perm Steve ManyAdministratorCommand.all.use");
		answers("/manyheal a b", "[console] Invalid arguments! /manyheal <name>",
				"/manykill", "[console] Invalid arguments!",
				"/manyteleport", "[console] Invalid arguments! (/manyteleport <player1> <player2>)",
				"/manygm", "[console] Invalid arguments! /manygm <player> <creative/survival>",
				"Steve /manygm 2", "[Steve] Invalid arguments! /manygm <player> <creative/survival>",
				"/manyfly", "[console] Invalid arguments! /manyfly <player> <on/offl>",
				"Steve /manyfly maybe", "[Steve] Invalid arguments! /manyfly <player> <on/offl>",
				"/manylevelup", "[console] Invalid arguments! /manylevelup <name>",
				"/manyban", "[console] Invalid arguments! /manyban <name> <reason>",
				"/manychat", "[console] Invalid arguments! /manychat <text>",
				"/manyvanish", "[console] Invalid arguments! /manyvanish (on/off)",
				"Steve /manyvanish maybe", "[Steve] Invalid arguments! /manyvanish (on/off)",
				"/manyvanish Steve maybe", "[console] Invalid arguments! /manyvanish (name) (on/off)",
				"/manyclearinventory a b", "[console] Invalid arguments!",
				"/manylightning", "[console] Invalid command! /manylightning (playername)",
				"/manytime noon", "[console] Invalid arguments! (day/night)",
				"/manyweather rain", "[console] Invalid arguments! (clear/storm)",
				"/manyad", "[console] Invalid arguments! (a long message)",
				"/manyprofil a b", "[console] Invalid arguments! /manyprofil (name)",
				"/manypm Steve", "[console] Invalid arguments! /manypm (name) (text)",
				"/manyreport Steve", "[console] Invalid arguments! /manyreport (name) (reason)",
				"/manyspawn a b", "[console] Invalid arguments! /spawn or /spawn (name)",
				"Steve /manyrepair now", "[Steve] Invalid arguments!");
	}

	@Test
	public void nameNotOnline() {
		run("join Steve", "perm Steve ManyAdministratorCommand.all.use");
		// Bob never joins, so each command naming him gets an offline answer, worded per command.
		answers("/manyheal Bob", "[console] Bob is no online!",
				"/manykill Bob", "[console] Bob is no online!",
				"Steve /manyteleport Bob", "[Steve] Bob is no online!",
				"/manyteleport Bob Steve", "[console] Bob is no online!",
				"/manyteleport Steve Bob", "[console] Bob is no online!",
				"/manygm Bob 1", "[console] Bob is no online!",
				"/manyfly Bob on", "[console] Bob is no online!",
				"/manylevelup Bob", "[console] Bob is no online!",
				"/manyvanish Bob on", "[console] Player Bob is no online!",
				"/manyclearinventory Bob", "[console] Bob is no online!",
				"/manylightning Bob", "[console] Bob is no online!",
				"/manyprofil Bob", "[console] This player is no online!",
				"/manypm Bob hi", "[console] This player isn`t online!",
				"/manyreport Bob hi", "[console] Bob is no online!",
				"/manyspawn Bob", "[console] Player is not online!");
	}

	@Test
	public void consoleAndPlayerOnlyForms() {
		run("join Steve", "join Alex", "perm Steve ManyAdministratorCommand.all.use");
		answers("/manyhelp", "[console] You cann`t use this command! (console)",
				"/manyheal", "[console] You cann`t help yourself (console)",
				"/manyteleport Steve", "[console] You cann`t do this (console)",
				"/manygm 1", "[console] You cann`t do this (console)!",
				"/manyfly on", "[console] You cann`t do this console!",
				"/manyvanish on", "[console] You cann`t do this (console)!",
				"Steve /manyvanish Alex on", "[Steve] You cann`t vanish other players! (only console can)",
				"/manyfireball", "[console] You can`t do this (console)!",
				"/manyclearinventory", "[console] You cann`t do this (console)!",
				"/manyspawn", "[console] You cann`t do this console!",
				"/manysetspawn", "[console] You cann`t do this (console)!",
				"/manyrepair", "[console] You cann`t do this (console)!");
	}

	@Test
	public void passwordOpRefusals() throws Exception {
		run("join Steve");
		server.getPlayer("Steve").setOp(true);
		// With the default Op-password: false written at the first start, even an operator gets
		// only the usage line.
		answers("Steve /op secret Steve", "[Steve] /op (password) (name)");
		restart("Op-password: secret");
		// The new server has no players; Steve rejoins without op or nodes, so his correct
		// password is refused.
		run("join Steve", "join Alex");
		answers("/op wrong Steve", "[console] Password is no correct! ",
				"/op secret Bob", "[console] Bob is not online!",
				"/op secret", "[console] Insert a password! /op (password) (name)",
				"Steve /op secret Alex", "[Steve] You haven`t permission!");
	}

	@Test
	public void configValuesNotTrueOrFalseAreResetToTrue() throws Exception {
		// SnakeYAML reads maybe as a string and 5 as a number, neither true nor false, so both are
		// logged and rewritten as true; Op-password: false gives no error.
		restart("Notify-killed: maybe", "Welcome-message: 5", "Op-password: false");
		expect("[INFO] [ManyAdministratorCommand] A error! Atention! Please you only true / false at Notify-killed!...",
				"[INFO] [ManyAdministratorCommand] A error! Atention! Please you only true / false at Welcome-message!...");
		assertEquals(Arrays.asList("Notify-killed: true", "Welcome-message: true", "Op-password: false"), Files.readAllLines(configFile().toPath()));
		run("join Steve");
		expect("[Steve] Welcome: Steve");
	}

	@Test
	public void killNoticeOnlyWhenOnAndByAPlayer() throws Exception {
		// A console kill gives no death notice, since no player killed Steve.
		run("join Steve", "/manykill Steve");
		assertEquals(0, server.log.stream().filter(line -> line.contains("was killed by")).count());
		// SnakeYAML reads FALSE as the boolean false, so getString returns false and notices are
		// off.
		restart("Notify-killed: FALSE");
		run("join Steve", "join Alex", "attack Alex Steve");
		expect("* Steve: health 0.0");
		assertEquals(0, server.log.stream().filter(line -> line.contains("was killed by")).count());
	}

	@Test
	public void welcomeMessageFalseKeepsTheServersJoinMessage() throws Exception {
		restart("Welcome-message: false");
		// The server adds Steve before the join event, so he sees its own join line, and removes
		// him before the quit event, so only the console sees the quit line that PlayerQuit still
		// rewrites.
		run("join Steve", "quit Steve");
		assertEquals(Arrays.asList("[Steve] Steve joined the game", "[console] Steve joined the game", "[console] Steve left the server!"), server.log);
	}
}
