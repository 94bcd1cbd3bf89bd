/*
 * Executor for /manyban, open to an operator or a holder of the all or ban permission. It finds an
 * online player whose name matches the first argument, ignoring case. It marks that player banned,
 * kicks them with a message naming the banner, broadcasts the ban and confirms to the sender.
 * Words after the name become a reason shown in the kick and the broadcast; with no extra words no
 * reason line is added. The banner is named by player name, or as console.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ManyBAN implements CommandExecutor{
	public MainClass plugin;
	public ManyBAN(MainClass instance){
		plugin = instance;
	}
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(cmd.getName().equalsIgnoreCase("manyban"))
		{
			if((sender.isOp()) || (sender.hasPermission("ManyAdministratorCommand.all.use")) || (sender.hasPermission("ManyAdministratorCommand.ban.use")))
			{
				final int length = args.length;
				// At least the name is required. With zero arguments only the usage line is sent.
				if(length >= 1)
				{
					String reason = "";
				// Only online players are searched, so a player who is not connected cannot be
				// banned here. With no match the loop ends and the method returns true without a
				// reply.
				for (final Player playerToBAN : this.plugin.getServer().getOnlinePlayers())
				{
					if (playerToBAN.getName().equalsIgnoreCase(args[0]))
					{
						// The reason is every argument except the banned player's name
						for (int j = 1; j < length; ++j)
						{
							// Only args[0], the name, is left out. "/manyban Steve griefing"
							// gives "griefing ".
							reason = reason + args[j] + " ";
						}
						// setBanned is the deprecated name-based ban call, which is why the method
						// suppresses deprecation warnings.
						playerToBAN.setBanned(true);
						// A length of 1 means no reason words were given, so these messages leave
						// out the reason line.
						if (length == 1)
						{
							if (sender instanceof Player)
							{
								final Player player = (Player)sender;
								playerToBAN.kickPlayer(ChatColor.BOLD + "" + ChatColor.RED + "[" + ChatColor.DARK_PURPLE + "BANNED" + ChatColor.RED + "]: " + ChatColor.DARK_RED + "You was banned by " + ChatColor.DARK_BLUE + player.getName());
								Bukkit.broadcastMessage(ChatColor.RED + "[" + ChatColor.DARK_BLUE + "!" + ChatColor.RED + "]: Player: " + ChatColor.BLUE + playerToBAN.getName() + ChatColor.RED + " was banned by " + ChatColor.GOLD + player.getName());
							}
							else
							{
								playerToBAN.kickPlayer(ChatColor.BOLD + "" + ChatColor.RED + "[" + ChatColor.DARK_PURPLE + "BANNED" + ChatColor.RED + "]: " + ChatColor.DARK_RED + "You was banned by " + ChatColor.DARK_BLUE + "console");
								Bukkit.broadcastMessage(ChatColor.RED + "[" + ChatColor.DARK_BLUE + "!" + ChatColor.RED + "]: Player: " + ChatColor.BLUE + playerToBAN.getName() + ChatColor.RED + " was banned by " + ChatColor.GOLD + "console");
							}
						}
						else if (sender instanceof Player)
						{
							final Player player = (Player)sender;
							playerToBAN.kickPlayer(ChatColor.BOLD + "" + ChatColor.RED + "[" + ChatColor.DARK_PURPLE + "BANNED" + ChatColor.RED + "]: " + ChatColor.DARK_RED + "You was banned by " + ChatColor.DARK_BLUE + player.getName() + " \n " + ChatColor.AQUA + reason);
							Bukkit.broadcastMessage(ChatColor.RED + "[" + ChatColor.DARK_BLUE + "!" + ChatColor.RED + "]: Player: " + ChatColor.BLUE + playerToBAN.getName() + ChatColor.RED + " was banned by " + ChatColor.GOLD + player.getName() + " \n" + ChatColor.AQUA + reason);
						}
						else
						{
							// With extra words, the kick and broadcast carry the reason.
							playerToBAN.kickPlayer(ChatColor.BOLD + "" + ChatColor.RED + "[" + ChatColor.DARK_PURPLE + "BANNED" + ChatColor.RED + "]: " + ChatColor.DARK_RED + "You was banned by " + ChatColor.DARK_BLUE + "console \n " + ChatColor.AQUA + reason);
							Bukkit.broadcastMessage(ChatColor.RED + "[" + ChatColor.DARK_BLUE + "!" + ChatColor.RED + "]: Player: " + ChatColor.BLUE + playerToBAN.getName() + ChatColor.RED + " was banned by " + ChatColor.GOLD + "console \n" + ChatColor.AQUA + reason);
						}
						// Returning inside the loop ends the scan after the first matching name.
						sender.sendMessage(ChatColor.GOLD + playerToBAN.getName() + ChatColor.BLUE + " is now punished by you");
						return true;
					}
				}
				}
				else
				{
					sender.sendMessage(ChatColor.RED + "Invalid arguments! /manyban <name> <reason>");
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
			// False only when the command name is not manyban, which lets Bukkit show its usage
			// text.
			return false;
		}
		return true;
	}
}
