/*
 * Keeps config.yml from the plugin data folder as one shared FileConfiguration, loaded when the
 * class is first used and replaced wholesale by reload.
 */
package net.almerex.entities.files;

import java.io.File;

import net.almerex.entities.Entities;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
    /**
     * Built during class initialization, so Config must first be touched only after
     * Entities.getInstance() returns the plugin.
     */
    private static final File file = new File(Entities.getInstance().getDataFolder(),"config.yml");
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(file);
    public static void reload() {
        config = YamlConfiguration.loadConfiguration(file);
    }
}
