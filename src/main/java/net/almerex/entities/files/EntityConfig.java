/*
 * Maps an entity's type to a YAML file under entity/ in the plugin data folder. exist reports
 * whether a type has such a file, and get parses it. reload walks every EntityType and parses each
 * file that exists, reporting read or YAML errors through Message.sendLog.
 */
package net.almerex.entities.files;

import java.io.File;
import java.io.IOException;

import net.almerex.entities.Entities;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class EntityConfig {
    public static boolean exist(Entity entity) {
        // The file name is the EntityType constant name, so a zombie maps to entity/ZOMBIE.yml,
        // the same file ZombieConfig writes.
        File file = new File(Entities.getInstance().getDataFolder(),"entity/" + entity.getType() + ".yml");
        return file.exists();
    }
    public static FileConfiguration get(Entity entity) {
        // Parses the file again on each call with no caching, so edits on disk show up on the next
        // call.
        return YamlConfiguration.loadConfiguration(new File(Entities.getInstance().getDataFolder(),"entity/" + entity.getType() + ".yml"));
    }
    public static void reload() {
        for (EntityType entityType : EntityType.values()) {
            File file = new File(Entities.getInstance().getDataFolder(),"entity/" + entityType + ".yml");
            if (file.exists()) {
                FileConfiguration config = YamlConfiguration.loadConfiguration(file);
                try {
                    config.load(file);
                } catch (IOException | InvalidConfigurationException e) {
                    Message.sendLog(e.getMessage());
                }
            }
        }
    }
}
