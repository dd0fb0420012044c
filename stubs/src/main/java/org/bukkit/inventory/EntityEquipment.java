// Stand-in for Bukkit's EntityEquipment.
package org.bukkit.inventory;

import java.util.LinkedHashMap;

/**
 * Setters only record items by slot name here.
 */
public class EntityEquipment extends LinkedHashMap<String, ItemStack> {
    public void setHelmet(ItemStack item) { put("helmet", item); }

    public void setChestplate(ItemStack item) { put("chestplate", item); }

    public void setLeggings(ItemStack item) { put("leggings", item); }

    public void setBoots(ItemStack item) { put("boots", item); }

    public void setItemInMainHand(ItemStack item) { put("main-hand", item); }

    public void setItemInOffHand(ItemStack item) { put("off-hand", item); }
}
