package me.TordeLin.ChrystianSandu;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Executor for /manyhelp. It prints a fixed list of the plugin's commands to a player.
 */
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
			// The console is refused before any permission check, so it never sees the list.
			if(!(sender instanceof Player))
				 sender.sendMessage(ChatColor.RED + "You cann`t use this command! (console)");
			else{
				Player get = (Player) sender;
				// A player who is not an op and has neither the all node nor the help node gets no
				// reply at all.
				if (get.isOp() == true || sender.hasPermission("ManyAdministratorCommand.all.use") == true || sender.hasPermission("ManyAdministratorCommand.help.use") == true){
				    // This text is not built from the registered commands. It must be edited by
				    // hand whenever a command or its syntax changes.
				    get.sendMessage("Help:");
				    get.sendMessage("/manyheal (player) - heal yourself / other");
				    get.sendMessage("/manykill (player) - kill a player:");
				    get.sendMessage("/manyban - fast ban a player:");
				    get.sendMessage("/manyteleport (player1) (player2) - teleport yourself to a player or teleport a player to a player!");
				    get.sendMessage("/manytime (day/night) - change time");
				    get.sendMessage("/manyweather (sun/rain) - change weather");
				    get.sendMessage("/manytime (day/night) - change time");
				    get.sendMessage("/manyad (text) - make a broadcast message!");
				    get.sendMessage("/manygm (0 (survival) / 1 (creative)) - change gamemode");
				    get.sendMessage("/manyfly (0 (off) /1 (on)) - change fly");
				    get.sendMessage("/manylevelup (player) - change player level to 100");
				    get.sendMessage("/manyfireball - shot with a fireball");
				    get.sendMessage("/manyclearinventory (name) - clear someone inventory");
				    get.sendMessage("/manylightning (name) - hit a player with a lightning");
				    get.sendMessage("/manyvanish (0 (off) /1 (on)) - change vanish mode");
				    get.sendMessage("/manyrepair - repair a item");
				    get.sendMessage("/manyprofil - see a player profil");
				    get.sendMessage("/manysetspawn - set spawn point");
				    get.sendMessage("/manyspawn - teleport to spawn");
				    get.sendMessage("/manyprofil - see a player profil");
				    get.sendMessage("/manypm - send a personal message");
				    get.sendMessage("/manyreport - report a player");
				    get.sendMessage("Wait for an UpDate for more!");
				    get.sendMessage(ChatColor.GREEN + "This plugin was created by" + ChatColor.GOLD + " ExampleAuthor");

					}
				}
			// Also returned for the console and for refused players, so Bukkit never prints usage
			// here.
			return true;
		}
		else 
		{
	    	return false; 
	    }
	}
}
