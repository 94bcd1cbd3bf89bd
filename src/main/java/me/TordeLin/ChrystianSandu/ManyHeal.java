/*
 * Handles the manyheal command, setting health to 20.0 and food level to 20 for the sender or a
 * named online player. The sender must be an operator or hold the all-commands or heal permission
 * node. With no argument a player heals themselves and the console is refused. With one argument,
 * the first online player whose name matches, ignoring case, is healed and told who did it, and
 * the sender gets a confirmation. Any other argument count gets the usage message.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ManyHeal implements CommandExecutor{
	public MainClass plugin;

	public ManyHeal(MainClass instance) {
        plugin = instance;
    }
	
	/**
	 * {@inheritDoc}
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		int playerFound;
	    if (cmd.getName().equalsIgnoreCase("manyheal")) {
	    	if(sender.isOp() == true || sender.hasPermission("ManyAdministratorCommand.all.use") == true || sender.hasPermission("ManyAdministratorCommand.heal.use") == true){
	    		int leng = args.length;
		    	if(leng != 1 && leng != 0){
					sender.sendMessage(ChatColor.RED + "Invalid arguments! /manyheal <name>");
				}
				else{
					if(leng == 1){
						// Reset before the scan; only a match sets it to 1, and the break right
						// after stops later players from clearing it again.
						playerFound = 0;
						//check if player is online
					    for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()){    	
						    if(playerToHeal.getName().equalsIgnoreCase(args[0])){
						         playerToHeal.setHealth(20.0);
						         playerToHeal.setFoodLevel(20);
						         //check if command was send by console or a player
						         if(!(sender instanceof Player)){
						        	 playerToHeal.sendMessage(ChatColor.GREEN + "You have been healed by " + ChatColor.GOLD + "console");
						         }
						         else{
						        	 Player casterHeal = (Player) sender;
						        	 playerToHeal.sendMessage(ChatColor.GREEN + "You have been healed by " + ChatColor.GOLD + casterHeal.getName());
						         }
						         sender.sendMessage(ChatColor.GOLD + playerToHeal.getName() + ChatColor.BLUE + " was healed! ");
						         playerFound = 1;
						         break;
						     }
						     else
						    	 playerFound = 0;
					     }
						// Still 0 here only if no online name matched args[0], because a match
						// sets 1 and breaks.
						if(playerFound == 0)
					    		sender.sendMessage(ChatColor.RED + args[0] + " is no online!");
				     }
					// Zero arguments fall through to here after the length check; healing yourself
					// needs the cast to Player, so only player senders get this far.
					if(leng == 0){
						if(!(sender instanceof Player)){
				        	 sender.sendMessage(ChatColor.RED + "You cann`t help yourself (console)");
						}
						else{
							Player casterHeal = (Player) sender;
							casterHeal.setHealth(20.0);
							casterHeal.setFoodLevel(20);
							casterHeal.sendMessage(ChatColor.GOLD + "You " + ChatColor.BLUE + "healed yourself!");
						}
					}
				}
	    	}
	    	else
	    		sender.sendMessage(ChatColor.RED + "You haven`t permission!");
	    	return true;
	    }
		else 
		{
	    	return false; 
	    }
	}

}
