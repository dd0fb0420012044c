// Stand-in for Bukkit's LivingEntity.
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;

public class LivingEntity implements Entity {
    private final EntityType type;
    private final EntityEquipment equipment = new EntityEquipment();
    private String customName;
    private double health = 20, maxHealth = 20;

    public LivingEntity(EntityType type) { this.type = type; }

    public EntityType getType() { return type; }

    public void setCustomName(String name) { customName = name; }

    public void setMaxHealth(double health) { maxHealth = health; }

    /**
     * No range check here; Bukkit rejects health below zero or above the maximum.
     */
    public void setHealth(double health) { this.health = health; }

    public EntityEquipment getEquipment() { return equipment; }

    @Override
    public String toString() {
        return type + ", custom name " + customName + ", health " + health + "/" + maxHealth + ", equipment " + equipment;
    }
}
