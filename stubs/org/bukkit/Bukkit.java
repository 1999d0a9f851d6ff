package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

// Minecraft server API stand-in.
public final class Bukkit {
    static Server server;

    public static BukkitScheduler getScheduler() {
        return server.getScheduler();
    }

    /**
     * An unknown name creates a new world here, whereas Bukkit returns null.
     */
    public static World getWorld(String name) {
        return server.getWorld(name);
    }
}
