// Stand-in for the Bukkit API: a configuration that can be loaded from and saved to a file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;

public abstract class FileConfiguration extends ConfigurationSection {
	private ConfigurationSection defaults;
	private final Options options = new Options();

	/**
	 * Only copyDefaults is modelled, while Bukkit's options also hold the header, indent and path
	 * separator.
	 */
	public class Options {
		private boolean copyDefaults;

		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}

		public boolean copyDefaults() {
			return copyDefaults;
		}
	}

	public Options options() {
		return options;
	}

	/**
	 * This stub accepts null, which turns the defaults off, while Bukkit rejects a null argument.
	 */
	public void setDefaults(ConfigurationSection defaults) {
		this.defaults = defaults;
	}

	@Override
	protected ConfigurationSection getDefaults() {
		return defaults;
	}

	@Override
	protected boolean copiesDefaults() {
		return options.copyDefaults;
	}

	public abstract String saveToString();

	public abstract void loadFromString(String contents) throws InvalidConfigurationException;

	public void save(File file) throws IOException {
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}

	/** Replaces the values with the file's; a missing file throws FileNotFoundException as in Bukkit. */
	public void load(File file) throws IOException, InvalidConfigurationException {
		if (!file.isFile()) {
			throw new java.io.FileNotFoundException(file.getPath());
		}
		loadFromString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
	}

	public void load(Reader reader) throws IOException, InvalidConfigurationException {
		StringBuilder sb = new StringBuilder();
		char[] buf = new char[4096];
		for (int n; (n = reader.read(buf)) > 0;) {
			sb.append(buf, 0, n);
		}
		reader.close();
		loadFromString(sb.toString());
	}
}
