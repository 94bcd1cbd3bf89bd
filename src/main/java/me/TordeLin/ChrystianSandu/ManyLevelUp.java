/*
 * Handles the manylevelup command, setting a named online player's experience level to exactly
 * 100. It needs operator status or the all-commands or levelup permission node, and exactly one
 * argument. The first online player whose name matches, ignoring case, is updated and told who
 * promoted them, and the sender gets a confirmation. A name with no match gets the offline
 * message, and any other argument count gets the usage text.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ManyLevelUp implements CommandExecutor{
	public MainClass plugin;
	
	public ManyLevelUp(MainClass instance) {
        plugin = instance;
    }
	
	/**
	 * {@inheritDoc}
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		int playerFound;
	    if (cmd.getName().equalsIgnoreCase("manylevelup")) {
	    	if(sender.isOp() == true || sender.hasPermission("ManyAdministratorCommand.all.use") == true || sender.hasPermission("ManyAdministratorCommand.levelup.use") == true){
		    	int leng = args.length;
		    	if(leng == 1){
		    		// Reset before the scan; only a match sets it to 1, and the break stops later
		    		// players from clearing it.
		    		playerFound = 0;
					//check if player is online
				    for (Player playerToLevel : Bukkit.getServer().getOnlinePlayers()){    	
					     if(playerToLevel.getName().equalsIgnoreCase(args[0])){
					         // This sets the level rather than adding to it: a player at level 5
					         // or at level 250 ends at 100 either way.
					         playerToLevel.setLevel(100);
					         //check if the command was sent by a player
					         if(sender instanceof Player){
					        	 Player casterLevel = (Player) sender;
					        	 playerToLevel.sendMessage(ChatColor.GREEN + "You was promote (level) by " + ChatColor.GOLD + casterLevel.getName());
					         }
					         else
					        	 playerToLevel.sendMessage(ChatColor.GREEN + "You was promote (level) by " + ChatColor.GOLD + "console");
					         
					         sender.sendMessage(ChatColor.GOLD + playerToLevel.getName() + ChatColor.BLUE + " was levelUp ");
					         playerFound = 1;
					         break;
					     }
					     else
					    	 playerFound = 0;
				     }
					// Reached with 0 only when no online name matched args[0].
					if(playerFound == 0)
				    		sender.sendMessage(ChatColor.RED + args[0] + " is no online!");
		    	}
		    	else
		    		sender.sendMessage(ChatColor.RED + "Invalid arguments! /manylevelup <name>");
	    	}
	    	else
	    		sender.sendMessage(ChatColor.RED + "You haven`t permission");
	    	return true;
	    }
		else 
		{
	    	return false; 
	    }
	}
}
