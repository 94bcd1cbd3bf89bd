/*
 * Rewrites each player quit broadcast to the leaving player's name in gold, then "left the
 * server!" in red.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {
	

	/**
	 * Runs only after registration as a listener, matched by this annotation and its event
	 * parameter type.
	 */
	@EventHandler
	public void onQuit(PlayerQuitEvent event) {

		// Replaces the server's default quit broadcast.
		event.setQuitMessage(ChatColor.GOLD + event.getPlayer().getName() + ChatColor.RED + " left the server!");
		
	}

}
