/*
 * Executor for /manychat, a staff-only chat channel. An operator, or a holder of the all or chat
 * permission, sends text that reaches only online players who pass the same check. Each message is
 * tagged with the sender's name or with console. Since a player sender passes the check, they also
 * receive their own message.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ManyChat implements CommandExecutor{
	public MainClass plugin;
	public ManyChat(MainClass instance){
		plugin = instance;
	}
@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("manychat"))
		{
			if((sender.isOp()) || (sender.hasPermission("ManyAdministratorCommand.all.use")) || (sender.hasPermission("ManyAdministratorCommand.chat.use")))
			{
			final int length = args.length;
			String ToAdmin = "";
			// Joining leaves a trailing space, so "/manychat hi all" yields "hi all ".
			if(length > 0)
			{
				for (String s : args)
				{
			ToAdmin = ToAdmin + s + " ";
				}
				for (final Player playerTosend : Bukkit.getServer().getOnlinePlayers()) {
					// Recipients are filtered with the same three-way check as the sender, so
					// anyone allowed to send can also read the channel.
					if ((playerTosend.isOp()) || (playerTosend.hasPermission("ManyAdministratorCommand.all.use")) || (playerTosend.hasPermission("ManyAdministratorCommand.chat.use")))
					{
						if(sender instanceof Player){
							final Player player = (Player)sender;
							playerTosend.sendMessage(ChatColor.BOLD + "" + ChatColor.BLUE + "[" +
									ChatColor.GREEN + "M" + ChatColor.DARK_GRAY + "any" + ChatColor.RED + "C" + ChatColor.DARK_GRAY + "hat:" +
									ChatColor.DARK_BLUE + " > " + ChatColor.GOLD + player.getName() + ChatColor.BLUE + "]: " +
									ChatColor.DARK_AQUA + ToAdmin);
						}
						else
						{
							playerTosend.sendMessage(ChatColor.BOLD + "" + ChatColor.BLUE + "[" +
									ChatColor.GREEN + "M" + ChatColor.DARK_GRAY + "any" + ChatColor.RED + "C" + ChatColor.DARK_GRAY + "hat:" +
									ChatColor.DARK_BLUE + " > " + ChatColor.GOLD + "console" + ChatColor.BLUE + "]: " +
									ChatColor.DARK_AQUA + ToAdmin);
						}
					}
				}
				return true;
			}
			else
			{
				sender.sendMessage(ChatColor.RED + "Invalid arguments! /manychat <text>");
			}
			}
			else
			{
				sender.sendMessage(ChatColor.RED + "You haven`t permission!");
				return true;
			}
		}
		else { return false; }
		// Reached only after the usage message for zero arguments; every other handled path
		// returned earlier.
		return true;
	}
}
