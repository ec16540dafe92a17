/*
 * Handles /ghostchatmsg for players holding GalveTo.* or GalveTo.Reload. The argument "example"
 * shows a sample of the record layout, and "all" lists every record in main.all as target -> text,
 * sender, time. Any other word or argument count shows a usage line.
 */
package GalveTo.Commands;

import GalveTo.main.main;
import GalveTo.types.Datenbank;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class getMessages implements Listener {

	@EventHandler
	public void onCMD(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		String[] args = e.getMessage().split(" ");
		try {			
			if (args[0].equalsIgnoreCase("/ghostchatmsg")) {
				e.setCancelled(true);
				if(p.hasPermission("GalveTo.*") | p.hasPermission("GalveTo.Reload")) {
					if (args.length == 2) {
						if (args[1].equalsIgnoreCase("example")) {
							// The text keeps & codes in the source and turns them into § only when
							// it is sent.
							p.sendMessage("&4If &bExampleUser&4 send the Command: /&agc SamplePlayer Hi &4at &b14&4:&b30&4:&b04 02&4.&b08&4.&b2016&4 than there stay: &bSamplePlayer &4-> &bHi &4, &bExampleUser &4, &b14&4:&b30&4:&b04 02&4.&b08&4.&b2016&4".replace('&', '§'));
						} 
						if (args[1].equalsIgnoreCase("all")) {
							// Walks a HashMap key set, so the listing order does not follow the
							// order of sends.
							for(Datenbank b : main.all.keySet()) {
								p.sendMessage(
										new StringBuilder().append("&a").append(b.getMessager().getName())
										.append(" &4-> &b").append(b.getMessage()).append(" &4, ").append("&a")
										.append(b.getCommandSender().getName()).append(" &4, ").append(b.getDate())
										.toString().replace('&', '§')
								);
							}
						}
						// Exactly one argument that is neither keyword reaches this usage line;
						// other counts are caught just below.
						if (!args[1].equalsIgnoreCase("example") && !args[1].equalsIgnoreCase("all")) {
							p.sendMessage("&4/&bgcmessages&4 [&bexample&4|&ball&4]".replace('&', '§'));
						}
					}
					if (args.length != 2) {
						p.sendMessage("&4/&bgcmessages&4 [&bexample&4|&ball&4]".replace('&', '§'));
					}
				}
			}
		} catch (NullPointerException ex) {
			
		}
	}
}
