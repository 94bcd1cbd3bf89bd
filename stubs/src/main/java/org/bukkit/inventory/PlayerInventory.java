/* Stand-in for the Bukkit API (1.7.2 era), written from the plug-in's calls alone: not the real Bukkit. */
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Bukkit;

public class PlayerInventory {
	private final String owner;
	private final ItemStack[] contents = new ItemStack[36];
	private ItemStack[] armour = new ItemStack[4];

	public PlayerInventory(String owner) { this.owner = owner; }

	private void change(String text) { Bukkit.getServer().change(owner + ": " + text); }

	/** The item in the held slot, an AIR stack when that slot is empty. */
	public ItemStack getItemInHand() { return contents[0] != null ? contents[0] : new ItemStack("AIR", (short) 0); }

	public void setItemInHand(ItemStack item) { change("holds " + (contents[0] = item)); }

	public void clear() {
		Arrays.fill(contents, null);
		change("inventory cleared");
	}

	public void setArmorContents(ItemStack[] items) { change("armour " + Arrays.toString(armour = items)); }
}
