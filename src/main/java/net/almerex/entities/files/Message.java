/*
 * Helpers that print a line to the server console and turn & colour codes into section-sign codes.
 */
package net.almerex.entities.files;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class Message {
    public static void sendLog(String message) {
        Bukkit.getConsoleSender().sendMessage(message);
    }

    public static String color(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
