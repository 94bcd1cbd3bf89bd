/*
 * Executor for /manyfireball: a player who is an operator, or holds the all or fireball
 * permission, launches a fireball from their own position. Console is refused, and every handled
 * command returns true.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;

public class ManyFireball implements CommandExecutor {
	public MainClass plugin;
	public ManyFireball(MainClass instance){
		plugin = instance;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(cmd.getName().equalsIgnoreCase("manyfireball"))
		{
			if((sender.isOp()) || (sender.hasPermission("ManyAdministratorCommand.all.use")) || (sender.hasPermission("ManyAdministratorCommand.fireball.use")))
			{
				if(sender instanceof Player)
				{
					final Player player = (Player) sender;
					// launchProjectile spawns the fireball from the player and sends it in the
					// direction they face. No arguments are read.
					player.getPlayer().launchProjectile(Fireball.class);
				}
				else
				{
					sender.sendMessage(ChatColor.RED + "You can`t do this (console)!");
				}
			}
			else
			{
				sender.sendMessage(ChatColor.RED + "You haven`t permission!");
			}
			return true;
		}
		else
		{
			return false;
		}
	}
}
