package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

// Minecraft server API stand-in.
public class Block {
    /**
     * Equality is by identity here, unlike Bukkit blocks, which compare by world and position.
     */
    private final Location location;
    private Material type = Material.AIR;

    public Block(Location location) {
        this.location = location;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public Location getLocation() {
        return location;
    }
}
