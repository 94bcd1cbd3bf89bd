/*
 * Handles manyreport, which relays a report about an online player to every online player who is
 * an operator or holds the all or report.read permission. The first argument names the reported
 * player and the remaining arguments form the reason. The sender may be a player or the console,
 * which is shown as CONSOLE. Nothing is stored; only chat messages are sent.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ManyReport implements CommandExecutor
{
	public MainClass plugin;
	
	public ManyReport(MainClass instance)
	{
		this.plugin = instance;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("manyreport"))
		{
			if(!sender.isOp() && !sender.hasPermission("ManyAdministratorCommand.all.use") && !sender.hasPermission("ManyAdministratorCommand.report.use"))
			{
				sender.sendMessage(ChatColor.RED + "You haven`t permission!");
			}
			else
			{
				int length = args.length;
				// At least a name and one reason word are required.
				if(length >= 2)
				{
					String ToAdmin = "";
					boolean playerFound = false;
					for(Player reported : Bukkit.getServer().getOnlinePlayers())
					{
						if(args[0].equalsIgnoreCase(reported.getName()))
						{
							playerFound = true;
							// The reason keeps every argument that differs from the reported name,
							// ignoring case, each followed by a space; for args Steve griefing
							// house it becomes "griefing house ".
							for(String s : args)
							{
								if(!s.equalsIgnoreCase(reported.getName()))
								{
									ToAdmin = ToAdmin + s + " ";
								}
							}
							for(Player admin : Bukkit.getServer().getOnlinePlayers())
							{
								if(admin.isOp() || admin.hasPermission("ManyAdministratorCommand.all.use") || admin.hasPermission("ManyAdministratorCommand.report.read"))
								{
									if(!(sender instanceof Player))
									{
										admin.sendMessage(ChatColor.BOLD + ""+ ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + "M" + ChatColor.DARK_GRAY + "any"  + ChatColor.BLUE + "R" + ChatColor.DARK_GRAY + "eport:" + ChatColor.DARK_GRAY + "]: " + ChatColor.DARK_AQUA + "Player: " + ChatColor.GREEN + "CONSOLE" +  ChatColor.DARK_AQUA + " have reported player " + ChatColor.GOLD + reported.getName() + ChatColor.DARK_AQUA + " for " + ToAdmin);
									}
									else
									{
										Player player = (Player) sender;
										
										admin.sendMessage(ChatColor.BOLD + "" + ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + "M" + ChatColor.DARK_GRAY + "any" + ChatColor.BLUE + "R" + ChatColor.DARK_GRAY + "eport:" + ChatColor.DARK_GRAY + "]: " + ChatColor.DARK_AQUA + "Player: " + ChatColor.GREEN + player.getName() + ChatColor.DARK_AQUA + " have reported player " + ChatColor.GOLD + reported.getName() + ChatColor.DARK_AQUA + " for " + ToAdmin);
									}
								}
							}
							// Stops after the first matching player so the report is relayed once.
							break;
						}	
					}
					// playerFound is still false only when no online player matched args[0].
					if(playerFound == false)
					{
						sender.sendMessage(ChatColor.RED + args[0] + " is no online!");
					}
				}
				else
				{
					sender.sendMessage(ChatColor.RED + "Invalid arguments! /manyreport (name) (reason)");
				}
			}
			 // Returning true tells Bukkit the command was handled, so it shows no usage text;
			 // returning false for other command names lets it do so.
			 return true;
		}
		return false;
	}
}
