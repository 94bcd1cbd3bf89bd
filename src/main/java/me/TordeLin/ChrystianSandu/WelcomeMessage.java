package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class WelcomeMessage implements Listener{


	MainClass configGetter;

	public WelcomeMessage(MainClass plugin) {
		
		// Construct once: each instance registers itself, PlayerJoin and PlayerQuit again. Join
		// messages are only registered while "Welcome-message" is true.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		if (plugin.getConfig().getString("Welcome-message").equalsIgnoreCase("true")) {
			Bukkit.getServer().getPluginManager().registerEvents(new PlayerJoin(), plugin);
		}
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
