/* Stand-in for the Bukkit API (1.7.2 era), written from the plug-in's calls alone: not the real Bukkit. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A flat YAML configuration: the values of its file over the defaults from the plug-in's jar. */
public class FileConfiguration {
	private final File file;
	private final Map<String, Object> defaults, values;
	private boolean copyDefaults;

	public FileConfiguration(URL defaults, File file) {
		this.file = file;
		try {
			this.defaults = defaults == null ? new LinkedHashMap<String, Object>() : read(defaults.openStream());
			values = file.exists() ? read(new FileInputStream(file)) : new LinkedHashMap<String, Object>();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static Map<String, Object> read(InputStream stream) throws IOException {
		try (InputStream in = stream) {
			Map<String, Object> map = new Yaml().load(in);
			return map == null ? new LinkedHashMap<String, Object>() : map;
		}
	}

	public FileConfiguration options() { return this; }

	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }

	public String getString(String path) {
		// Looks up the whole path as one flat key; Bukkit splits a path at each dot into nested
		// sections.
		Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
		return value == null ? null : value.toString();
	}

	public void set(String path, Object value) { values.put(path, value); }

	/** Writes the values, over the defaults when copyDefaults is on. */
	public void save() throws IOException {
		Map<String, Object> out = new LinkedHashMap<String, Object>();
		if (copyDefaults) out.putAll(defaults);
		out.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(out, writer);
		}
	}
}
