// Stand-in for Bukkit's JavaPlugin: load() enables the main class that plugin.yml names.
package org.bukkit.plugin.java;

import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Map<String, Object> description;

    public static void load(URL jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar}, JavaPlugin.class.getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.description = description;
        // onLoad is never called first here, as Bukkit does before onEnable.
        plugin.onEnable();
    }

    public void onEnable() {
    }

    public File getDataFolder() { return new File("plugins", (String) description.get("name")); }

    public PluginDescriptionFile getDescription() {
        return new PluginDescriptionFile((String) description.get("version"));
    }

    public void saveDefaultConfig() {
        File file = new File(getDataFolder(), "config.yml");
        file.getParentFile().mkdirs();
        try {
            if (!file.exists())
                Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }

    public PluginCommand getCommand(String name) {
        if (!((Map<?, ?>) description.getOrDefault("commands", Map.of())).containsKey(name))
            return null;
        return Bukkit.commands.computeIfAbsent(name, key -> new PluginCommand());
    }
}
