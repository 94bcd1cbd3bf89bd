/* Stand-in for the Bukkit API (1.7.2 era), written from the plug-in's calls alone: not the real Bukkit. */
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public class EntityDeathEvent {
	private final LivingEntity entity;

	public EntityDeathEvent(LivingEntity entity) { this.entity = entity; }

	public LivingEntity getEntity() { return entity; }
}
