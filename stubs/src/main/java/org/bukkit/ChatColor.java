/* Stand-in for the Bukkit API (1.7.2 era), written from the plug-in's calls alone: not the real Bukkit. */
package org.bukkit;

public enum ChatColor {
	DARK_BLUE('1'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), DARK_GRAY('8'),
	BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), BOLD('l');

	private final char code;

	ChatColor(char code) { this.code = code; }

	@Override
	public String toString() { return "\u00a7" + code; }
}
