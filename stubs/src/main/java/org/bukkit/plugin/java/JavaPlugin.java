/* Stand-in for the Bukkit API (1.7.2 era), written from the plug-in's calls alone: not the real Bukkit. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * A plug-in base class that init fills in with its commands, folders and logger, and that init
 * also marks as enabled.
 */
public class JavaPlugin implements CommandExecutor {
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private File dataFolder;
	private URL defaults;
	private Logger logger;
	private FileConfiguration config;
	private boolean enabled;

	/** Called by the server that loads the plug-in, before onEnable: its plugin.yml and folders. */
	public void init(final String name, File dataFolder, URL defaults, Map<String, Map<String, String>> commands) {
		this.dataFolder = dataFolder;
		this.defaults = defaults;
		for (Map.Entry<String, Map<String, String>> command : commands.entrySet()) {
			this.commands.put(command.getKey(), new PluginCommand(command.getKey(), command.getValue().get("usage"), this));
		}
		logger = new Logger(name, null) {
			@Override
			public void log(LogRecord record) { Bukkit.getServer().print(record.getLevel().getName(), "[" + name + "] " + record.getMessage()); }
		};
		enabled = true;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public Server getServer() { return Bukkit.getServer(); }

	public Logger getLogger() { return logger; }

	public boolean isEnabled() { return enabled; }

	public PluginCommand getCommand(String name) { return commands.get(name); }

	public FileConfiguration getConfig() {
		if (config == null) config = new FileConfiguration(defaults, new File(dataFolder, "config.yml"));
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save();
		} catch (IOException e) {
			// The failure is thrown here, where Bukkit logs it and carries on.
			throw new UncheckedIOException(e);
		}
	}
}
