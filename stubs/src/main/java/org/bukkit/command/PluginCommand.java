/* Stand-in for the Bukkit API (1.7.2 era), written from the plug-in's calls alone: not the real Bukkit. */
package org.bukkit.command;

public class PluginCommand extends Command {
	private final CommandExecutor owner;
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage, CommandExecutor owner) {
		super(name);
		this.usage = usage;
		this.owner = owner;
	}

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	/** Runs the executor, or the owning plug-in's onCommand; on false the sender gets the usage. */
	public void execute(CommandSender sender, String label, String[] args) {
		if (!(executor != null ? executor : owner).onCommand(sender, this, label, args)) {
			sender.sendMessage(usage.replace("<command>", label));
		}
	}
}
