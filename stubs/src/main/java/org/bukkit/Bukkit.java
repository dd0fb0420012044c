// Stand-in for a Bukkit server: enables the jars in plugins/, then runs console lines (see README).
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    public static final Map<String, PluginCommand> commands = new HashMap<>();
    private static final PluginManager pluginManager = new PluginManager();
    private static final CommandSender console = new CommandSender("CONSOLE", true);
    private static final Map<String, Player> players = new HashMap<>();
    private static final List<LivingEntity> entities = new ArrayList<>();

    public static PluginManager getPluginManager() { return pluginManager; }

    public static CommandSender getConsoleSender() { return console; }

    public static void main(String[] args) throws Exception {
        for (File jar : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar")))
            JavaPlugin.load(jar.toURI().toURL());
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            try {
                console(input.nextLine());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public static void console(String line) throws Exception {
        String[] word = line.split(" ");
        switch (word[0]) {
            case "join" -> {
                players.put(word[1], new Player(word[1], word.length > 2 && word[2].equals("op")));
                pluginManager.callEvent(new PlayerJoinEvent(players.get(word[1])));
            }
            case "as" -> command(players.get(word[1]), line.split(" ", 3)[2]);
            case "spawn" -> {
                LivingEntity entity = new LivingEntity(EntityType.valueOf(word[1]));
                entities.add(entity);
                // The event cannot be cancelled here, unlike Bukkit's cancellable
                // CreatureSpawnEvent.
                pluginManager.callEvent(new CreatureSpawnEvent(entity));
                System.out.println("#" + entities.size() + " " + entity);
            }
            case "kill" -> {
                LivingEntity entity = entities.get(Integer.parseInt(word[1]) - 1);
                pluginManager.callEvent(new EntityDeathEvent(entity));
                System.out.println("#" + word[1] + " died: " + entity);
            }
            default -> command(console, line);
        }
    }

    private static void command(CommandSender sender, String line) {
        String[] word = line.split(" ");
        // This is an exact, case-sensitive match on the first word; Bukkit lowercases the label
        // and also resolves aliases and plugin-prefixed names.
        PluginCommand command = commands.get(word[0]);
        if (command == null)
            sender.sendMessage("Unknown command " + word[0]);
        else
            command.execute(sender, word[0], Arrays.copyOfRange(word, 1, word.length));
    }
}
