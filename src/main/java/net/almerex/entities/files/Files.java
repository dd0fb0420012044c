/*
 * Starts and reloads the plugin's configuration files in a fixed order: Config, then EntityConfig,
 * then ZombieConfig.
 */
package net.almerex.entities.files;

import net.almerex.entities.files.entity.ZombieConfig;

public class Files {
    public static void start() {
        ZombieConfig.setup();
    }

    public static void reload() {
        Config.reload();
        EntityConfig.reload();
        ZombieConfig.reload();
    }
}
