/*
 * Plugin entry point: on enable it stores itself for getInstance, writes the default config.yml if
 * it is absent, then starts Files, Commands and Events in that order.
 */
package net.almerex.entities;

import net.almerex.entities.commands.Commands;
import net.almerex.entities.files.Files;
import net.almerex.entities.listeners.Events;

import org.bukkit.plugin.java.JavaPlugin;

public class Entities extends JavaPlugin {
    private static Entities instance;

    public static Entities getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();
        Files.start();
        Commands.start(this);
        Events.start(this);
    }
}
