/* Stand-in for the Bukkit API (1.7.2 era), written from the plug-in's calls alone: not the real Bukkit. */
package org.bukkit;

public class Location {
	private final World world;
	private final double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }

	public int getBlockX() { return (int) Math.floor(x); }

	public int getBlockY() { return (int) Math.floor(y); }

	public int getBlockZ() { return (int) Math.floor(z); }

	@Override
	public String toString() { return world + " " + x + " " + y + " " + z; }
}
