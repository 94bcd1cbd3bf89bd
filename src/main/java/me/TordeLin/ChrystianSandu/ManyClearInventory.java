/*
 * Executor for /manyclearinventory. With no argument, a player clears their own inventory and
 * armor. With one argument, the named online player is cleared and both sides are told who did it.
 * Console may only use the one-argument form, and other argument counts are refused. Every handled
 * command returns true, refusals included.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ManyClearInventory implements CommandExecutor {
public MainClass plugin;
	public ManyClearInventory(MainClass instance){
		plugin = instance;
	}
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(cmd.getName().equalsIgnoreCase("manyclearinventory"))
		{
			if((sender.isOp()) || (sender.hasPermission("ManyAdministratorCommand.all.use")) || (sender.hasPermission("ManyAdministratorCommand.clearinventory.use")))
			{
				final int length = args.length;
				if(length == 0)
				{
					if(sender instanceof Player)
					{
						final Player player = (Player)sender;
						player.getInventory().clear();
						// Armor is replaced separately with an array of four null slots, one per
						// armor piece, which empties all of them.
						player.getInventory().setArmorContents(new ItemStack[4]);
						player.sendMessage(ChatColor.GREEN + "You have cleared your inventory");
					}
					else
					{
						sender.sendMessage("You cann`t do this (console)!");
					}
				}
				else if(length == 1)
				{
					// The name match ignores case. The first match is cleared and the method
					// returns, so the not-online line below runs only when nobody matches.
					for (final Player playerToclear : Bukkit.getServer().getOnlinePlayers())
					{	
						if(playerToclear.getName().equalsIgnoreCase(args[0]))
						{
							playerToclear.getInventory().clear();
							playerToclear.getInventory().setArmorContents(new ItemStack[4]);
						
							if(sender instanceof Player)
							{
								final Player player = (Player) sender;
								player.sendMessage(ChatColor.GREEN + "You cleared  " + ChatColor.GOLD + playerToclear.getName() +
										ChatColor.GREEN	+ "inventory");
								playerToclear.sendMessage(ChatColor.GREEN + "Your inventory have been cleared by "	+ ChatColor.GOLD + 
										player.getName());
								return true;
							}
							else
							{
								sender.sendMessage(ChatColor.GREEN + "You cleared  " + ChatColor.GOLD + playerToclear.getName() +
										ChatColor.GREEN	+ "inventory");
								playerToclear.sendMessage(ChatColor.GREEN + "Your inventory have been cleared by "	+ ChatColor.GOLD + 
										"console");
								return true;
							}
						}
					}
					sender.sendMessage(ChatColor.RED + args[0]+ " is no online!");
				}
				else
				{
					sender.sendMessage(ChatColor.RED + "Invalid arguments!");
				}
				
			}
			else
			{
				sender.sendMessage(ChatColor.RED + "You haven`t permission!");
			}
			// Reached on every handled path, so Bukkit never prints the plugin.yml usage text for
			// this command.
			return true;
		}
		else
		{
			return false;
		}
	}
}
