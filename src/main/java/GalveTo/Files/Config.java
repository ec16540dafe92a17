/*
 * Holds the settings from plugins/GalveTo/config.yml in the static field c, which the command
 * listeners read directly.
 */
package GalveTo.Files;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

	private static File cfg = new File("plugins/GalveTo", "config.yml");
	public static FileConfiguration c = YamlConfiguration.loadConfiguration(cfg);

	/**
	 * Rereads the file, adds the keys Permission.Use and replace& where they are missing, and
	 * saves, so both keys exist on disk afterwards.
	 */
	public static void reload() {
		c = YamlConfiguration.loadConfiguration(cfg);
		c.addDefault("Permission.Use", "GalveTo.Use");
		c.addDefault("replace&", false);
		c.options().copyDefaults(true);
		
		try {
			c.save(cfg);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
