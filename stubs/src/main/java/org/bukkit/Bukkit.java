// Stand-in for Bukkit's API and server
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static final Map<String, Player> players = new LinkedHashMap<>();
	private static final List<Listener> listeners = new ArrayList<>();

	public interface PluginManager {
		void registerEvents(Listener listener, JavaPlugin plugin);
	}

	public static PluginManager getPluginManager() {
		// This manager only appends the listener and ignores the plugin, whereas Bukkit registers
		// the listener's handlers under that plugin.
		return (listener, plugin) -> listeners.add(listener);
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static Player getPlayer(String name) {
		return players.get(name);
	}

	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for(String arg : args) {
			String[] words = arg.split(" ");
			Player player = players.get(words[0]);
			if(player == null) {
				String[] join = arg.split("[=,]");
				players.put(join[0], new Player(join[0], Arrays.asList(join).subList(1, join.length)));
			}else if(words[1].equals("pickup")) {
				PlayerPickupItemEvent event = new PlayerPickupItemEvent(player);
				for(Listener listener : listeners) {
					for(Method method : listener.getClass().getMethods()) {
						if(method.isAnnotationPresent(EventHandler.class)) {
							// Every @EventHandler method gets the pickup event whatever its
							// parameter type, unlike Bukkit, which calls a handler only for the
							// event class it declares.
							method.invoke(listener, event);
						}
					}
				}
				System.out.println(player.getName() + (event.isCancelled() ? " left the item" : " picked the item up"));
			}else{
				plugin.onCommand(player, new Command(), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
}
