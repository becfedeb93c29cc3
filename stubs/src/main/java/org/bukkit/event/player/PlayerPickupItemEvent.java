// Stand-in for Bukkit's item pickup event
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerPickupItemEvent {
	private final Player player;
	private boolean cancelled;

	/**
	 * Bukkit's constructor also takes an item and count.
	 */
	public PlayerPickupItemEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
