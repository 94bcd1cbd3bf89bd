/*
 * Handles the manyprofil command, which prints status details as chat lines. With no argument, a
 * console sender sees server facts: name, message of the day, bound IP, player limit, whether the
 * Nether and End are allowed, and the Bukkit version. A player sees their own name, network
 * address, game mode and operator status. With one argument, the same player details are shown for
 * the first online player whose name matches, ignoring case. Access needs operator status or the
 * all-commands or profile permission node, and other argument counts get the usage message.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ManyProfil implements CommandExecutor{
	public MainClass plugin;
	
	public ManyProfil(MainClass instance) {
        plugin = instance;
    }
	
	/**
	 * {@inheritDoc}
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// 1 after a name match, 0 otherwise; only the one-argument branch uses it.
		int playerFound;
	    if (cmd.getName().equalsIgnoreCase("manyprofil")) {
	    	if(sender.isOp() == true || sender.hasPermission("ManyAdministratorCommand.all.use") == true || sender.hasPermission("ManyAdministratorCommand.profile.use") == true){
	    		int leng = args.length;
	    		// Only zero or one argument goes on; for example, "/manyprofil a b" has length 2
	    		// and gets the usage message below.
	    		if(leng == 1||leng == 0){
		    		if(leng == 1 || leng == 0){
		    			if(leng == 0){
		    				if(!(sender instanceof Player)){
		            			// These static Bukkit getters describe the running server rather
		            			// than any player, which is why the console gets this view.
		            			sender.sendMessage(ChatColor.BLUE + "Name: " + ChatColor.GOLD + Bukkit.getServerName());
		            			sender.sendMessage(ChatColor.BLUE + "Motd: " + ChatColor.GOLD + Bukkit.getMotd());
		            			sender.sendMessage(ChatColor.BLUE + "Ip: " + ChatColor.GOLD + Bukkit.getIp());
		            			sender.sendMessage(ChatColor.BLUE + "Maximum online players: " + ChatColor.GOLD + Bukkit.getMaxPlayers());
		            			sender.sendMessage(ChatColor.BLUE + "World: || Neather: " + ChatColor.GOLD + Bukkit.getAllowNether() + ChatColor.BLUE + " END: " + ChatColor.GOLD + Bukkit.getAllowEnd());
		            			sender.sendMessage(ChatColor.BLUE + "Bukkit version: " + ChatColor.GOLD + Bukkit.getVersion());
		    				}
		    				else{
		    					Player player = (Player) sender;
		            			sender.sendMessage(ChatColor.BLUE + "Name: " + ChatColor.GOLD + player.getName());
		            			// getAddress gives an InetSocketAddress, so the printed text holds
		            			// the port as well as the host.
		            			sender.sendMessage(ChatColor.BLUE + "Your IP is: " + ChatColor.GOLD + player.getAddress());
		            			sender.sendMessage(ChatColor.BLUE + "Your gamemode: " + ChatColor.GOLD + player.getGameMode());
		            			// Operator status is read from the player directly, apart from the
		            			// permission nodes that let them run this command.
		            			if(player.isOp() == true)
		            				sender.sendMessage(ChatColor.BLUE + "Your are an " + ChatColor.GREEN + "operator");
		            			else
		            				sender.sendMessage(ChatColor.BLUE + "Your are not an " + ChatColor.RED + "operator");
		            			
		            		}
		    				
		    			}
		    			if(leng == 1){
		    				// Reset before the scan; a match sets it to 1 and breaks, so later
		    				// players cannot clear it.
		    				playerFound = 0;
		    			    for (Player p : Bukkit.getServer().getOnlinePlayers()){
			    				 if(p.getName().equalsIgnoreCase(args[0])){
			            			// These lines keep the second-person wording ("Your IP is"),
			            			// though here they describe another player and go to the
			            			// sender.
			            			sender.sendMessage(ChatColor.BLUE + "Name: " + ChatColor.GOLD + p.getName());
			            			sender.sendMessage(ChatColor.BLUE + "Your IP is: " + ChatColor.GOLD + p.getAddress());
			            			sender.sendMessage(ChatColor.BLUE + "Your gamemode: " + ChatColor.GOLD + p.getGameMode());
			            			if(p.isOp() == true)
			            				sender.sendMessage(ChatColor.BLUE + "Your are an " + ChatColor.GREEN + "operator");
			            			else
			            				sender.sendMessage(ChatColor.BLUE + "Your are not an " + ChatColor.RED + "operator");
			            			playerFound = 1;
			    					break;
			    				 }
			    				 else
			    					 playerFound= 0;
		    				}
			    		    // Reached with 0 only when no online name matched args[0].
			    		    if(playerFound == 0)
									sender.sendMessage(ChatColor.RED + "This player is no online!");
		    			}	
		    		}
		    		else{
						sender.sendMessage(ChatColor.RED + "Invalid arguments!");
					}
				}
	    		else
	    			sender.sendMessage(ChatColor.RED + "Invalid arguments! /manyprofil (name)");
	    	}
	    	else
	    		sender.sendMessage(ChatColor.RED + "You haven`t permission!");
	    	// True is returned for every sender once the name matched, including refused ones, so
	    	// Bukkit does not print its usage text.
	    	return true; 
	    }
		else 
		{
	    	return false; 
	    }
	}
}
