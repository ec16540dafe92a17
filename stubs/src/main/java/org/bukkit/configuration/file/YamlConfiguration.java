// Stand-in for Bukkit's YamlConfiguration: reads a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		// Unlike Bukkit, a failed read is not logged.
		try (Reader reader = new FileReader(file)) {
			Map<String, Object> values = new Yaml().load(reader);
			if (values != null)
				config.values = values;
		} catch (IOException e) {
		}
		return config;
	}
}
