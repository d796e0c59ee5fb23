// Stand-in for the Bukkit API: a FileConfiguration in YAML, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {

	private static Yaml yaml() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		options.setIndent(2);
		return new Yaml(options);
	}

	@Override
	public String saveToString() {
		if (options().copyDefaults()) {
			copyMissingDefaults();
		}
		Map<String, Object> values = toPlainMap();
		// An empty configuration is written as "{}\n" in this stub, while Bukkit writes an empty
		// string in that case.
		return values.isEmpty() ? "{}\n" : yaml().dump(values);
	}

	@Override
	public void loadFromString(String contents) throws InvalidConfigurationException {
		Object input;
		try {
			input = yaml().load(contents);
		} catch (YAMLException e) {
			throw new InvalidConfigurationException("Invalid YAML", e);
		}
		if (input != null && !(input instanceof Map)) {
			throw new InvalidConfigurationException("Top level is not a Map.", null);
		}
		map.clear();
		if (input != null) {
			for (Map.Entry<?, ?> e : ((Map<?, ?>) input).entrySet()) {
				set(String.valueOf(e.getKey()), e.getValue());
			}
		}
	}

	/** Loads a file; a missing file gives an empty configuration, a broken one is logged. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.load(file);
		} catch (FileNotFoundException e) {
		} catch (IOException | InvalidConfigurationException e) {
			log("Cannot load " + file, e);
		}
		return config;
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.load(reader);
		} catch (IOException | InvalidConfigurationException e) {
			log("Cannot load configuration from stream", e);
		}
		return config;
	}

	private static void log(String message, Exception e) {
		// Without a server this stub drops the message, while Bukkit's logging goes through the
		// server and so needs one.
		if (Bukkit.getServer() != null) {
			Bukkit.getServer().getLogger().log(Level.SEVERE, message, e);
		}
	}
}
