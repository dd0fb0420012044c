/*
 * Creates the three listeners; each one registers itself with the plugin manager in its
 * constructor.
 */
package net.almerex.entities.listeners;

import net.almerex.entities.Entities;
import net.almerex.entities.listeners.connection.NotifyUpdate;
import net.almerex.entities.listeners.entity.CreatureSpawn;
import net.almerex.entities.listeners.entity.Death;

public class Events {
public static void start(Entities plugin) {
    new NotifyUpdate(plugin);
    new CreatureSpawn(plugin);
    new Death(plugin);
}
}
