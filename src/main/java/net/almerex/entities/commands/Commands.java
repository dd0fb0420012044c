/*
 * Binds the entities command to a new EntitiesCommand executor once start is called with the
 * plugin.
 */
package net.almerex.entities.commands;

import net.almerex.entities.Entities;
import net.almerex.entities.commands.main.EntitiesCommand;

public class Commands {
    public static void start(Entities plugin) {
        plugin.getCommand("entities").setExecutor(new EntitiesCommand());
    }
}
