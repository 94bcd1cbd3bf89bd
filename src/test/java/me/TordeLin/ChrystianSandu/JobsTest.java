/*
 * Runs each job of the plug-in once with good input and looks for its answers and its recorded
 * changes in the log. Lines starting with a star record a change the server made, such as a health
 * value or a teleport target, and the others are messages with their receiver in brackets. expect
 * only checks that each line is present, so extra output does not fail a test, and expectNone
 * checks that a line never reached a player.
 */
package me.TordeLin.ChrystianSandu;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/** One test for each job of the plug-in, on good input. */
public class JobsTest extends ServerTest {
	/**
	 * Grants every command at once, for tests that are not about nodes.
	 */
	private static final String ALL = "ManyAdministratorCommand.all.use";

	@Test
	public void enableWritesConfigAndDisableLogs() throws Exception {
		// The log still holds what start printed, since no run has cleared it yet.
		expect("[INFO] [ManyAdministratorCommand] ChrystianSandu Plugin is now Enable ||| ManyAdministratorCommand");
		// No config.yml existed, so enabling wrote the defaults out in block style.
		assertEquals(Arrays.asList("Notify-killed: true", "Welcome-message: true", "Op-password: false"), Files.readAllLines(configFile().toPath()));
		run("stop");
		expect("[INFO] [ManyAdministratorCommand] ChrystianSandu Plugin is now Disable ||| ManyAdministratorCommand");
	}

	@Test
	public void passwordOp() throws Exception {
		restart("Op-password: secret");
		// getPlayer ignores case, so steve finds Steve, while the console answer echoes the name
		// as typed.
		run("join Steve", "/op secret steve");
		expect("* Steve: op true", "[Steve] You are now an operator!", "[console] Now, steve is an operator!");
	}

	@Test
	public void help() {
		run("join Steve", "perm Steve ManyAdministratorCommand.help.use", "Steve /manyhelp");
		expect("[Steve] Help:", "[Steve] /manyreport - report a player", "[Steve] This plugin was created by ExampleAuthor");
	}

	@Test
	public void heal() {
		run("join Steve", "perm Steve ManyAdministratorCommand.heal.use", "Steve /manyheal");
		expect("* Steve: health 20.0", "* Steve: food 20", "[Steve] You healed yourself!");
		run("/manyheal steve");
		expect("* Steve: health 20.0", "* Steve: food 20", "[Steve] You have been healed by console", "[console] Steve was healed! ");
	}

	@Test
	public void kill() {
		// The console passes every node check, so no perm line is needed.
		run("join Steve", "/manykill Steve");
		expect("* Steve: health 0.0", "[Steve] You have been killed by console", "[console] Steve was killed ");
	}

	@Test
	public void teleport() {
		run("join Steve", "join Alex", "perm Steve " + ALL, "move Alex 10 70 10", "Steve /manyteleport Alex");
		expect("* Steve: at world 10.0 70.0 10.0", "[Steve] You are now teleported at player: Alex");
		run("move Steve 1 2 3", "/manyteleport Alex Steve");
		expect("* Alex: at world 1.0 2.0 3.0", "[Alex] You was teleported at Steve", "[Steve] Alex was teleported to you!", "[console] Alex was teleported at Steve");
	}

	@Test
	public void gameMode() {
		// creative is given as a word here and survival as 0 below.
		run("join Steve", "perm Steve " + ALL, "Steve /manygm creative");
		expect("* Steve: game mode CREATIVE", "[Steve] Your game mode is now: CREATIVE");
		run("/manygm Steve 0");
		expect("* Steve: game mode SURVIVAL", "[Steve] Your game mode is now: SURVIVAL");
	}

	@Test
	public void fly() {
		run("join Steve", "perm Steve " + ALL, "Steve /manyfly on");
		expect("* Steve: allow flight true", "* Steve: flying true", "[Steve] You can FLY");
		run("/manyfly Steve off");
		expect("* Steve: allow flight false", "* Steve: flying false", "[Steve] You cann`t FLY");
	}

	@Test
	public void levelUp() {
		run("join Steve", "/manylevelup Steve");
		expect("* Steve: level 100", "[Steve] You was promote (level) by console", "[console] Steve was levelUp ");
	}

	@Test
	public void banCarriesTheReasonAndKeepsTheNameOut() {
		run("join Steve", "join Alex", "perm Steve ManyAdministratorCommand.ban.use", "Steve /manyban Alex griefing");
		expect("* Alex: banned true", "* Alex: kicked: [BANNED]: You was banned by Steve \n griefing ",
				"[Steve] [!]: Player: Alex was banned by Steve \ngriefing ", "[Steve] Alex is now punished by you");
		// The server stores banned names in lower case and lowercases joining names, so alex is
		// refused although the ban named Alex.
		run("join alex");
		expect("* alex: refused, banned");
	}

	@Test
	public void staffChat() {
		run("join Steve", "join Alex", "join Bob", "perm Steve " + ALL, "perm Alex ManyAdministratorCommand.chat.use", "Steve /manychat hi all");
		expect("[Steve] [ManyChat: > Steve]: hi all ", "[Alex] [ManyChat: > Steve]: hi all ");
		// Bob has no chat node, so the staff chat skips him.
		expectNone("[Bob] [ManyChat: > Steve]: hi all ");
	}

	@Test
	public void vanish() {
		run("join Steve", "perm Steve " + ALL, "Steve /manyvanish on");
		expect("* Steve: effect INVISIBILITY 2000000 ticks, amplifier 0", "[Steve] Vanish mode is on!");
		run("/manyvanish Steve off");
		expect("* Steve: effect INVISIBILITY removed true", "[Steve] Vanish mode is off!", "[console] Now player Steve have vanish mode off");
	}

	@Test
	public void fireball() {
		run("join Steve", "perm Steve " + ALL, "Steve /manyfireball");
		// Steve joined at the world spawn, 0 64 0, so the fireball starts there.
		expect("* Steve: launches a fireball from world 0.0 64.0 0.0");
	}

	@Test
	public void clearInventory() {
		run("join Steve", "hold Steve DIAMOND_SWORD 0", "/manyclearinventory Steve");
		expect("* Steve: inventory cleared", "* Steve: armour [null, null, null, null]", "[Steve] Your inventory have been cleared by console");
		// The item in hand is AIR after clearing, not the diamond sword held before.
		assertEquals("AIR", server.getPlayer("Steve").getItemInHand().toString());
	}

	@Test
	public void lightning() {
		run("join Steve", "move Steve 5 64 5", "/manylightning Steve");
		expect("* world: lightning at world 5.0 64.0 5.0", "[console] You hurt him! Steve was hit by lightning!");
		// The six-word move puts Steve in the nether, and the strike follows him to that world.
		run("move Steve 1 32 1 world_nether", "/manylightning Steve");
		expect("* world_nether: lightning at world_nether 1.0 32.0 1.0");
	}

	@Test
	public void time() {
		run("/manytime night");
		expect("* world: time 16000", "[console] Now, is night!");
		run("/manytime day");
		expect("* world: time 2000", "[console] Now, is day!");
	}

	@Test
	public void weather() {
		run("/manyweather storm");
		expect("* world: storm true", "[console] Now, is a storm!");
		run("/manyweather clear");
		expect("* world: storm false", "[console] Now, is a clear sky!");
	}

	@Test
	public void broadcast() {
		run("join Steve", "/manyad hello world");
		expect("[Steve] [ManyAD]: hello world ", "[console] [ManyAD]: hello world ");
	}

	@Test
	public void profile() {
		run("/manyprofil");
		// The console's profile prints the server's fixed name, address and limits.
		expect("[console] Name: Stand-in Server", "[console] Motd: A stand-in Bukkit server", "[console] Ip: 127.0.0.1",
				"[console] Maximum online players: 20", "[console] World: || Neather: true END: true", "[console] Bukkit version: stand-in (MC: 1.7.2)");
		run("join Steve", "perm Steve " + ALL, "Steve /manyprofil");
		// Steve has nodes but no op, so his profile says he is not an operator.
		expect("[Steve] Name: Steve", "[Steve] Your IP is: /127.0.0.1:25565", "[Steve] Your gamemode: SURVIVAL", "[Steve] Your are not an operator");
	}

	@Test
	public void privateMessage() {
		run("join Steve", "/manypm Steve hi there");
		expect("[Steve] [ManyPM > CONSOLE]: hi there ");
	}

	@Test
	public void report() {
		run("join Steve", "join Alex", "join Bob", "join Carl", "perm Steve ManyAdministratorCommand.report.use",
				"perm Bob ManyAdministratorCommand.report.read");
		// Alex has op and Bob the read node, and both get the report; Steve, the reporter, and
		// Carl, the reported player, have neither op nor the read node and get nothing.
		server.getPlayer("Alex").setOp(true);
		run("Steve /manyreport Carl griefed base");
		String report = "[ManyReport:]: Player: Steve have reported player Carl for griefed base ";
		expect("[Alex] " + report, "[Bob] " + report);
		expectNone("[Steve] " + report, "[Carl] " + report);
	}

	@Test
	public void spawn() {
		run("join Steve", "move Steve 100 70 100", "/manyspawn Steve");
		expect("* Steve: at world 0.0 64.0 0.0", "[Steve] You was teleported at spawn!");
	}

	@Test
	public void setSpawn() {
		// The spawn lands on whole blocks, floored rather than truncated: 3.5 gives 3 and -3.7
		// gives -4, and /manyspawn then puts Steve at 3.0 70.0 -4.0.
		run("join Steve", "perm Steve " + ALL, "move Steve 3.5 70 -3.7", "Steve /manysetspawn", "Steve /manyspawn");
		expect("* world: spawn world 3.0 70.0 -4.0", "[Steve] You set spawn location!", "* Steve: at world 3.0 70.0 -4.0");
	}

	@Test
	public void repair() {
		// A durability of 30 is reset to 0.
		run("join Steve", "perm Steve " + ALL, "hold Steve DIAMOND_SWORD 30", "Steve /manyrepair");
		expect("* DIAMOND_SWORD: durability 0", "[Steve] Your item has been repaired.");
	}

	@Test
	public void killNotice() {
		run("join Steve", "join Alex", "hold Alex DIAMOND_SWORD 0", "attack Alex Steve");
		// Alex kills Steve while holding a diamond sword, so the notice names the weapon's type.
		expect("* Steve: health 0.0", "[console] Steve was killed by Alex using DIAMOND_SWORD", "[Steve] Steve was killed by Alex using DIAMOND_SWORD");
	}

	@Test
	public void joinWelcome() {
		run("join Steve");
		expect("[Steve] Welcome: Steve", "[Steve] Use /manyhelp to see al ManyAdminstratorCommands!", "[Steve] Heal: 20.0 || Food: 20",
				"[console] Steve is now online!");
	}

	@Test
	public void quitMessage() {
		// Steve has left before the message goes out, so Alex and the console get it.
		run("join Steve", "join Alex", "quit Steve");
		expect("[Alex] Steve left the server!", "[console] Steve left the server!");
	}
}
