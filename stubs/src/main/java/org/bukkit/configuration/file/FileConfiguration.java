// Stand-in for Bukkit's FileConfiguration, on SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.*;

public class FileConfiguration {
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private Map<String, Object> values = new LinkedHashMap<>();

    public void load(File file) throws IOException, InvalidConfigurationException {
        try {
            values = section(new Yaml().load(Files.readString(file.toPath())));
        } catch (RuntimeException exception) {
            throw new InvalidConfigurationException(exception.getMessage());
        }
    }

    public void save(File file) throws IOException {
        file.getAbsoluteFile().getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.writeString(file.toPath(), new Yaml(options).dump(values));
    }

    public void addDefault(String path, Object value) { defaults.put(path, value); }

    public FileConfiguration options() { return this; }

    /**
     * Copies missing defaults into the values at once, while in Bukkit this call only sets an
     * option.
     */
    public void copyDefaults(boolean value) {
        defaults.forEach((path, defaultValue) -> {
            if (value && find(path) == null)
                set(path, defaultValue);
        });
    }

    public FileConfiguration getConfigurationSection(String path) {
        FileConfiguration section = new FileConfiguration();
        // A value that is not a map throws ClassCastException here, whereas Bukkit returns null.
        section.values = (Map<String, Object>) find(path);
        return section.values == null ? null : section;
    }

    /**
     * deep is ignored and only top-level keys are returned; in Bukkit, true also lists nested
     * paths.
     */
    public Set<String> getKeys(boolean deep) { return values.keySet(); }

    public int getInt(String path) { return get(path) instanceof Number number ? number.intValue() : 0; }

    public double getDouble(String path) { return get(path) instanceof Number number ? number.doubleValue() : 0; }

    public String getString(String path) { return getString(path, null); }

    public String getString(String path, String def) { return Objects.toString(get(path), def); }

    private Object get(String path) { return Optional.ofNullable(find(path)).orElse(defaults.get(path)); }

    private Object find(String path) {
        Object value = values;
        for (String key : path.split("\\."))
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value;
    }

    private void set(String path, Object value) {
        Map<String, Object> map = values;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++)
            map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        map.put(keys[keys.length - 1], value);
    }

    // Keys such as 0 are read as strings, as in Bukkit.
    private static Map<String, Object> section(Object yaml) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (yaml != null)
            ((Map<?, ?>) yaml).forEach((key, value) -> map.put(key.toString(), value instanceof Map ? section(value) : value));
        return map;
    }
}
