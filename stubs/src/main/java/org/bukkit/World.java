/* Stand-in for the Bukkit API (1.7.2 era), written from the plug-in's calls alone: not the real Bukkit. */
package org.bukkit;

public class World {
	private final String name;
	private Location spawn;
	private long time;
	private boolean storm;

	public World(String name) {
		this.name = name;
		spawn = new Location(this, 0, 64, 0);
	}

	private void change(String text) { Bukkit.getServer().change(name + ": " + text); }

	public Location getSpawnLocation() { return spawn; }

	public boolean setSpawnLocation(int x, int y, int z) {
		spawn = new Location(this, x, y, z);
		change("spawn " + spawn);
		return true;
	}

	public void setTime(long time) { change("time " + (this.time = time)); }

	public void setStorm(boolean storm) { change("storm " + (this.storm = storm)); }

	/**
	 * Only logs here; Bukkit spawns a strike and returns its LightningStrike entity.
	 */
	public void strikeLightning(Location location) { change("lightning at " + location); }

	@Override
	public String toString() { return name; }
}
