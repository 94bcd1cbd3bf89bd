/*
 * Handles manysetspawn: a player who is an operator or holds the all or spawn.set permission sets
 * the spawn of the first world in Bukkit's world list to the block they stand on. The console is
 * refused, and any arguments are ignored.
 */
package me.TordeLin.ChrystianSandu;

import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ManySetSpawn implements CommandExecutor
{
	public MainClass plugin;
	
	public ManySetSpawn(MainClass instance)
	{
		this.plugin = instance;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(cmd.getName().equalsIgnoreCase("manysetspawn"))
		{
			if(!sender.isOp() && !sender.hasPermission("ManyAdministratorCommand.all.use") && !sender.hasPermission("ManyAdministratorCommand.spawn.set"))
			{
				sender.sendMessage(ChatColor.RED + "You haven`t permission!");
			}
			else 
			{
				if(!(sender instanceof Player))
				{
					sender.sendMessage(ChatColor.RED + "You cann`t do this (console)!");
				}
				else
				{
					Player player = (Player) sender;
					Location loc = player.getLocation(); 
					// Block coordinates round the player's position down to whole blocks, since
					// this setSpawnLocation takes ints; the player's facing is not kept.
					int x = loc.getBlockX();
					int y = loc.getBlockY();
					int z = loc.getBlockZ(); 
					// only the first (main) world gets the new spawn
					Iterator<World> iterator = Bukkit.getWorlds().iterator();
					if(iterator.hasNext())
					{
						World world = iterator.next();
						world.setSpawnLocation(x,y,z);
					} 
					// The confirmation is sent even when no world is listed.
					player.sendMessage(ChatColor.GREEN + "You set " + ChatColor.GOLD + "spawn " + ChatColor.GREEN + "location!");
				}
			}
			return true;
		}
		return false;
	}
}
