/*
 * Handles the manyhelp command by sending a fixed list of command descriptions to the player who
 * asked. Only players are served, and the console gets a refusal message. A player must be an
 * operator or hold the all-commands or help permission node to see the list; otherwise nothing is
 * sent. The text is static and does not check which commands exist.
 */
package me.TordeLin.ChrystianSandu;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ManyHelp implements CommandExecutor{
	public MainClass plugin;
	
	public ManyHelp(MainClass instance) {
        plugin = instance;
    }
	
	@SuppressWarnings("unused")
	/**
	 * {@inheritDoc}
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("manyhelp")) {
			// The list is meant for players, so console senders are turned away before any
			// permission check.
			if(!(sender instanceof Player))
				 sender.sendMessage(ChatColor.RED + "You cann`t use this command! (console)");
			else{
				Player player = (Player) sender;
				// The check reads operator status from the cast player and node permissions from
				// the original sender; both refer to the same object here.
				if (player.isOp() == true || sender.hasPermission("ManyAdministratorCommand.all.use") == true || sender.hasPermission("ManyAdministratorCommand.help.use") == true){
				    // Each line is a separate message sent in this order, so chat shows the list
				    // top to bottom as written. Only the final credit line carries color codes.
				    player.sendMessage("Help:");
				    player.sendMessage("/manyheal (player) - heal yourself / other");
				    player.sendMessage("/manykill (player) - kill a player:");
				    player.sendMessage("/manyban - fast ban a player:");
				    player.sendMessage("/manyteleport (player1) (player2) - teleport yourself to a player or teleport a player to a player!");
				    player.sendMessage("/manytime (day/night) - change time");
				    player.sendMessage("/manyweather (sun/rain) - change weather");
				    player.sendMessage("/manytime (day/night) - change time");
				    player.sendMessage("/manyad (text) - make a broadcast message!");
				    player.sendMessage("/manygm (0 (survival) / 1 (creative)) - change gamemode");
				    player.sendMessage("/manyfly (0 (off) /1 (on)) - change fly");
				    player.sendMessage("/manylevelup (player) - change player level to 100");
				    player.sendMessage("/manyfireball - shot with a fireball");
				    player.sendMessage("/manyclearinventory (name) - clear someone inventory");
				    player.sendMessage("/manylightning (name) - hit a player with a lightning");
				    player.sendMessage("/manyvanish (0 (off) /1 (on)) - change vanish mode");
				    player.sendMessage("/manyrepair - repair a item");
				    player.sendMessage("/manyprofil - see a player profil");
				    player.sendMessage("/manysetspawn - set spawn point");
				    player.sendMessage("/manyspawn - teleport to spawn");
				    player.sendMessage("/manyprofil - see a player profil");
				    player.sendMessage("/manypm - send a personal message");
				    player.sendMessage("/manyreport - report a player");
				    player.sendMessage("Wait for an UpDate for more!");
				    player.sendMessage(ChatColor.GREEN + "This plugin was created by" + ChatColor.GOLD + " ExampleAuthor");

					}
				}
			// Returned for any sender once the name matched, including the refused console, so
			// Bukkit never prints the usage text for this command.
			return true;
		}
		else 
		{
	    	return false; 
	    }
	}
}
