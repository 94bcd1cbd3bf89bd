/*
 * Handles the manyrepair command for operators and holders of the all or repair permission: a
 * player sender who gives no arguments has the durability of the held item reset to zero. Console
 * senders and any arguments are refused with a message.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ManyRepair implements CommandExecutor
{
	public MainClass plugin;
	
	public ManyRepair(MainClass instance) 
	{
		this.plugin = instance;
	}
	
	
	 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	 { 
		 if(cmd.getName().equalsIgnoreCase("manyrepair"))
		 {  
			 if(!sender.isOp() && !sender.hasPermission("ManyAdministratorCommand.all.use") && !sender.hasPermission("ManyAdministratorCommand.repair.use"))
			 {
				 sender.sendMessage(ChatColor.RED + "You haven`t permission!");
			 }
			 else
			 {
				if(sender instanceof Player)
				{
					Player player = (Player) sender;
					int length = args.length;
					if(length == 0)
					{
						// Durability here is the damage value, so zero restores the held item to
						// undamaged.
						player.getItemInHand().setDurability((short) 0);
						player.sendMessage(ChatColor.GREEN + "Your item has been repaired.");
					}
					else
					{
						player.sendMessage(ChatColor.RED + "Invalid arguments!");
					}
				}
				else
				{
					sender.sendMessage(ChatColor.RED + "You cann`t do this (console)!");
				}
			 }
			 return true;
		 }
		 return false;
	 }
}
