/*
 * Handles manyvanish, which hides a player from all online players and gives them an invisibility
 * effect, or undoes both. A player sender toggles themselves with one argument. The console
 * toggles a named online player with two arguments, the name first and then the state. The state
 * is on or 1 to vanish and off or 0 to reappear, ignoring case. Operators and holders of the all
 * or vanish.use permission may use it.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ManyVanish implements CommandExecutor
{
	public MainClass plugin;
	
	public ManyVanish(MainClass instance)
	{
		this.plugin = instance;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(cmd.getName().equalsIgnoreCase("manyvanish"))
		{
			if(!sender.isOp() && !sender.hasPermission("ManyAdministratorCommand.all.use") && !sender.hasPermission("ManyAdministratorCommand.vanish.use"))
			{
				sender.sendMessage(ChatColor.RED + "You haven`t permission!");
			}
			else
			{
				int length = args.length;
				// Only one or two arguments pass; every other count gets the usage text.
				if(length != 1 && length != 2)
				{
					sender.sendMessage(ChatColor.RED + "Invalid arguments! /manyvanish (on/off)");
				}
				else
				{
					if(length == 1)
					{
						if(sender instanceof Player)
						{
							Player player = (Player) sender;
							if(!args[0].equalsIgnoreCase("1") && !args[0].equalsIgnoreCase("on") && !args[0].equalsIgnoreCase("0") && !args[0].equalsIgnoreCase("off"))
							{
								player.sendMessage(ChatColor.RED + "Invalid arguments! /manyvanish (on/off)");
							}
							else
							{
								if(args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("off"))
								{
									player.removePotionEffect(PotionEffectType.INVISIBILITY);
									// showPlayer and hidePlayer act per viewer, so every online
									// player is updated; players who join later are not touched
									// here.
									for(Player other : Bukkit.getServer().getOnlinePlayers()) other.showPlayer(player);
									player.sendMessage(ChatColor.BLUE + "Vanish mode is " + ChatColor.RED + "off!");
								}
								else if(args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("on"))
								{
									// The effect runs 2000000 ticks at the lowest level, and the
									// true flag forces it to replace any invisibility effect
									// already present.
									player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 2000000, 0), true);
									for(Player other : Bukkit.getServer().getOnlinePlayers()) other.hidePlayer(player);	
									player.sendMessage(ChatColor.BLUE + "Vanish mode is " + ChatColor.GREEN + "on!");
								}
							}
						}
						else
						{
							// When the console sends a valid lone state it is refused, since it
							// has no player to vanish; an unknown word gets the two-argument usage
							// text.
							if(!args[0].equalsIgnoreCase("1") && !args[0].equalsIgnoreCase("on") && !args[0].equalsIgnoreCase("0") && !args[0].equalsIgnoreCase("off"))
							{
								sender.sendMessage(ChatColor.RED + "Invalid arguments! /manyvanish (name) (on/off)");
							}
							else
							{
								sender.sendMessage(ChatColor.RED + "You cann`t do this (console)!");
							}
						}
					}
					if(length==2)
					{
						// If args[1] is not a state, any sender gets the usage text, unless
						// args[0] is a state, in which case the console refusal text is sent.
						if(!args[1].equalsIgnoreCase("1") && !args[1].equalsIgnoreCase("on") && !args[1].equalsIgnoreCase("0") && !args[1].equalsIgnoreCase("off"))
						{
							if(!args[0].equalsIgnoreCase("1") && !args[0].equalsIgnoreCase("on") && !args[0].equalsIgnoreCase("0") && !args[0].equalsIgnoreCase("off"))
							{
								sender.sendMessage(ChatColor.RED + "Invalid arguments! /manyvanish (name) (on/off)");
							}
							else
							{
								sender.sendMessage(ChatColor.RED + "You cann`t do this (console)!");
							}
						}
						else
						{
							// A player naming someone else is refused; the vanish below runs only
							// for the console.
							if(sender instanceof Player)
							{
								sender.sendMessage(ChatColor.RED + "You cann`t vanish other players! (only console can)");
							}
							if(!(sender instanceof Player))
							{
								int playerFound = 0;
								if(args[1].equalsIgnoreCase("1") || args[1].equalsIgnoreCase("on") || args[1].equalsIgnoreCase("0") || args[1].equalsIgnoreCase("off"))
								{
									for(Player playerToVanish : Bukkit.getServer().getOnlinePlayers())
									{
										// Only the first online player whose name matches args[0],
										// ignoring case, is changed; the target and the console
										// are both told.
										if(playerToVanish.getName().equalsIgnoreCase(args[0]))
										{
											if(args[1].equalsIgnoreCase("0") || args[1].equalsIgnoreCase("off"))
											{
												playerToVanish.removePotionEffect(PotionEffectType.INVISIBILITY);
												for(Player other : Bukkit.getServer().getOnlinePlayers()) other.showPlayer(playerToVanish);
												playerToVanish.sendMessage(ChatColor.BLUE + "Vanish mode is " + ChatColor.RED + "off!");
												sender.sendMessage(ChatColor.RED + "Now player " + ChatColor.GOLD + playerToVanish.getName() + ChatColor.RED + " have vanish mode off");
											}
											else if(args[1].equalsIgnoreCase("1") || args[1].equalsIgnoreCase("on"))
											{
												// Uses the same duration and force flag as the
												// self-vanish, so both paths leave the same effect.
												playerToVanish.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 2000000, 0), true);
												for(Player other : Bukkit.getServer().getOnlinePlayers()) other.hidePlayer(playerToVanish);	
												playerToVanish.sendMessage(ChatColor.BLUE + "Vanish mode is " + ChatColor.GREEN + "on!");
												sender.sendMessage(ChatColor.GREEN + "Now player " + ChatColor.GOLD + playerToVanish.getName() + ChatColor.GREEN + " have vanish mode on");
											}
											// The break caps playerFound at 1, so 0 means no online
											// player had that name.
											playerFound++;
											break;
										}
									}
									if(playerFound == 0)
									{
										sender.sendMessage(ChatColor.RED + "Player " + args[0] + " is no online!");
									}
								}
								else
								{
									sender.sendMessage(ChatColor.RED + "Invalid arguments! /manyvanish (name) (on/off)");
								}
							}
						}
					}
				}
			}
			return true;
		}
		return false;
	}
}
