package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Executor for /manylightning. It strikes lightning at one named online player's position.
 */
public class ManyLightning implements CommandExecutor{
	public MainClass plugin;
	
	public ManyLightning(MainClass instance) {
        plugin = instance;
    }
	
	/**
	 * {@inheritDoc}
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	    if (cmd.getName().equalsIgnoreCase("manylightning")) {
	    	if(sender.isOp() == true || sender.hasPermission("ManyAdministratorCommand.all.use") == true || sender.hasPermission("ManyAdministratorCommand.lightning.use") == true){
	    		int leng = args.length;
				boolean ph = false;
		    	
		    	if(leng == 1){
					// Stays null when no online name matches args[0] ignoring case.
					Player lT = null;
					for(Player candidate : Bukkit.getServer().getOnlinePlayers()){
						if(candidate.getName().equalsIgnoreCase(args[0])){
							lT = candidate;
							break;
						}
					}
					if(lT != null){
						// strikes in the player's own world at the player's position
						for (World a : Bukkit.getServer().getWorlds()) {
							Location traget = lT.getLocation();
							traget.getWorld().strikeLightning(traget);
							ph = true;
							break;
						}
					}
					// ph is set only inside the lT != null branch, and only after a world was
					// found, so lT is non-null in the else branch. A match with no loaded worlds
					// is reported as offline.
					if(ph == false){
						sender.sendMessage(ChatColor.RED + args[0] + " is no online!");
					}
					else{
						sender.sendMessage(ChatColor.BLUE + "You hurt him! " + ChatColor.GOLD + lT.getName() + ChatColor.BLUE + " was hit by lightning!");
					}
				}
				else
					sender.sendMessage(ChatColor.RED + "Invalid command! /manylightning (playername)");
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
