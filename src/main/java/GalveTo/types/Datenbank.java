/*
 * Plain record of one forced chat send: the player who issued the command, the player made to
 * speak, the text and the formatted time.
 */
package GalveTo.types;

import org.bukkit.entity.Player;

public class Datenbank {
	public Player commandSender;
	public Player messager;
	public String message;
	public String date;
	
	public Datenbank(Player commandSender, Player messager, String message, String date) {
		this.commandSender = commandSender;
		this.messager = messager;
		this.message = message;
		this.date = date;
	}
	
	public Player getCommandSender() {
		return this.commandSender;
	}
	
	public Player getMessager() {
		return this.messager;
	}
	
	public String getMessage() {
		return this.message;
	}
	
	public String getDate() {
		return this.date;
	}
}
