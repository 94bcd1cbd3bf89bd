/* Stand-in for the Bukkit API (1.7.2 era), written from the plug-in's calls alone: not the real Bukkit. */
package org.bukkit.command;

public class Command {
	private final String name;

	protected Command(String name) { this.name = name; }

	public String getName() { return name; }
}
