/*
 * Plugin entry point: on enable it binds each admin command name to its own executor object and
 * passes itself in so the executors can reach the server and config. It then builds the
 * kill-notice and welcome-message objects, checks two boolean config flags and saves the config.
 * Its own onCommand handles an "op" command: an existing operator can make an online player an
 * operator if the first argument matches the configured Op-password. The config is shared state
 * here: bad flags are corrected in memory and then written out by saveConfig at the end of
 * onEnable.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

@SuppressWarnings("deprecation")
public class MainClass extends JavaPlugin {
	public void onEnable(){
		// Copies defaults from the plugin's bundled config.yml into the loaded config, so keys
		// missing from the file get the bundled values and saveConfig below writes them out.
		getConfig().options().copyDefaults(true);
		// Each name must be declared in plugin.yml, since getCommand returns null for an
		// undeclared command and setExecutor would then throw.
		getCommand("manyhelp").setExecutor(new ManyHelp(this));
		getCommand("manyheal").setExecutor(new ManyHeal(this));
		getCommand("manykill").setExecutor(new ManyKill(this));
		getCommand("manyteleport").setExecutor(new ManyTeleport(this));
		getCommand("manygm").setExecutor(new ManyGM(this));
		getCommand("manyfly").setExecutor(new ManyFly(this));
		getCommand("manylevelup").setExecutor(new ManyLevelUp(this));
		getCommand("manyban").setExecutor(new ManyBAN(this));
		getCommand("manychat").setExecutor(new ManyChat(this));
		getCommand("manyvanish").setExecutor(new ManyVanish(this));
		getCommand("manyfireball").setExecutor(new ManyFireball(this));
		getCommand("manyclearinventory").setExecutor(new ManyClearInventory(this));
		getCommand("manylightning").setExecutor(new ManyLightning(this));
		getCommand("manytime").setExecutor(new ManyTime(this));
		getCommand("manyweather").setExecutor(new ManyWeather(this));
		getCommand("manyad").setExecutor(new ManyAd(this));
		getCommand("manyprofil").setExecutor(new ManyProfil(this));
		getCommand("manypm").setExecutor(new ManyPM(this));
		getCommand("manyreport").setExecutor(new ManyReport(this));
		getCommand("manyspawn").setExecutor(new ManySpawn(this));
		getCommand("manysetspawn").setExecutor(new ManySetSpawn(this));
		getCommand("manyrepair").setExecutor(new ManyRepair(this));
		new NotifyKill(this);
		// Any value other than true or false in any letter case, for example "yes", is logged and
		// replaced with true. The correction is persisted by saveConfig below.
		if(!(getConfig().getString("Notify-killed").equalsIgnoreCase("true")) && 
				!(getConfig().getString("Notify-killed").equalsIgnoreCase("false")))
		{
			this.getLogger().info("A error! Atention! Please you only true / false at Notify-killed!...");
			this.getConfig().set("Notify-killed", true);
		}
		if(!(getConfig().getString("Welcome-message").equalsIgnoreCase("true")) && 
				!(getConfig().getString("Welcome-message").equalsIgnoreCase("false")))
		{
			this.getLogger().info("A error! Atention! Please you only true / false at Welcome-message!...");
			this.getConfig().set("Welcome-message", true);
		}
		// Built after the Welcome-message check, so that value is already corrected when this
		// object is created.
		new WelcomeMessage(this);
		saveConfig();
		getLogger().info("ChrystianSandu Plugin is now Enable ||| ManyAdministratorCommand");
	}
	public void onDisable(){
		getLogger().info("ChrystianSandu Plugin is now Disable ||| ManyAdministratorCommand");
	}
/**
 * Handles commands routed to the plugin itself, those declared in plugin.yml without an executor
 * bound in onEnable. Only "op" is acted on; other names fall through to return true.
 */
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
	// An Op-password of "false" turns the password-protected op command off
	if(getConfig().getString("Op-password").equalsIgnoreCase("false"))
	{
		// Returning false makes Bukkit show the command's usage text from plugin.yml.
		return false;
	}
	if(cmd.getName().equalsIgnoreCase("op"))
	{
		if(sender.isOp())
		{
			// Expects exactly /op <password> <name>. Any other count gets the usage hint instead.
			final int length = args.length;
			if(length == 2)
			{
				// The password comparison ignores case, so "Secret" matches a configured "secret".
				if(getConfig().getString("Op-password").equalsIgnoreCase(args[0]))
				{
					boolean playerFound = false;
					// Linear scan of online players. The name match also ignores case, and the
					// loop stops at the first hit.
					for(Player playerop : Bukkit.getServer().getOnlinePlayers())
					{
						if(args[1].equalsIgnoreCase(playerop.getName()))
						{
							playerFound = true;
							playerop.setOp(this.isEnabled());
							playerop.sendMessage(ChatColor.GREEN + "You are now an " + ChatColor.GOLD + "operator!");
							sender.sendMessage(ChatColor.BLUE + "Now, " + ChatColor.GOLD + args[1] + ChatColor.BLUE + " is an operator!");
							break;
						}
					}
					if(!playerFound)
					{
						sender.sendMessage(ChatColor.RED + args[1] + " is not online!");
					}
					return true;
				}
				sender.sendMessage(ChatColor.RED + "Password is no correct! ");
			}
			else
			{
				sender.sendMessage(ChatColor.RED + "Insert a password! /op (password) (name)");
			}
		}
		else
		{
			sender.sendMessage(ChatColor.RED + "You haven`t permission!");
		}
	}
	return true;
}
}
