/*
 * Handles /gcreload: a player holding GalveTo.* or GalveTo.Reload rereads config.yml through
 * Config.reload. The event is cancelled only after the permission check, and extra arguments make
 * the command do nothing.
 */
package GalveTo.Commands;

import GalveTo.Files.Config;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class reload implements Listener {

	@EventHandler
	public void onCMD(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		String[] args = e.getMessage().split(" ");
		try {
			if (args[0].equalsIgnoreCase("/gcreload")) {
				if (p.hasPermission("GalveTo.*") | p.hasPermission("GalveTo.Reload")) {
					e.setCancelled(true);
					if (args.length == 1) {
						Config.reload();
						p.sendMessage("&4You have reloaded the Config.".replace('&', '§'));
					}
				}
			}
		} catch (NullPointerException ex) {
			
		}
	}
}
