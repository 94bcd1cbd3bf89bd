/*
 * Handles the manykill command, setting a named online player's health to 0 so the server kills
 * them. It needs operator status or the all-commands or kill permission node, and exactly one
 * argument. The first online player whose name matches, ignoring case, is killed and told who did
 * it: the sender's name, or "console" for non-player senders. The sender is told the kill worked,
 * and a name with no match gets the offline message.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ManyKill implements CommandExecutor{
	public MainClass plugin;

	public ManyKill(MainClass instance) {
        plugin = instance;
    }
	
	/**
	 * {@inheritDoc}
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		int playerFound;
	    if (cmd.getName().equalsIgnoreCase("manykill")) {
	    	if(sender.isOp() == true || sender.hasPermission("ManyAdministratorCommand.all.use") == true || sender.hasPermission("ManyAdministratorCommand.kill.use") == true){
	    		int leng = args.length;
				if(leng == 1){
					// Starts at 0 and becomes 1 only on a match; the break right after keeps later
					// players from resetting it.
					playerFound = 0;
					//check if player is online
				    for (Player playerToKill : Bukkit.getServer().getOnlinePlayers()){    	
					     if(playerToKill.getName().equalsIgnoreCase(args[0])){
					         // Zero is the lowest health value, and setting it makes the server
					         // handle the player's death.
					         playerToKill.setHealth(0.0);
					         //check if the command was sent by a player
					         if(!(sender instanceof Player)){
					        	 playerToKill.sendMessage(ChatColor.DARK_RED + "You have been killed by " + ChatColor.GOLD + "console");
					         }
					         else{
					        	 Player casterKill = (Player) sender;
					        	 playerToKill.sendMessage(ChatColor.DARK_RED + "You have been killed by " + ChatColor.GOLD + casterKill.getName());
					         }
					         sender.sendMessage(ChatColor.GOLD + playerToKill.getName() + ChatColor.DARK_RED + " was killed ");
					         playerFound = 1;
					         break;
					     }
					     else
					    	 playerFound = 0;
				     }
					// Reached with 0 only when the scan found no name match.
					if(playerFound == 0)
				    		sender.sendMessage(ChatColor.RED + args[0] + " is no online!");
				}
				else
					sender.sendMessage(ChatColor.RED + "Invalid arguments!");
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
