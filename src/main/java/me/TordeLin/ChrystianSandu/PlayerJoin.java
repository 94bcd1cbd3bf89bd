/*
 * Replaces the join announcement everyone sees with a short online notice, then greets the joining
 * player privately. The greeting points them to /manyhelp and shows their current health and food.
 * WelcomeMessage registers it only while "Welcome-message" is true.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
	

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {

		Player player = event.getPlayer();

		// Unlike the sendMessage calls below, this changes the line that every online player sees.
		event.setJoinMessage(ChatColor.GOLD + event.getPlayer().getName() + ChatColor.GREEN + " is now online!");
		player.sendMessage(ChatColor.BLUE + "Welcome: " + ChatColor.GOLD + player.getName());
		player.sendMessage(ChatColor.BLUE + "Use " + ChatColor.GOLD + "/manyhelp" + ChatColor.BLUE + " to see al ManyAdminstratorCommands!");
		player.sendMessage(ChatColor.BLUE + "Heal: " + ChatColor.GOLD + player.getHealth() + ChatColor.BLUE + " || Food: " + ChatColor.GOLD + player.getFoodLevel());
		
	}

}
