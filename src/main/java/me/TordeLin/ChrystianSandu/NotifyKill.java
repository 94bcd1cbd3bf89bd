/*
 * Broadcasts a chat line to the whole server when a player dies at another player's hand, naming
 * the victim, the killer and the item the killer holds. Constructing it registers it, and it keeps
 * the plugin so it can read the config again on every death.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class NotifyKill implements Listener {

	MainClass configGetter;

	public NotifyKill(MainClass plugin) {
		
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		configGetter = plugin;
	}
	
	@EventHandler
	public void killed (EntityDeathEvent e) {
		
		// The flag is reread on each death and matched without case, so "TRUE" also turns it on.
		if (configGetter.getConfig().getString("Notify-killed").equalsIgnoreCase("true")) {
			
			if (e.getEntity() instanceof Player) {
				
				Player died = (Player) e.getEntity();
				
				// A death with no player killer, such as a fall or a mob, gives null here and
				// sends nothing.
				if(died.getKiller() instanceof Player){
	                Player killer = e.getEntity().getKiller();
	                Bukkit.broadcastMessage(ChatColor.BLUE + died.getName() + ChatColor.GRAY + " was killed by " + ChatColor.BLUE + killer.getName() + 
	                		ChatColor.GRAY + " using " + ChatColor.BLUE + killer.getItemInHand());
	            }
			}
			
		}
	}


}
