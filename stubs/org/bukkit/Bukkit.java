package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

// Stand-in for the Minecraft server's API.
public final class Bukkit {
    static Server server;

    public static BukkitScheduler getScheduler() {
        return server.getScheduler();
    }

    public static World getWorld(String name) {
        return server.getWorld(name);
    }
}
