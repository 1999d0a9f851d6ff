/*
 * Plugin entry point: loads chests.yml once into the shared config object that every ChestCache
 * reads and writes, registers the listeners, and saves every loaded cache each minute and again on
 * disable.
 */
package it.soldeto;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class SoldeTo extends JavaPlugin {
    private FileConfiguration chestsConfig;

    @Override
    public void onEnable() {
        chestsConfig = getFileConfiguration("chests.yml");
        getServer().getPluginManager().registerEvents(new PlayerListeners(this), this);
        // Periodically persist every loaded cache (1200 ticks = one minute)
        getServer().getScheduler().runTaskTimer(this, this::saveAll, 1200L, 1200L);
    }

    @Override
    public void onDisable() {
        saveAll();
    }

    private void saveAll() {
        // Each save call writes the full chests.yml, so the file is written once per loaded cache.
        for (ChestCache chestCache : ChestCache.getChestCaches().values()) chestCache.save();
    }

    public FileConfiguration getFileConfiguration(String name) {
        File file = new File(getDataFolder(), name);
        // On first run, copies the bundled resource of the same name into the data folder before
        // parsing it.
        if (!file.exists()) saveResource(name, false);
        return YamlConfiguration.loadConfiguration(file);
    }

    public FileConfiguration getChestsConfig() {
        return chestsConfig;
    }
}
