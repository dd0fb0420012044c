/*
 * Tells a player when the text at the configured update-url differs from the running plugin
 * version. With no URL it does nothing, and a failed fetch is only logged to the console.
 */
package net.almerex.entities.version;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import net.almerex.entities.Entities;
import net.almerex.entities.files.Config;
import net.almerex.entities.files.Message;

import org.bukkit.entity.Player;

public class UpdateChecker {
    public static void sendMessage(Player player) {
        String url = Config.config.getString("update-url");
        if (url == null || url.isEmpty())
            return;
        try (InputStream in = new URL(url).openStream()) {
            // The whole body, trimmed, is the version, so a file holding 9.9 with a trailing
            // newline still reads as 9.9.
            String latest = new String(in.readAllBytes()).trim();
            String current = Entities.getInstance().getDescription().getVersion();
            if (!latest.isEmpty() && !latest.equals(current))
                player.sendMessage(Message.color("&eEntities " + latest + " is out; this server runs " + current + "."));
        } catch (IOException exception) {
            Message.sendLog("Entities update check failed: " + exception);
        }
    }
}
