/*
 * Plugin entry point: on enable it registers the three command listeners and loads the config. It
 * also holds the static map all, which the send command fills and the listing command reads.
 */
package GalveTo.main;

import GalveTo.Commands.getMessages;
import GalveTo.Commands.galveto;
import GalveTo.Commands.reload;
import GalveTo.Files.Config;
import GalveTo.types.Datenbank;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	
	public static Plugin main;
	/**
	 * Kept only in memory, so records last until the server stops; records are the keys and random
	 * UUIDs the values.
	 */
	public static HashMap<Datenbank, UUID> all = new HashMap<Datenbank, UUID>();
	
	@Override
	public void onEnable() {
		PluginManager pm = Bukkit.getPluginManager(); 
		pm.registerEvents(new galveto(), this);
		pm.registerEvents(new getMessages(), this);
		pm.registerEvents(new reload(), this);
		Config.reload();
	}
}
