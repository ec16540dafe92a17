/*
 * Handles the /galveto and /gc commands: a permitted player names a target and some text, and the
 * target's connection sends that text as chat as if the target had typed it. Each send is then
 * recorded as a Datenbank entry in the shared map main.all. The listener catches the raw command
 * before normal dispatch. It reads the permission name and the colour-code switch from Config.c
 * and stamps each record with a coloured time string from getDate. A name with no online match
 * only gets an error sent back to the issuer.
 */
package GalveTo.Commands;

import GalveTo.Files.Config;
import GalveTo.main.main;
import GalveTo.types.Datenbank;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class galveto implements Listener {

	/**
	 * Builds a time and date string with § colour codes, digits in one colour and separators in
	 * another, e.g. 14:30:04 02.08.2016.
	 */
	private String getDate() {
		SimpleDateFormat h = new SimpleDateFormat("HH");
		SimpleDateFormat m = new SimpleDateFormat("mm");
		SimpleDateFormat s = new SimpleDateFormat("ss");
		SimpleDateFormat d = new SimpleDateFormat("dd");
		SimpleDateFormat M = new SimpleDateFormat("MM");
		SimpleDateFormat y = new SimpleDateFormat("yyyy");
		String h1 = h.format(new Date());
		String m1 = m.format(new Date());
		String s1 = s.format(new Date());
		String d1 = d.format(new Date());
		String M1 = M.format(new Date());
		String y1 = y.format(new Date());
		return new StringBuilder().append("§b").append(h1)
				.append("§4:§b").append(m1).append("§4:§b").append(s1)
				.append(" ").append(d1).append("§4.§b").append(M1).append("§4.§b")
				.append(y1).append("§4").toString();
	}

	@EventHandler
	public void onCMD(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		String[] args = e.getMessage().split(" ");
		try {			
			// Only the first token is matched, ignoring case, and the event is cancelled for
			// either alias so the server does not also handle it as a normal command.
			if (args[0].equalsIgnoreCase("/galveto") | args[0].equalsIgnoreCase("/gc")) {
				e.setCancelled(true);
				// Needs a target name plus at least one word of text; shorter input shows the
				// usage lines instead.
				if (args.length >= 3) {
					if (p.hasPermission("GalveTo.*") | p.hasPermission(Config.c.getString("Permission.Use"))) {
						String date = getDate();
						StringBuilder m = new StringBuilder();
						// Words from the third token on are rejoined with single spaces, leaving a
						// trailing space: "/gc Bob hi there" gives "hi there ".
						for (int i = 2; i < args.length; i++) {
							m.append(args[i]).append(" ");
						}
						String msg = m.toString();
						// When the config flag replace& is true, & codes in the text become colour
						// codes before it is sent.
						if (Config.c.getBoolean("replace&")) {
							msg = ChatColor.translateAlternateColorCodes('&', msg);
						}
						Player t = Bukkit.getPlayerExact(args[1]);
						if (t != null) {
							// Makes the target player send the message as if they had typed it
							((CraftPlayer)t).getHandle().playerConnection.chat(msg, false);
							Datenbank data = new Datenbank(p, t, msg, date);
							// The record is a map key with a random UUID as value; Datenbank does
							// not override equals, so every send adds a new entry.
							main.all.put(data, UUID.randomUUID());
						}
						else {
							p.sendMessage(new StringBuilder().append("&4Auf diesem Server gibt es keinen Spieler mit dem Namen &b")
									.append(args[1]).append(" &4um genau &b").append(date).append("&4.").toString()
									.replace('&', '§'));
						}
					}
				}	
				else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4/galveto [&bPlayer&4] [&bMessage&4]"));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4/gc [&bPlayer&4] [&bMessage&4]"));		
				}
			}
		} catch (NullPointerException ex) {
			
		}
	}	
}
