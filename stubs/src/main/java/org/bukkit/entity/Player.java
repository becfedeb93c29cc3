// Stand-in for Bukkit's player
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;

public record Player(String getName, List<String> permissions) implements CommandSender {
	public UUID getUniqueId() {
		// Name-derived UUID here; Bukkit returns the account's UUID.
		return UUID.nameUUIDFromBytes(getName.getBytes());
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + getName + "] " + message);
	}
}
