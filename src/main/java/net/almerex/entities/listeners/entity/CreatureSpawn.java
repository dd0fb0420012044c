/*
 * Gives spawning creatures levels from their type's YAML file. Creatures without a file are left
 * as spawned. Each key under level gets its own independent roll, and each level that passes
 * writes health, custom name and equipment onto the creature. A later passing level overwrites
 * what an earlier one set, but blank fields leave earlier values in place. With the default zombie
 * file, level 0 always applies (chainmail, wooden sword, 20 health). On about 75 of 100 spawns
 * level 1 then replaces these with iron gear, a shield and 40 health.
 */
package net.almerex.entities.listeners.entity;

import java.util.Random;

import net.almerex.entities.Entities;
import net.almerex.entities.files.EntityConfig;
import net.almerex.entities.files.Message;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;

public class CreatureSpawn implements Listener {
    public CreatureSpawn(Entities plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL)
    public void onCreatureSpawnEvent(CreatureSpawnEvent event) {
        if (!EntityConfig.exist(event.getEntity()))
            return;
        Entity entity = event.getEntity();
        // One Random per spawn event, shared by all level rolls.
        Random random = new Random();
        // The file must contain a level section. Each EntityConfig.get call re-parses the file
        // from disk, so edits take effect on the next spawn without a reload.
        for (String level : EntityConfig.get(entity).getConfigurationSection("level").getKeys(false)) {
            // nextInt(100) rolls 0 to 99 and the level applies when chance is above the roll:
            // 75 applies on 75 of 100 rolls, 0 or less never.
            if (!(EntityConfig.get(entity).getInt("level." + level + ".chance") <= random.nextInt(100))) {
                // A health of zero or less, or a missing key, leaves health unchanged.
                if (EntityConfig.get(entity).getDouble("level." + level + ".health") > 0) {
                    // Max health is raised before health because Bukkit rejects a health above the
                    // current maximum. For example, 40 for a zombie whose maximum is 20 needs the
                    // new maximum first.
                    event.getEntity().setMaxHealth(EntityConfig.get(entity).getDouble("level." + level + ".health"));
                    event.getEntity().setHealth(EntityConfig.get(entity).getDouble("level." + level + ".health"));
                }
                // A missing or blank name keeps any name already set; otherwise the text goes
                // through Message.color before being set.
                if (!EntityConfig.get(entity).getString("level." + level + ".name","").equals(""))
                    entity.setCustomName(Message.color(EntityConfig.get(entity).getString("level." + level + ".name")));
                if (!EntityConfig.get(entity).getString("level." + level + ".helmet","").equals("")) {
                    // The value must be an exact Material constant name such as IRON_HELMET, or
                    // Material.valueOf throws IllegalArgumentException and the remaining slots are
                    // skipped.
                    ItemStack item = new ItemStack(Material.valueOf(EntityConfig.get(entity).getString("level." + level + ".helmet")));
                    event.getEntity().getEquipment().setHelmet(item);
                }
                if (!EntityConfig.get(entity).getString("level." + level + ".chestplate","").equals("")) {
                    ItemStack item = new ItemStack(Material.valueOf(EntityConfig.get(entity).getString("level." + level + ".chestplate")));
                    event.getEntity().getEquipment().setChestplate(item);
                }
                if (!EntityConfig.get(entity).getString("level." + level + ".leggings","").equals("")) {
                    ItemStack item = new ItemStack(Material.valueOf(EntityConfig.get(entity).getString("level." + level + ".leggings")));
                    event.getEntity().getEquipment().setLeggings(item);
                }
                // As with every slot, a blank value keeps the item already in that slot, whether
                // from spawning or from an earlier level.
                if (!EntityConfig.get(entity).getString("level." + level + ".boots","").equals("")) {
                    ItemStack item = new ItemStack(Material.valueOf(EntityConfig.get(entity).getString("level." + level + ".boots")));
                    event.getEntity().getEquipment().setBoots(item);
                }
                if (!EntityConfig.get(entity).getString("level." + level + ".main-hand","").equals("")) {
                    ItemStack item = new ItemStack(Material.valueOf(EntityConfig.get(entity).getString("level." + level + ".main-hand")));
                    event.getEntity().getEquipment().setItemInMainHand(item);
                }
                // The default level 0 leaves off-hand blank, so only level 1 adds the shield.
                if (!EntityConfig.get(entity).getString("level." + level + ".off-hand","").equals("")) {
                    ItemStack item = new ItemStack(Material.valueOf(EntityConfig.get(entity).getString("level." + level + ".off-hand")));
                    event.getEntity().getEquipment().setItemInOffHand(item);
                }
            }
        }
    }
}
