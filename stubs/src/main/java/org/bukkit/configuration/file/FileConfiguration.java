// Stand-in for Bukkit's FileConfiguration: values by dotted path, saved as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {
	Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	private Object get(String path) {
		Object value = values;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value != null ? value : defaults.get(path);
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	/**
	 * Unlike Bukkit, which returns a separate options object, this returns the configuration
	 * itself.
	 */
	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		copyDefaults = value;
	}

	public void save(File file) throws IOException {
		if (copyDefaults)
			for (Map.Entry<String, Object> entry : defaults.entrySet()) {
				Map<String, Object> section = values;
				String[] keys = entry.getKey().split("\\.");
				for (int i = 0; i < keys.length - 1; i++)
					section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
				section.putIfAbsent(keys[keys.length - 1], entry.getValue());
			}
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new FileWriter(file)) {
			new Yaml(options).dump(values, writer);
		}
	}
}
