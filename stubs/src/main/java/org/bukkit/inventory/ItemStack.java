/* Stand-in for the Bukkit API (1.7.2 era), written from the plug-in's calls alone: not the real Bukkit. */
package org.bukkit.inventory;

import org.bukkit.Bukkit;

public class ItemStack {
	private final String type;
	private short durability;

	public ItemStack(String type, short durability) {
		this.type = type;
		this.durability = durability;
	}

	public void setDurability(short durability) { Bukkit.getServer().change(type + ": durability " + (this.durability = durability)); }

	@Override
	public String toString() { return type; }
}
