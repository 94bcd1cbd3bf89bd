/*
 * Stand-in for the Bukkit API's Server and for the Minecraft server that hosts plug-ins: not the real thing.
 * It loads the jars in plugins/ under the working folder and takes console lines from standard input.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	/** Every line printed: messages as "[receiver] text", changes to players and worlds as "* ...". */
	public final List<String> log = new ArrayList<String>();
	private final File folder;
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final List<Player> online = new ArrayList<Player>();
	private final List<World> worlds = new ArrayList<World>();
	private final Set<String> banned = new HashSet<String>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) { print("console", message); }

		public boolean isOp() { return true; }

		public boolean hasPermission(String node) { return true; }
	};

	public Server(File folder) {
		this.folder = folder;
		worlds.add(new World("world"));
		worlds.add(new World("world_nether"));
		worlds.add(new World("world_the_end"));
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		File[] jars = new File("plugins").listFiles();
		if (jars != null) {
			for (File jar : jars) {
				if (jar.getName().endsWith(".jar")) server.load(jar);
			}
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			try {
				if (!server.line(line)) return;
			} catch (RuntimeException e) {
				server.print("console", "Error: " + e);
			}
		}
		server.line("stop");
	}

	/** Loads a plug-in jar (or classes folder) by its plugin.yml, with its data folder plugins/<name>/, and enables it. */
	@SuppressWarnings("unchecked")
	public void load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description = FileConfiguration.read(loader.findResource("plugin.yml").openStream());
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(name, new File(folder, "plugins/" + name), loader.findResource("config.yml"),
				(Map<String, Map<String, String>>) description.get("commands"));
		plugins.add(plugin);
		plugin.onEnable();
	}

	/** Takes one console line; false once the server stops. */
	public boolean line(String text) {
		String[] words = text.trim().split(" +");
		Player player = words.length > 1 ? getPlayer(words[words[1].startsWith("/") ? 0 : 1]) : null;
		if (words[0].startsWith("/")) {
			dispatch(console, text.trim().substring(1));
		} else if (words[0].equals("stop")) {
			for (JavaPlugin plugin : plugins) plugin.onDisable();
			return false;
		} else if (words[0].equals("join") && words.length == 2) {
			join(words[1]);
		} else if (player == null) {
			console.sendMessage("Unknown line, or the player is not online: " + text);
		} else if (words[1].startsWith("/")) {
			dispatch(player, text.trim().substring(words[0].length()).trim().substring(1));
		} else if (words[0].equals("quit") && words.length == 2) {
			quit(player);
		} else if (words[0].equals("perm") && words.length == 3) {
			player.grant(words[2]);
		} else if (words[0].equals("move") && (words.length == 5 || words.length == 6 && getWorld(words[5]) != null)) {
			World world = words.length == 6 ? getWorld(words[5]) : worlds.get(0);
			player.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
		} else if (words[0].equals("hold") && words.length == 4) {
			player.getInventory().setItemInHand(new ItemStack(words[2], Short.parseShort(words[3])));
		} else if (words[0].equals("attack") && words.length == 3 && getPlayer(words[2]) != null) {
			getPlayer(words[2]).killedBy(player);
		} else {
			console.sendMessage("Unknown line: " + text);
		}
		return true;
	}

	/** Runs a typed command, without its slash, for the sender. */
	public void dispatch(CommandSender sender, String typed) {
		String[] words = typed.split(" +");
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(words[0].toLowerCase());
			if (command != null) {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command: " + words[0]);
	}

	public void join(String name) {
		if (banned.contains(name.toLowerCase())) {
			change(name + ": refused, banned");
			return;
		}
		Player player = new Player(name, worlds.get(0).getSpawnLocation());
		online.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
		pluginManager.callEvent(event);
		if (event.getJoinMessage() != null) broadcastMessage(event.getJoinMessage());
	}

	public void quit(Player player) {
		online.remove(player);
		PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
		pluginManager.callEvent(event);
		if (event.getQuitMessage() != null) broadcastMessage(event.getQuitMessage());
	}

	public void setBanned(String name, boolean ban) {
		if (ban) banned.add(name.toLowerCase());
		else banned.remove(name.toLowerCase());
	}

	/**
	 * Needs the whole name, ignoring case; Bukkit's getPlayer also returns an online player whose
	 * name starts with the given text.
	 */
	public Player getPlayer(String name) {
		for (Player player : online) {
			if (player.getName().equalsIgnoreCase(name)) return player;
		}
		return null;
	}

	public Player[] getOnlinePlayers() { return online.toArray(new Player[0]); }

	public List<World> getWorlds() { return worlds; }

	public World getWorld(String name) {
		for (World world : worlds) {
			if (world.toString().equals(name)) return world;
		}
		return null;
	}

	public PluginManager getPluginManager() { return pluginManager; }

	/**
	 * Sends to every online player and the console with no permission check and no count; Bukkit's
	 * broadcastMessage returns the number of receivers and sends only to holders of the user
	 * broadcast node.
	 */
	public void broadcastMessage(String message) {
		for (Player player : getOnlinePlayers()) player.sendMessage(message);
		console.sendMessage(message);
	}

	/** Prints a message with its receiver. */
	public void print(String receiver, String message) { write("[" + receiver + "] " + message); }

	/** Prints a change made to a player or a world. */
	public void change(String text) { write("* " + text); }

	/** Every line is printed and logged with the colour codes left out. */
	private void write(String text) {
		String line = text.replaceAll("\u00a7.", "");
		log.add(line);
		System.out.println(line);
	}
}
