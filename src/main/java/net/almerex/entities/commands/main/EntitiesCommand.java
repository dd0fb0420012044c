/*
 * Handles the reload command: a sender with entities.command.reload who gives exactly one
 * argument, reload in any case, gets Files.reload; anything else gets a usage or refusal message.
 */
package net.almerex.entities.commands.main;

import net.almerex.entities.files.Files;
import net.almerex.entities.files.Message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class EntitiesCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length != 1 || !args[0].equalsIgnoreCase("reload"))
            sender.sendMessage(Message.color("&cUsage: /" + label + " reload"));
        else if (!sender.hasPermission("entities.command.reload"))
            sender.sendMessage(Message.color("&cYou may not reload Entities."));
        else {
            Files.reload();
            sender.sendMessage(Message.color("&aEntities reloaded."));
        }
        // Returning true keeps Bukkit from also sending the usage text from plugin.yml.
        return true;
    }
}
