/*
 * Handles manyteleport for operators and holders of the all or teleport.use permission. With one
 * name, a player sender is moved to that online player's location. With two names, the first
 * online player is moved to the second, and the console may also do this. Names are matched
 * ignoring case, and each missing name is reported back to the sender.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ManyTeleport implements CommandExecutor
{
	public MainClass plugin;
	
	public ManyTeleport(MainClass instance) 
	{
		this.plugin = instance;
	}
	
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
    {
    	if(cmd.getName().equalsIgnoreCase("manyteleport"))
    	{
    		if(!sender.isOp() && !sender.hasPermission("ManyAdministratorCommand.all.use") && !sender.hasPermission("ManyAdministratorCommand.teleport.use"))
    		{
    			sender.sendMessage(ChatColor.RED + "You haven`t permission!");
    		}
    		else
    		{
    			int length = args.length;
    			if(length == 1 || length == 2) 
    			{
        			// One argument needs a player sender, since the sender is the one moved.
        			if(length==1)
        			{
        				if(sender instanceof Player)
        				{
        					Player player = (Player) sender;
        					boolean playerFound = false;
        					for(Player playerToTeleport1 : Bukkit.getServer().getOnlinePlayers()) 
        					{
        						if(playerToTeleport1.getName().equalsIgnoreCase(args[0])) 
        						{
        							Location teleport = playerToTeleport1.getLocation();
        							player.teleport(teleport);
        							player.sendMessage(ChatColor.BLUE + "You are now teleported at player: " + ChatColor.GOLD + playerToTeleport1.getName());
        							playerFound = true;
        							break;
        						}
        					}
        					if(!playerFound)
        					{
        						player.sendMessage(ChatColor.RED + args[0] + " is no online!");
        					}
        				}
        				else
        				{
        					sender.sendMessage(ChatColor.RED + "You cann`t do this (console)");
        				}
        			}	
        			// With two arguments, the outer loop finds the player to move and the inner
        			// loop finds the destination player; both of them and the sender are told.
        			if(length==2)
        			{
            			for(Player playerToTeleport1 : Bukkit.getServer().getOnlinePlayers()) 
            			{
            				if(playerToTeleport1.getName().equalsIgnoreCase(args[0])) 
            				{
            					for(Player playerToTeleport2 : Bukkit.getServer().getOnlinePlayers())
            					{	
            						if(playerToTeleport2.getName().equalsIgnoreCase(args[1])) 
            						{
            							Location teleport = playerToTeleport2.getLocation();
            					    	    // The location is read at the moment of the command,
            					    	    // so the moved player lands where the target stands
            					    	    // then and does not follow it.
            					    	    playerToTeleport1.teleport(teleport);
            							playerToTeleport1.sendMessage(ChatColor.BLUE + "You was teleported at " + ChatColor.GOLD + playerToTeleport2.getName());
            							playerToTeleport2.sendMessage(ChatColor.GOLD + playerToTeleport1.getName() + ChatColor .BLUE + " was teleported to you!");
            							sender.sendMessage(ChatColor.GOLD + playerToTeleport1.getName() + ChatColor.BLUE + " was teleported at " + ChatColor.GOLD + playerToTeleport2.getName());
            							return true;
            						}
            					}
            					// Reached only when args[0] matched but no one matched args[1];
            					// returning here keeps the args[0] message below from also being
            					// sent.
            					sender.sendMessage(ChatColor.RED + args[1] + " is no online!");
            					return true;
            				}
            			}
            			// Reached only when no online player matched args[0].
            			sender.sendMessage(ChatColor.RED + args[0] + " is no online!");
        			}
    			}
    			else
    			{
    				sender.sendMessage(ChatColor.RED + "Invalid arguments! (/manyteleport <player1> <player2>)");
    			}
    		}
    		return true;
    	}
    	return false;
    }	
}
