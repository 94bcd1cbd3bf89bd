/* Stand-in for the Bukkit API (1.7.2 era), written from the plug-in's calls alone: not the real Bukkit. */
package org.bukkit;

import java.util.List;

public final class Bukkit {
	private static Server server;

	public static Server getServer() { return server; }

	static void setServer(Server running) { server = running; }

	public static void broadcastMessage(String message) { server.broadcastMessage(message); }

	public static List<World> getWorlds() { return server.getWorlds(); }

	/**
	 * Fixed values from here on; Bukkit asks the running server for each.
	 */
	public static String getServerName() { return "Stand-in Server"; }

	public static String getMotd() { return "A stand-in Bukkit server"; }

	public static String getIp() { return "127.0.0.1"; }

	public static int getMaxPlayers() { return 20; }

	public static boolean getAllowNether() { return true; }

	public static boolean getAllowEnd() { return true; }

	public static String getVersion() { return "stand-in (MC: 1.7.2)"; }
}
