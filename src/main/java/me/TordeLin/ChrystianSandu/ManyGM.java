/*
 * Handles the manygm command, switching a player between survival and creative game mode. Once the
 * command name matches, the sender needs operator status or one of two permission nodes, and the
 * argument count picks the path. One argument changes the sending player's own mode. Two arguments
 * look up an online player by name and change theirs. Mode words are "0" or "survival" and "1" or
 * "creative", in any letter case, and replies go out as colored chat lines.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ManyGM implements CommandExecutor{
	public MainClass plugin;
	
	public ManyGM(MainClass instance) {
        plugin = instance;
    }
	
	@SuppressWarnings("deprecation")
	/**
	 * {@inheritDoc}
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Set to 1 only when the two-argument branch finds and updates a matching player; nothing
		// outside that branch reads it.
		int playerFound;
	    if (cmd.getName().equalsIgnoreCase("manygm")) {
	    	// Operators pass without any node; otherwise either the all-commands node or the
	    	// gm-specific node is enough.
	    	if(sender.isOp() == true || sender.hasPermission("ManyAdministratorCommand.all.use") == true || sender.hasPermission("ManyAdministratorCommand.gm.use") == true){
	    		int leng = args.length;
		    	/* Command only for the player who send the command*/
	    		if(leng == 1){
		    		// The one-argument form changes the sender's own mode, which needs the cast to
		    		// Player below, so console senders are refused.
		    		if(sender instanceof Player){
						Player player = (Player) sender;
						if(args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("survival") || args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("creative")){
							if(args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("survival")){
								player.setGameMode(GameMode.SURVIVAL);
								player.sendMessage(ChatColor.BLUE + "Your game mode is now: " + ChatColor.GOLD + "SURVIVAL");
							}
							if(args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("creative")){
								player.setGameMode(GameMode.CREATIVE);
								player.sendMessage(ChatColor.BLUE + "Your game mode is now: " + ChatColor.GOLD + "CREATIVE");
							}
						}
						else{
							player.sendMessage(ChatColor.RED + "Invalid arguments! /manygm <player> <creative/survival>");
						}
						
					}
					else{
						sender.sendMessage(ChatColor.RED + "You cann`t do this (console)!");
					}
				}
	    		//set the gamemode of another player
	    		if(leng == 2){
					playerFound=0;
					// A mode word that matches neither group skips both loops, leaving playerFound
					// at 0, so it reaches the offline message below.
					if(args[1].equalsIgnoreCase("0") || args[1].equalsIgnoreCase("survival") || args[1].equalsIgnoreCase("1") || args[1].equalsIgnoreCase("creative")){
						if(args[1].equalsIgnoreCase("0") || args[1].equalsIgnoreCase("survival")){
							for (Player playerToGM : Bukkit.getServer().getOnlinePlayers()){    	
						    	 // Names compare ignoring case, and the break keeps the first
						    	 // match; for example, "/manygm steve 1" sets a player named
						    	 // "Steve" to creative.
						    	 if(playerToGM.getName().equalsIgnoreCase(args[0])){
						    		 playerToGM.setGameMode(GameMode.SURVIVAL);
						    		 playerToGM.sendMessage(ChatColor.BLUE + "Your game mode is now: " + ChatColor.GOLD + "SURVIVAL");
						    		 playerFound=1;
						    		 break;
						    	 }
						    	 else
						    		 playerFound=0;					    		 
							}
						}
						if(args[1].equalsIgnoreCase("1") || args[1].equalsIgnoreCase("creative")){
						    for (Player playerToGM : Bukkit.getServer().getOnlinePlayers()){    	
						    	 if(playerToGM.getName().equalsIgnoreCase(args[0])){
						    		 playerToGM.setGameMode(GameMode.CREATIVE);
						    		 playerToGM.sendMessage(ChatColor.BLUE + "Your game mode is now: " + ChatColor.GOLD + "CREATIVE");
						    		 playerFound=1;
						    		 break;
						    	 }
						    	 else
						    		 playerFound=0;	
							}
						}
					}
					if(playerFound == 0)
			    		sender.sendMessage(ChatColor.RED + args[0] + " is no online!");
				}
	    		
	    		// Only zero, three or more arguments reach this usage message, because counts of
	    		// one and two are handled above.
	    		if(leng != 2 && leng != 1)
					sender.sendMessage(ChatColor.RED + "Invalid arguments! /manygm <player> <creative/survival>");
	    	
		    }
		    else
		    	sender.sendMessage(ChatColor.RED + "You haven`t permission!");
	    	// True is returned for every sender once the name matched, including refused ones, so
	    	// Bukkit does not add its own usage text.
	    	return true;
	    } 
		else 
		{
	    	return false; 
	    }
	}
}
