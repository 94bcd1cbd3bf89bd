/*
 * Executor for /manyfly: sets flight on or off for the sender with one argument, or for a named
 * online player with two. The mode word is 1 or on to enable and 0 or off to disable, in any
 * letter case. Turning on both allows flight and puts the player into the flying state, and
 * turning off clears both. Any other argument count gets the usage message.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ManyFly implements CommandExecutor{
	public MainClass plugin;
	public ManyFly(MainClass instance){
		plugin = instance;
	}
@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(cmd.getName().equalsIgnoreCase("manyfly"))
		{
			if((sender.isOp()) || (sender.hasPermission("ManyAdministratorCommand.all.use")) || (sender.hasPermission("ManyAdministratorCommand.fly.use")))
			{
				final int length = args.length;
				if(length == 1)
				{
					if(sender instanceof Player)
					{
						final Player player = (Player)sender;
						// Mode words are checked once here, so an unknown word gets the usage line
						// instead of doing nothing.
						if(args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("on") || args[0].equalsIgnoreCase("0") ||
								args[0].equalsIgnoreCase("off"))
						{
							if(args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("on"))
							{
								// Flight must be allowed before setFlying(true), because Bukkit
								// throws an IllegalArgumentException for setFlying(true) on a
								// player who is not allowed to fly.
								player.setAllowFlight(true);
								player.setFlying(true);
								player.sendMessage(ChatColor.BLUE + "You can " + ChatColor.GOLD + "FLY");
							}
							if(args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("off"))
							{
								player.setFlying(false);
								player.setAllowFlight(false);
								player.sendMessage(ChatColor.BLUE + "You cann`t " + ChatColor.DARK_PURPLE + "FLY");
							}
						}
						else
						{
							player.sendMessage(ChatColor.RED + "Invalid arguments! /manyfly <player> <on/offl>");
						}
					}
					else 
					{
						 sender.sendMessage(ChatColor.RED + "You cann`t do this console!");
					}					
				}
				if(length == 2)
				{
		             // In the Bukkit version this code builds against, getOnlinePlayers returns an
		             // array. It is read once here and reused by both loops.
		             Player[] onlinePlayers = Bukkit.getServer().getOnlinePlayers();
		             // Stays false unless a name matches, and false triggers the not-online reply
		             // below.
		             boolean playerFound = false;
					if(args[1].equalsIgnoreCase("1") || args[1].equalsIgnoreCase("on") || args[1].equalsIgnoreCase("0") ||
							args[1].equalsIgnoreCase("off"))
					{
						if(args[1].equalsIgnoreCase("1") || args[1].equalsIgnoreCase("on"))
						{
		                     for (final Player playerToFly : onlinePlayers) {
								if(playerToFly.getName().equalsIgnoreCase(args[0]))
								{
									playerToFly.setAllowFlight(true);
									playerToFly.setFlying(true);
									playerToFly.sendMessage(ChatColor.BLUE + "You can " + ChatColor.GOLD + "FLY");
									playerFound = true;
									break;
								}
							}
						}
						if(args[1].equalsIgnoreCase("0") || args[1].equalsIgnoreCase("off"))
						{
		                     for (final Player playerToFly : onlinePlayers) {
								if(playerToFly.getName().equalsIgnoreCase(args[0]))
								{
									playerToFly.setAllowFlight(false);
									playerToFly.setFlying(false);
									playerToFly.sendMessage(ChatColor.BLUE + "You cann`t " + ChatColor.DARK_PURPLE + "FLY");
									playerFound = true;
				                	 	break;
								}
							}
						}
		            	
					}
					if (!playerFound) {
		            		sender.sendMessage(ChatColor.RED + args[0] + " is no online!");
		             }
			}
				// The length branches above are separate ifs with disjoint counts. This one
				// catches zero, or three or more, arguments.
				if(length != 2 && length != 1)
				 {
					 sender.sendMessage(ChatColor.RED + "Invalid arguments! /manyfly <player> <on/offl>");
				 }
			}
			else
			{
				sender.sendMessage(ChatColor.RED + "You haven`t permission");
				return true;
			}
		}
		else
		{
			return false;
		}
		return true;
	}
}
