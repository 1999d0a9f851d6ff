/*
 * Tracks, per player UUID, an in-memory set of the container blocks (chest, furnace, barrel,
 * shulker box) that player placed, backed by the "Chests.<uuid>" string list in the plugin's
 * shared chests config. load reads and filters the stored locations into a new cache and registers
 * it in the static map, save writes the set back and writes chests.yml, and quit unregisters it.
 * getChestCache returns a cache for a UUID only between load and quit.
 */
package it.soldeto;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.Tag;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;

public class ChestCache {

    /**
     * Registry shared by all instances; load is the only method that adds entries and quit the
     * only one that removes them.
     */
    private final static Map<UUID, ChestCache> chestCaches = new HashMap<>();
    private final SoldeTo plugin;
    private final UUID uuid;

    /**
     * Returned directly by getBlocks, so listeners add and remove blocks in place.
     */
    private final Set<Block> blocks = new HashSet<>();

    public ChestCache(SoldeTo plugin, UUID uuid) {
        this.plugin = plugin;
        this.uuid = uuid;
    }

    public Set<Block> getBlocks() {
        return blocks;
    }

    /**
     * A missing path still registers an empty cache; loading the same UUID again replaces the
     * earlier cache.
     */
    public static void load(SoldeTo plugin, UUID uuid) {
        ChestCache chestCache = new ChestCache(plugin, uuid);
        FileConfiguration fileConfiguration = plugin.getChestsConfig();
        if (fileConfiguration.isSet("Chests." + uuid)) {
            for (String blockLocation : fileConfiguration.getStringList("Chests." + uuid)) {
                Block block = LocationUtils.getBlock(blockLocation);
                // Skip stored locations that no longer hold a tracked container
                if (block.getType() != Material.CHEST && block.getType() != Material.FURNACE && block.getType() != Material.BARREL && !Tag.SHULKER_BOXES.isTagged(block.getType())) continue;
                chestCache.getBlocks().add(block);
            }
        }
        chestCaches.put(uuid, chestCache);
    }

    public void quit() {
        chestCaches.remove(uuid);
    }

    /**
     * Replaces this player's whole list, then writes the entire shared config, so entries for
     * other players are written to disk too. An I/O failure is rethrown unchecked.
     */
    public void save() {
        FileConfiguration fileConfiguration = plugin.getChestsConfig();
        List<String> blocksList = new ArrayList<>();
        for (Block block : blocks) blocksList.add(LocationUtils.getStringLocation(block.getLocation()));
        fileConfiguration.set("Chests." + uuid, blocksList);
        try {
            fileConfiguration.save(new File(plugin.getDataFolder(), "chests.yml"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static ChestCache getChestCache(UUID uuid) {
        return chestCaches.get(uuid);
    }

    public static Map<UUID, ChestCache> getChestCaches() {
        return chestCaches;
    }
}
