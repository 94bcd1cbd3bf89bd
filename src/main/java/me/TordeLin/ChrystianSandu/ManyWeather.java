/*
 * Handles manyweather, letting operators and holders of the all or weather.set permission start or
 * stop a storm with one argument, clear or storm, ignoring case. Other input gets a usage message.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ManyWeather implements CommandExecutor
{
	public MainClass plugin;
	
	public ManyWeather(MainClass instance)
	{
		this.plugin = instance;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("manyweather"))
		{
			if(!sender.isOp() && !sender.hasPermission("ManyAdministratorCommand.all.use") && !sender.hasPermission("ManyAdministratorCommand.weather.set"))
			{
				sender.sendMessage(ChatColor.RED + "You haven`t permission!");
			}
			else
			{
				int length = args.length;
				if(length == 1)
				{
					// Every branch breaks in the first pass, so only the first world from
					// getWorlds gets the change and one message is sent; with no worlds loaded the
					// sender hears nothing.
					for(World world : Bukkit.getServer().getWorlds())
					{
						if(args[0].equalsIgnoreCase("clear") || args[0].equalsIgnoreCase("storm"))
						{
							if(args[0].equalsIgnoreCase("clear"))
							{
								// setStorm toggles only rain; the thunder state is left as it was.
								world.setStorm(false);
								sender.sendMessage(ChatColor.BLUE + "Now, is a " + ChatColor.GOLD + "clear sky!");
								break;
							}
							else if(args[0].equalsIgnoreCase("storm"))
							{
								world.setStorm(true);
								sender.sendMessage(ChatColor.BLUE + "Now, is a " + ChatColor.DARK_PURPLE +"storm!");
								break;
							}
						}
						else
						{
							sender.sendMessage(ChatColor.RED + "Invalid arguments! (clear/storm)");
							break;
						}
					}
				}
				else 
				{
					sender.sendMessage(ChatColor.RED + "Invalid arguments! (clear/storm)");
				}
			}
			return true;
		}
		return false;
	}
}
