/*
 * Executor for /manyad: lets an operator, or a holder of the all or ad permission, broadcast a
 * message to every online player behind a coloured tag.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ManyAd implements CommandExecutor{
	public MainClass plugin;
	public ManyAd(MainClass instance){
		this.plugin = instance;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(cmd.getName().equalsIgnoreCase("manyad"))
		{ 
			if((sender.isOp()) || (sender.hasPermission("ManyAdministratorCommand.all.use")) || (sender.hasPermission("ManyAdministratorCommand.ad.use")))
			{
				String prefix = ChatColor.BOLD + "" + ChatColor.GREEN + "[" + ChatColor.DARK_PURPLE + "M" + ChatColor.GRAY + "any" + 
			ChatColor.BLUE + "A" + ChatColor.GRAY + "D" + ChatColor.GREEN + "]: " + ChatColor.DARK_RED; 
			final int length = args.length;
					String ToBroadCaste = "";
					// Arguments are joined with a space after each, so "/manyad hello world"
					// broadcasts "hello world " after the prefix.
					if(length > 0)
					{
						for (String s : args)
						{
							ToBroadCaste = ToBroadCaste + s + " ";
						}
						Bukkit.getServer().broadcastMessage(prefix + ToBroadCaste);
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Invalid arguments! (a long message)");
					}
			}
			else
			{
				sender.sendMessage(ChatColor.RED + "You haven`t permission!");
				return true;
			}
		}
			else
			{
				// False only for a command name this executor does not handle. Every handled path
				// returns true, so Bukkit prints no usage text.
				return false;
			}
		return true;
		}
}
