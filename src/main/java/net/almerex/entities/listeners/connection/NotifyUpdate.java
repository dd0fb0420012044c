/*
 * On each player join, sends UpdateChecker's message only to players holding the
 * entities.command.reload permission.
 */
package net.almerex.entities.listeners.connection;

import net.almerex.entities.Entities;
import net.almerex.entities.version.UpdateChecker;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class NotifyUpdate implements Listener {
    public NotifyUpdate(Entities plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL)
    public void onNotifyUpdateEvent(PlayerJoinEvent event) {
        // Other players return here, so the update check is not run for them.
        if (!event.getPlayer().hasPermission("entities.command.reload"))
            return;
        UpdateChecker.sendMessage(event.getPlayer());
    }
}
