/*
 * Handles manytime, letting operators and holders of the all or time.set permission set the time
 * to day or night with a single argument, ignoring case. Any other argument or argument count gets
 * a usage message.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ManyTime implements CommandExecutor
{
	public MainClass plugin;
	
	public ManyTime(MainClass instance)
	{
		this.plugin = instance;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(cmd.getName().equalsIgnoreCase("manytime"))
		{
			if(!sender.isOp() && !sender.hasPermission("ManyAdministratorCommand.all.use") && !sender.hasPermission("ManyAdministratorCommand.time.set"))
			{
				sender.sendMessage(ChatColor.RED + "You haven`t permission!");
			}
			else
			{
				int length = args.length;
				if(length == 1)
				{
					// Each branch breaks after the first world, so only the first world from
					// getWorlds is changed and exactly one message is sent; with no worlds loaded
					// nothing is sent.
					for(World world : Bukkit.getServer().getWorlds())
					{
						if(args[0].equalsIgnoreCase("day") || args[0].equalsIgnoreCase("night"))
						{
							if(args[0].equalsIgnoreCase("day"))
							{
								// 2000 and 16000 are the world tick times used here for day and
								// night.
								world.setTime(2000);
								sender.sendMessage(ChatColor.BLUE + "Now, is " + ChatColor.GOLD + "day!");
								break;
							}
							else if(args[0].equalsIgnoreCase("night"))
							{
								world.setTime(16000);
								sender.sendMessage(ChatColor.BLUE + "Now, is " + ChatColor.GOLD + "night!");
								break;
							}
						}
						else 
						{
							sender.sendMessage(ChatColor.RED + "Invalid arguments! (day/night)");
							break;
						}	
					}
				}
				else 
				{
					sender.sendMessage(ChatColor.RED + "Invalid arguments! (day/night)");
				}
			}
			return true;
		}
		return false;
	}
}
