// Stand-in for Bukkit's Bukkit: the players online and the plugin manager.
package org.bukkit;

import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();

	public static Player getPlayerExact(String name) {
		for (Player player : Main.players)
			if (player.getName().equalsIgnoreCase(name))
				return player;
		return null;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
