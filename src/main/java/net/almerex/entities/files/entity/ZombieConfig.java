/*
 * Builds the default zombie level file entity/ZOMBIE.yml and keeps it as a shared
 * FileConfiguration that CreatureSpawn later reads through EntityConfig. setup registers defaults
 * for levels 0 and 1, copies them into the live values and saves. reload re-reads the file if it
 * exists and otherwise runs setup to recreate it.
 */
package net.almerex.entities.files.entity;

import java.io.File;
import java.io.IOException;

import net.almerex.entities.Entities;
import net.almerex.entities.files.Message;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ZombieConfig {
    private static final File file = new File(Entities.getInstance().getDataFolder(), "entity/ZOMBIE.yml");
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(file);

    public static void setup() {
        // Equipment is stored as Material constant names from toString, which CreatureSpawn turns
        // back with Material.valueOf. Chance 100 makes level 0 apply on every spawn.
        config.addDefault("level.0.name","&clvl &f0&c Zombie");
        config.addDefault("level.0.chance",100);
        config.addDefault("level.0.health",20);
        config.addDefault("level.0.helmet",Material.CHAINMAIL_HELMET.toString());
        config.addDefault("level.0.chestplate",Material.CHAINMAIL_CHESTPLATE.toString());
        config.addDefault("level.0.leggings",Material.CHAINMAIL_LEGGINGS.toString());
        config.addDefault("level.0.boots",Material.CHAINMAIL_BOOTS.toString());
        config.addDefault("level.0.main-hand",Material.WOODEN_SWORD.toString());
        // An empty string means no off-hand item is set for this level.
        config.addDefault("level.0.off-hand","");
        config.addDefault("level.1.name","&clvl &f1&c Zombie");
        // With a chance of 75, level 1 applies on about three spawns in four and, when it does,
        // overwrites level 0's health, name and gear.
        config.addDefault("level.1.chance",75);
        config.addDefault("level.1.health",40);
        config.addDefault("level.1.helmet",Material.IRON_HELMET.toString());
        config.addDefault("level.1.chestplate",Material.IRON_CHESTPLATE.toString());
        config.addDefault("level.1.leggings",Material.IRON_LEGGINGS.toString());
        config.addDefault("level.1.boots",Material.IRON_BOOTS.toString());
        config.addDefault("level.1.main-hand",Material.IRON_SWORD.toString());
        config.addDefault("level.1.off-hand",Material.SHIELD.toString());
        // copyDefaults only fills keys missing from the loaded values, so an edited existing file
        // keeps its own settings while missing keys are added back.
        config.options().copyDefaults(true);
        save();
    }
    public static void save() {
        try {
            config.save(file);
        } catch (IOException exception) {
            // A failed save is only logged; the in-memory config still holds the defaults.
            Message.sendLog(exception.getMessage());
        }
    }

    public static void reload() {
        if (file.exists()) {
            config = YamlConfiguration.loadConfiguration(file);
        } else {
            // A missing file is rebuilt from the defaults on the current config object.
            setup();
        }
    }
}
