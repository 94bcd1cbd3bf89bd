package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class WelcomeMessage implements Listener{


	MainClass configGetter;

	public WelcomeMessage(MainClass plugin) {
		
		// Construct once: each instance registers itself, PlayerJoin and PlayerQuit again. Join
		// messages do not depend on "Welcome-message".
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerJoin(), plugin);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerQuit(), plugin);
		configGetter = plugin;
		
	}
	
	@EventHandler
	public void killed (EntityDeathEvent e) {
		
		if (configGetter.getConfig().getString("Welcome-message").equalsIgnoreCase("true")) {
			
		} else {
			return;
		}
		
	}

}
