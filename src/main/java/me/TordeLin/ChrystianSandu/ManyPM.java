/*
 * Handles the manypm command, sending a private chat message from the sender to one named online
 * player. It needs operator status or the all-commands or pm permission node, and at least two
 * arguments: the recipient's name, then the message words. The first online player whose name
 * matches, ignoring case, gets the text behind a colored prefix. The prefix names the sender, or
 * CONSOLE for non-player senders. The sender gets no delivery notice, only an error when no name
 * matched.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ManyPM implements CommandExecutor{
	public MainClass plugin;
	
	public ManyPM(MainClass instance) {
        plugin = instance;
    }
	
	/**
	 * {@inheritDoc}
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	    if (cmd.getName().equalsIgnoreCase("manypm")) {
	    	if(sender.isOp() == true || sender.hasPermission("ManyAdministratorCommand.all.use") == true || sender.hasPermission("ManyAdministratorCommand.pm.use") == true){
	    		int leng = args.length;
				// With fewer than two arguments there is no message text, so the usage message is
				// sent instead.
				if(leng >= 2){
					// Built only after a match, so it stays empty when no player matches.
					String pm = "";
					boolean playerFound = false;
					for(Player recipient : Bukkit.getServer().getOnlinePlayers()){
						
						if(args[0].equalsIgnoreCase(recipient.getName())){
							// Every argument after args[0] is kept. Each kept word gets a trailing
							// space, so "/manypm Bob hi there" sends "hi there ".
							for(int i = 1; i < args.length; i++){
								pm = pm + args[i] + " ";
							}
							playerFound = true;
							// Both branches break right after sending, so only one player gets the
							// message even if several names match when case is ignored.
							if(sender instanceof Player){
								Player player = (Player) sender;
								recipient.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "M" + ChatColor.GRAY + "any" + ChatColor.AQUA + "PM" + ChatColor.DARK_GRAY + " > " + ChatColor.GOLD + player.getName() + ChatColor.DARK_GRAY + "]: " + ChatColor.GRAY + pm);
								break;
							}
							else{
								recipient.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "M" + ChatColor.GRAY + "any" + ChatColor.AQUA + "PM" + ChatColor.DARK_GRAY + " > " + ChatColor.GOLD + "CONSOLE" + ChatColor.DARK_GRAY + "]: " + ChatColor.GRAY + pm);
								break;
							}
							
						}
						
					}
					// Still false only when the loop finished without a match.
					if(playerFound == false)
						sender.sendMessage(ChatColor.RED + "This player isn`t online!");
				}
				else
					sender.sendMessage(ChatColor.RED + "Invalid arguments! /manypm (name) (text)");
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
