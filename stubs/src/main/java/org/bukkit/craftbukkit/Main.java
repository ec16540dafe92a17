// Stand-in for the Minecraft server: enables the plug-in, lets players join, hands on typed lines.
package org.bukkit.craftbukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {
	public static final List<Player> players = new ArrayList<>();

	/**
	 * Unlike CraftBukkit's entry point, this enables the plugin.yml main class and takes arguments
	 * as players with permissions.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, Object> plugin = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName((String) plugin.get("main")).newInstance()).onEnable();
		for (String arg : args) {
			String[] name = arg.split("[=,]");
			players.add(new CraftPlayer(name[0], Arrays.copyOfRange(name, 1, name.length)));
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] typed = in.nextLine().split(" ", 2);
			Player player = Bukkit.getPlayerExact(typed[0]);
			if (player != null && typed.length > 1)
				((CraftPlayer) player).getHandle().playerConnection.chat(typed[1], false);
		}
	}
}
