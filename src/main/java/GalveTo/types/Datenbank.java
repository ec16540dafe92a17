package GalveTo.types;

import org.bukkit.entity.Player;

public class Datenbank {
	public Player cmd;
	public Player sendmsg;
	public String message;
	public String date;
	
	public Datenbank(Player command, Player sender, String message, String d) {
		this.cmd = command;
		this.sendmsg = sender;
		this.message = message;
		this.date = d;
	}
	
	public Player getCommandSender() {
		return this.cmd;
	}
	
	public Player getMessager() {
		return this.sendmsg;
	}
	
	public String getMessage() {
		return this.message;
	}
	
	public String getDate() {
		return this.date;
	}
}
