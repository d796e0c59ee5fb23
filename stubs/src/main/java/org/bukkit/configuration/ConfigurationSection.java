// Stand-in for the Bukkit API: a section of a configuration, addressed by dotted paths.
// Values missing here are looked up in the root's defaults (setDefaults).
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {
	protected final Map<String, Object> map = new LinkedHashMap<>();
	private final ConfigurationSection root;
	private final String path;

	protected ConfigurationSection() {
		this.root = this;
		this.path = "";
	}

	private ConfigurationSection(ConfigurationSection parent, String key) {
		this.root = parent.root;
		this.path = parent.path.isEmpty() ? key : parent.path + "." + key;
	}

	/** The defaults behind the root, or null; only the root holds them. */
	protected ConfigurationSection getDefaults() {
		return null;
	}

	/** Whether the root copies its defaults into what it lists and saves. */
	protected boolean copiesDefaults() {
		return false;
	}

	public Object get(String path) {
		return get(path, null);
	}

	/**
	 * Unlike Bukkit, which returns an explicit def without looking at the root's defaults, this
	 * stub tries those defaults first, so getString(p, def) prefers a default value over def.
	 */
	public Object get(String path, Object def) {
		Object own = getOwn(path);
		if (own != null) {
			return own;
		}
		ConfigurationSection defaults = root.getDefaults();
		Object fromDefaults = defaults == null ? null : defaults.getOwn(fullPath(path));
		return fromDefaults != null ? fromDefaults : def;
	}

	private String fullPath(String p) {
		return path.isEmpty() ? p : path + "." + p;
	}

	private Object getOwn(String p) {
		ConfigurationSection section = this;
		String[] keys = p.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			Object next = section.map.get(keys[i]);
			if (!(next instanceof ConfigurationSection)) {
				return null;
			}
			section = (ConfigurationSection) next;
		}
		return section.map.get(keys[keys.length - 1]);
	}

	/** Sets a value; null removes it, a Map becomes a section. */
	public void set(String p, Object value) {
		ConfigurationSection section = this;
		String[] keys = p.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			Object next = section.map.get(keys[i]);
			if (!(next instanceof ConfigurationSection)) {
				if (value == null) {
					return;
				}
				next = new ConfigurationSection(section, keys[i]);
				section.map.put(keys[i], next);
			}
			section = (ConfigurationSection) next;
		}
		String key = keys[keys.length - 1];
		if (value == null) {
			section.map.remove(key);
		} else if (value instanceof Map) {
			// Bukkit's set stores a Map value as it is, while this stub turns it into a child
			// section, key by key.
			ConfigurationSection child = new ConfigurationSection(section, key);
			for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
				child.set(String.valueOf(e.getKey()), e.getValue());
			}
			section.map.put(key, child);
		} else {
			section.map.put(key, value);
		}
	}

	public boolean contains(String p) {
		return get(p) != null;
	}

	public String getString(String p) {
		return getString(p, null);
	}

	public String getString(String p, String def) {
		Object val = get(p, def);
		return val != null ? val.toString() : def;
	}

	public boolean getBoolean(String p) {
		Object val = get(p);
		return val instanceof Boolean ? (Boolean) val : false;
	}

	public int getInt(String p) {
		Object val = get(p);
		return val instanceof Number ? ((Number) val).intValue() : 0;
	}

	public long getLong(String p) {
		Object val = get(p);
		return val instanceof Number ? ((Number) val).longValue() : 0L;
	}

	public double getDouble(String p) {
		Object val = get(p);
		return val instanceof Number ? ((Number) val).doubleValue() : 0.0;
	}

	/**
	 * Bukkit keeps only strings and primitive wrappers from the list, while this stub keeps the
	 * text of any non-null element.
	 */
	public List<String> getStringList(String p) {
		Object val = get(p);
		List<String> result = new ArrayList<>();
		if (val instanceof List) {
			for (Object o : (List<?>) val) {
				if (o != null) {
					result.add(o.toString());
				}
			}
		}
		return result;
	}

	/**
	 * When only the defaults hold a section, this stub returns the defaults' own section, while
	 * Bukkit creates a new section in this configuration.
	 */
	public ConfigurationSection getConfigurationSection(String p) {
		Object val = get(p);
		return val instanceof ConfigurationSection ? (ConfigurationSection) val : null;
	}

	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		ConfigurationSection defaults = root.getDefaults();
		if (root.copiesDefaults() && defaults != null) {
			Object section = path.isEmpty() ? defaults : defaults.getOwn(path);
			if (section instanceof ConfigurationSection) {
				keys.addAll(((ConfigurationSection) section).getKeys(deep));
			}
		}
		collectKeys(keys, "", deep);
		return keys;
	}

	private void collectKeys(Set<String> keys, String prefix, boolean deep) {
		for (Map.Entry<String, Object> e : map.entrySet()) {
			keys.add(prefix + e.getKey());
			if (deep && e.getValue() instanceof ConfigurationSection) {
				((ConfigurationSection) e.getValue()).collectKeys(keys, prefix + e.getKey() + ".", true);
			}
		}
	}

	/** Copies every default this section lacks into its own values. */
	protected void copyMissingDefaults() {
		ConfigurationSection defaults = getDefaults();
		if (defaults == null) {
			return;
		}
		for (String key : defaults.getKeys(true)) {
			Object def = defaults.getOwn(key);
			if (getOwn(key) == null) {
				set(key, def instanceof ConfigurationSection ? new LinkedHashMap<>() : def);
			}
		}
	}

	/** The own values as plain nested maps, for saving. */
	protected Map<String, Object> toPlainMap() {
		Map<String, Object> out = new LinkedHashMap<>();
		for (Map.Entry<String, Object> e : map.entrySet()) {
			Object v = e.getValue();
			out.put(e.getKey(), v instanceof ConfigurationSection ? ((ConfigurationSection) v).toPlainMap() : v);
		}
		return out;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[path='" + path + "']";
	}
}
