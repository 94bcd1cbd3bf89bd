package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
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
				boolean struck = false;
		    	
		    	if(leng == 1){
					// Stays null when no online name matches args[0] ignoring case.
					Player target = null;
					for(Player candidate : Bukkit.getServer().getOnlinePlayers()){
						if(candidate.getName().equalsIgnoreCase(args[0])){
							target = candidate;
							break;
						}
					}
					if(target != null){
						// strikes in the player's own world at the player's position
						if (!Bukkit.getServer().getWorlds().isEmpty()) {
							Location location = target.getLocation();
							location.getWorld().strikeLightning(location);
							struck = true;
						}
					}
					// struck is set only inside the target != null branch, and only after a world was
					// found, so target is non-null in the else branch. A match with no loaded worlds
					// is reported as offline.
					if(struck == false){
						sender.sendMessage(ChatColor.RED + args[0] + " is no online!");
					}
					else{
						sender.sendMessage(ChatColor.BLUE + "You hurt him! " + ChatColor.GOLD + target.getName() + ChatColor.BLUE + " was hit by lightning!");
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
