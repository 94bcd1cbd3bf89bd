/* Stand-in for the Bukkit API (1.7.2 era), written from the plug-in's calls alone: not the real Bukkit. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent {
	private final Player player;
	private String joinMessage;

	public PlayerJoinEvent(Player player, String joinMessage) {
		this.player = player;
		this.joinMessage = joinMessage;
	}

	public Player getPlayer() { return player; }

	public String getJoinMessage() { return joinMessage; }

	public void setJoinMessage(String joinMessage) { this.joinMessage = joinMessage; }
}
