package org.bukkit;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

// Minecraft server API stand-in.
public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Map<String, World> worlds = new HashMap<>();

    public Server() {
        // Each new Server replaces the static one, whereas Bukkit.setServer throws once a server
        // is set.
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public World getWorld(String name) {
        // An unknown name creates an empty world here; Bukkit's getWorld returns null.
        return worlds.computeIfAbsent(name, World::new);
    }

    public JavaPlugin load(File pluginsFolder) throws ReflectiveOperationException {
        Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server();
        server.load(new File("plugins"));
        Player player = new Player(UUID.randomUUID());
        Block block = server.getWorld("world").getBlockAt(0, 64, 0);
        server.getPluginManager().callEvent(new PlayerJoinEvent(player));
        block.setType(Material.CHEST);
        server.getPluginManager().callEvent(new BlockPlaceEvent(block, player));
        server.getPluginManager().callEvent(new PlayerDeathEvent(player));
        for (int tick = 0; tick < 40; tick++) server.getScheduler().tick();
        System.out.println(block.getType());
    }
}
