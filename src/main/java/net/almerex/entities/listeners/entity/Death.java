/*
 * Clears the custom name of dying entities whose type has a file under entity/, which removes
 * level names given by CreatureSpawn.
 */
package net.almerex.entities.listeners.entity;

import net.almerex.entities.Entities;
import net.almerex.entities.files.EntityConfig;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class Death implements Listener {
    public Death(Entities plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL)
    public void onCreatureDeathEvent(EntityDeathEvent event) {
        // Types without a file return here, so their names stay untouched.
        if (!EntityConfig.exist(event.getEntity()))
            return;
        event.getEntity().setCustomName(null);
    }
}
