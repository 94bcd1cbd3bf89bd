/* Stand-in for the Bukkit API (1.7.2 era), written from the plug-in's calls alone: not the real Bukkit. */
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Player as a concrete class that keeps its own state, where Bukkit's Player is an interface.
 */
public class Player implements CommandSender, LivingEntity {
	private final String name;
	private final Set<String> permissions = new HashSet<String>();
	private final Map<PotionEffectType, PotionEffect> effects = new HashMap<PotionEffectType, PotionEffect>();
	private final PlayerInventory inventory;
	private boolean op, allowFlight, flying;
	private double health = 20;
	private int foodLevel = 20, level;
	private GameMode gameMode = GameMode.SURVIVAL;
	private Location location;
	private Player killer;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
		inventory = new PlayerInventory(name);
	}

	private void change(String text) { Bukkit.getServer().change(name + ": " + text); }

	public String getName() { return name; }

	public Player getPlayer() { return this; }

	public void sendMessage(String message) { Bukkit.getServer().print(name, message); }

	public boolean isOp() { return op; }

	public void setOp(boolean op) { change("op " + (this.op = op)); }

	/**
	 * Only nodes granted through grant count; Bukkit would also weigh op status and default
	 * permissions.
	 */
	public boolean hasPermission(String node) { return permissions.contains(node); }

	/** Grants a permission node, the part a permissions plug-in plays. */
	public void grant(String node) { change("granted " + node); permissions.add(node); }

	public void setHealth(double health) {
		// The upper bound is a fixed 20, where Bukkit checks against the player's maximum health.
		if (health < 0 || health > 20) throw new IllegalArgumentException("Health must be between 0 and 20");
		change("health " + (this.health = health));
		if (health == 0) {
			Bukkit.getServer().getPluginManager().callEvent(new EntityDeathEvent(this));
			killer = null;
		}
	}

	/** The attacker's blow that ends this player's life. */
	public void killedBy(Player attacker) {
		killer = attacker;
		setHealth(0);
	}

	public Player getKiller() { return killer; }

	public double getHealth() { return health; }

	public int getFoodLevel() { return foodLevel; }

	public void setFoodLevel(int foodLevel) { change("food " + (this.foodLevel = foodLevel)); }

	public void setLevel(int level) { change("level " + (this.level = level)); }

	public GameMode getGameMode() { return gameMode; }

	public void setGameMode(GameMode gameMode) { change("game mode " + (this.gameMode = gameMode)); }

	public void setAllowFlight(boolean allowFlight) { change("allow flight " + (this.allowFlight = allowFlight)); }

	public void setFlying(boolean flying) {
		if (flying && !allowFlight) throw new IllegalArgumentException("Cannot make a player fly who is not allowed to");
		change("flying " + (this.flying = flying));
	}

	public Location getLocation() { return location; }

	public boolean teleport(Location location) {
		change("at " + (this.location = location));
		return true;
	}

	public PlayerInventory getInventory() { return inventory; }

	public ItemStack getItemInHand() { return inventory.getItemInHand(); }

	public boolean addPotionEffect(PotionEffect effect, boolean force) {
		if (!force && effects.containsKey(effect.getType())) return false;
		effects.put(effect.getType(), effect);
		change("effect " + effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) { change("effect " + type + " removed " + (effects.remove(type) != null)); }

	/**
	 * This only records the call and hides nothing, unlike Bukkit.
	 */
	public void hidePlayer(Player player) { change("hides " + player.getName()); }

	public void showPlayer(Player player) { change("shows " + player.getName()); }

	public void setBanned(boolean banned) {
		Bukkit.getServer().setBanned(name, banned);
		change("banned " + banned);
	}

	public void kickPlayer(String message) {
		change("kicked: " + message);
		Bukkit.getServer().quit(this);
	}

	/**
	 * This is always a loopback address on port 25565, not the player's connection as in Bukkit.
	 */
	public InetSocketAddress getAddress() { return new InetSocketAddress("127.0.0.1", 25565); }

	/**
	 * The type argument is ignored and nothing is spawned, unlike Bukkit.
	 */
	public Fireball launchProjectile(Class<Fireball> type) {
		change("launches a fireball from " + location);
		return new Fireball();
	}
}
