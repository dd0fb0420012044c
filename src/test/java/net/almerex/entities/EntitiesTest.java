package net.almerex.entities;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.*;

class EntitiesTest {
    /**
     * These paths are relative to the working directory, matching the stub's data folder,
     * plugins/<plugin name>.
     */
    static final Path config = Path.of("plugins/Entities/config.yml");
    static final Path zombie = Path.of("plugins/Entities/entity/ZOMBIE.yml");
    static final Path skeleton = zombie.resolveSibling("SKELETON.yml");

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(zombie.getParent());
        // Written before the plugin loads, so startup finds level 0 at health 30 and a level 1
        // whose chance of -1 the spawn test expects never to pass.
        Files.writeString(zombie, "level:\n  0:\n    health: 30\n  1:\n    chance: -1\n");
        // Reads plugin.yml and the main class from the classes directory and enables the plugin.
        JavaPlugin.load(Path.of("classes").toUri().toURL());
    }

    // What the stand-in server prints; \u00a7 starts a colour code.
    static String run(String... lines) throws Exception {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Autoflush and UTF-8 keep the section sign intact when the captured bytes are decoded.
        System.setOut(new PrintStream(output, true, "UTF-8"));
        for (String line : lines)
            Bukkit.console(line);
        System.setOut(console);
        return output.toString("UTF-8");
    }

    @Test
    void startWritesFilesKeepingValues() throws Exception {
        String written = Files.readString(zombie);
        // SHIELD is not in the seeded file, so finding it shows that defaults were added while the
        // existing values were kept.
        assertTrue(Files.exists(config) && written.contains("health: 30") && written.contains("chance: -1") && written.contains("SHIELD"));
    }

    @Test
    void spawnAppliesEachPassingLevel() throws Exception {
        // SKELETON has no file yet, so it keeps the stub's 20/20 and has no equipment.
        assertTrue(run("spawn SKELETON").endsWith("SKELETON, custom name null, health 20.0/20.0, equipment {}\n"));
        // Level 0 sets the name, health and gear; level 1, with chance -1, is expected not to
        // apply.
        assertTrue(run("spawn ZOMBIE").matches("(?s).*\u00a7f0\u00a7c Zombie, health 30.0/30.0, equipment \\{helmet=CHAIN.*main-hand=WOODEN_SWORD}\n"));
        // The copy has level 1 at chance 100 and no empty off-hand entry; the expected name is
        // still the copied Zombie, not the type.
        Files.writeString(skeleton, Files.readString(zombie).replace("chance: -1", "chance: 100").replace("off-hand: ''", ""));
        String spawned = run("spawn SKELETON");
        // Deleted before the assertion, so a failure does not leave the file behind for other
        // tests.
        Files.delete(skeleton);
        assertTrue(spawned.matches("(?s).*\u00a7f1\u00a7c Zombie, health 40.0/40.0, equipment \\{helmet=IRON.*off-hand=SHIELD}\n"));
    }

    @Test
    void deathClearsCustomName() throws Exception {
        String spawned = run("spawn ZOMBIE");
        // Spawn prints #N first; for example, #3 ZOMBIE gives 3. The entity list grows across
        // tests, so N is read rather than fixed.
        assertTrue(run("kill " + spawned.substring(1, spawned.indexOf(' '))).contains("died: ZOMBIE, custom name null,"));
    }

    @Test
    void reloadLogsBrokenFiles() throws Exception {
        // The flow sequence is never closed, so the SnakeYAML parse error is expected first, and
        // the reload still ends with its success message.
        Files.writeString(skeleton, "level: [");
        String reloaded = run("entities reload");
        Files.delete(skeleton);
        assertTrue(reloaded.startsWith("to CONSOLE: while parsing") && reloaded.endsWith("to CONSOLE: \u00a7aEntities reloaded.\n"));
    }

    @Test
    void reloadNeedsPermissionRewritesZombieFileAndShowsUsage() throws Exception {
        // A refused reload must not recreate the deleted file; an op's reload writes it again with
        // defaults such as IRON_HELMET.
        Files.delete(zombie);
        assertEquals("to bob: \u00a7cYou may not reload Entities.\n", run("join bob", "as bob entities reload"));
        assertFalse(Files.exists(zombie));
        run("join ann op", "as ann entities reload");
        assertTrue(Files.readString(zombie).contains("IRON_HELMET"));
        // No argument and a wrong argument both give the usage line.
        assertEquals("to CONSOLE: \u00a7cUsage: /entities reload\n".repeat(2), run("entities", "entities foo"));
    }

    @Test
    void joinTellsOpsOfAnotherVersion() throws Exception {
        Path newest = Path.of("newest");
        Files.writeString(newest, "9.9");
        // A file URI lets the check read a local file; 1.0 is the version expected from
        // plugin.yml.
        Files.writeString(config, "update-url: " + newest.toUri());
        run("entities reload");
        // Only ann, who joins as op, is expected to be told; bob's join prints nothing.
        assertEquals("to ann: \u00a7eEntities 9.9 is out; this server runs 1.0.\n", run("join ann op", "join bob"));
        Files.writeString(newest, "1.0");
        assertEquals("", run("join ann op"));
        Files.delete(newest);
        // Once the file is deleted the fetch fails, and only a console log is expected.
        assertTrue(run("join ann op").startsWith("to CONSOLE: Entities update check failed"));
    }
}
