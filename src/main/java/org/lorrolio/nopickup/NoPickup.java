/*
 * Keeps an in-memory list of player UUIDs whose item pickups are blocked. The nopickup command
 * toggles a UUID in or out of that list, either for the sender or for the online player named in
 * the first argument. pickupEvent cancels any pickup by a listed player, and the public methods
 * read and change the same list.
 */
package org.lorrolio.nopickup;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class NoPickup extends JavaPlugin implements Listener {
	
	/**
	 * Held only in memory, so the list starts empty whenever this instance is created. Each add is
	 * preceded by a contains check, so no UUID is listed twice.
	 */
	private List<UUID> nopickup = new ArrayList<UUID>();

	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	@Override
	public void onDisable() {
		
		for(Player p : Bukkit.getOnlinePlayers()) {
			p.sendMessage("§4A reload has been executed thus disabling NoPickup mode!");
		}
		
	}

	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		
		if(lbl.equalsIgnoreCase("nopickup")) {
			if(sender instanceof Player) {
				if(args.length == 0) {
					
					if(sender.hasPermission("nopickup.nopickup.self")) {
						
						if(nopickup.contains(((Player)sender).getUniqueId())) {
							nopickup.remove(((Player)sender).getUniqueId());
							
							sender.sendMessage("§6NoPickup mode disabled!");
							
						}else{
							nopickup.add(((Player)sender).getUniqueId());
							
							sender.sendMessage("§6NoPickup mode enabled!");
							
						}
						
					}else{
						sender.sendMessage("§cYou are not allowed to use this command!");
					}
					
				}else{
					
					if(sender.hasPermission("nopickup.nopickup.other")) {
						
						Player other = Bukkit.getPlayer(args[0]);
						
						if(other == null) {
							sender.sendMessage("§cThat player is not online!");
							return true;
						}
						
						// The toggle goes ahead when the target lacks nopickup.bypassother, or
						// when the sender holds nopickup.bypasspermission whatever the target has.
						if(!(other.hasPermission("nopickup.bypassother")) || (sender.hasPermission("nopickup.bypasspermission"))) {
						
							if(nopickup.contains(other.getUniqueId())) {
								nopickup.remove(other.getUniqueId());
								
								sender.sendMessage("§6NoPickup mode disabled for " + other.getName() + "!");
								
							}else{
								nopickup.add(other.getUniqueId());
								
								sender.sendMessage("§6NoPickup mode enabled for " + other.getName() + "!");
								
							}
							
						}else{
							
							sender.sendMessage("§cYou are not allowed to toggle nopickup mode for that person!");
							
						}
						
					}else{
						sender.sendMessage("§cYou are not allowed to use this command!");
					}
					
				}
			}
		}
		// Every path returns true, including non-player senders, so Bukkit never shows the
		// command's usage text.
		return true;
	}

	@EventHandler
	public void pickupEvent(PlayerPickupItemEvent e) {
		if(nopickup.contains(e.getPlayer().getUniqueId())) {
			e.setCancelled(true);
		}
	}
	 
	public boolean enabledNoPickup( UUID id)
	{
		 return nopickup.contains(id);
	}
	    
    public boolean enableNoPickup( UUID id)
	{
		// Returns false with no change when the id is already listed, so true means this call
		// added it; disableNoPickup does the same for removal.
		if (nopickup.contains(id)) return false;
		nopickup.add(id);
		if (nopickup.contains(id)) return true;
		return false;
	}
	    
	public boolean disableNoPickup( UUID id)
	{
		if (!nopickup.contains(id)) return false;
		nopickup.remove(id);
		if (!nopickup.contains(id)) return true;
		return false;
	}
	
}
