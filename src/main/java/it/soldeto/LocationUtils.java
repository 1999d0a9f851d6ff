package it.soldeto;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;

/** Turns a block's location into one line of text, "world,x,y,z", and back. */
public class LocationUtils {

    /**
     * Block coordinates only, e.g. "world,0,0,0"; a world name containing a comma would break
     * getBlock's split.
     */
    public static String getStringLocation(Location location) {
        return location.getWorld().getName() + "," + location.getBlockX() + "," + location.getBlockY() + "," + location.getBlockZ();
    }

    public static Block getBlock(String location) {
        String[] parts = location.split(",");
        return Bukkit.getWorld(parts[0]).getBlockAt(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
    }
}
