// Stand-in for the server's player connection: takes the lines that the player types.
package net.minecraft.server.v1_8_R3;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class PlayerConnection {
	private final Player player;

	public PlayerConnection(Player player) {
		this.player = player;
	}

	public void chat(String line, boolean async) {
		if (line.startsWith("/")) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line);
			Bukkit.getPluginManager().callEvent(event);
			// Unlike the server, an uncancelled command is never run and always gets this reply.
			if (!event.isCancelled())
				player.sendMessage("Unknown command.");
		} else
			for (Player online : Main.players)
				online.sendMessage("<" + player.getName() + "> " + line);
	}
}
