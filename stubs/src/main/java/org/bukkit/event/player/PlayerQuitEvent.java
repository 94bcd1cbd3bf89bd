/* Stand-in for the Bukkit API (1.7.2 era), written from the plug-in's calls alone: not the real Bukkit. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent {
	private final Player player;
	private String quitMessage;

	public PlayerQuitEvent(Player player, String quitMessage) {
		this.player = player;
		this.quitMessage = quitMessage;
	}

	public Player getPlayer() { return player; }

	public String getQuitMessage() { return quitMessage; }

	public void setQuitMessage(String quitMessage) { this.quitMessage = quitMessage; }
}
