/*
 * Handles manyspawn, teleporting to the spawn of the first world in Bukkit's world list. With no
 * argument the sending player is moved. With one argument the online player of that name, matched
 * ignoring case, is moved and told, while the sender gets no confirmation. Operators and holders
 * of the all or spawn.use permission may use it, and the console may use it only with a name.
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

public class ManySpawn implements CommandExecutor
{
	public MainClass plugin;

	public ManySpawn(MainClass instance) 
	{
		this.plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("manyspawn"))
		{
			if(!sender.isOp() && !sender.hasPermission("ManyAdministratorCommand.all.use") && !sender.hasPermission("ManyAdministratorCommand.spawn.use"))
			{
				sender.sendMessage(ChatColor.RED + "You haven`t permission!");
			}
			else
			{
				int length = args.length;
				if(length == 1 || length == 0)
				{ 
					// Here length is 1, so args[0] names the player to send to spawn.
					if(length != 0)
					{
						boolean playerFound = false;
						for(Player player : Bukkit.getServer().getOnlinePlayers())
						{
							if(args[0].equalsIgnoreCase(player.getName()))
							{
								// spawn of the first (main) world
								Iterator<World> iterator = Bukkit.getWorlds().iterator();
								if(iterator.hasNext())
								{
									World world = iterator.next();
									Location tel = world.getSpawnLocation();
									player.teleport(tel);
								}
								// The target's message is sent even if no world was listed and no
								// teleport happened.
								player.sendMessage(ChatColor.GREEN + "You was teleported at spawn!");	
								playerFound = true;
								break;
							}
						}
						if(playerFound == false)
						{
							sender.sendMessage(ChatColor.RED + "Player is not online!");
						}
					}
					else 
					{
						if(!(sender instanceof Player))
						{
							sender.sendMessage(ChatColor.RED + "You cann`t do this console!");
						}
						else
						{
							// With no argument the sender moves themselves and gets no
							// confirmation message.
							Player player = (Player) sender;
							// spawn of the first (main) world
							Iterator<World> iterator = Bukkit.getWorlds().iterator();
							if(iterator.hasNext())
							{
								World world = iterator.next();
								Location tel = world.getSpawnLocation();
								player.teleport(tel);
							}
						}
					}
				}
				else
				{
					sender.sendMessage(ChatColor.RED + "Invalid arguments! /spawn or /spawn (name)");
				}
			}
			return true;
		}
		return false;
	}	
}
