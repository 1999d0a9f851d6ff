/*
 * Drives the cache lifecycle from Bukkit events: join loads, quit saves then unregisters, and
 * placing a chest, furnace, barrel or shulker box records the block for the placer. Any break
 * drops the block from every loaded cache, and death clears the dead player's containers after 40
 * ticks. Place and death look the cache up by UUID and depend on join having loaded it first.
 */
package it.soldeto;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Tag;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerListeners implements Listener {
    private final SoldeTo plugin;

    public PlayerListeners(SoldeTo plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        ChestCache.load(plugin, e.getPlayer().getUniqueId());
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        ChestCache chestCache = ChestCache.getChestCache(e.getPlayer().getUniqueId());
        // Save must come before quit, because quit drops the cache from the registry.
        chestCache.save();
        chestCache.quit();
    }

    @EventHandler
    public void onPlace(BlockPlaceEvent e) {
        Block block = e.getBlock();
        if (block.getType() == Material.CHEST || block.getType() == Material.FURNACE || block.getType() == Material.BARREL || Tag.SHULKER_BOXES.isTagged(block.getType())) {
            ChestCache chestCache = ChestCache.getChestCache(e.getPlayer().getUniqueId());
            chestCache.getBlocks().add(block);
        }
    }

    @EventHandler
    public void onBreak(BlockBreakEvent e) {
        Block block = e.getBlock();
        // Checks all loaded caches, since the player breaking a block need not be the one who
        // placed it.
        for (ChestCache chestCache : ChestCache.getChestCaches().values()) chestCache.getBlocks().remove(block);
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        ChestCache chestCache = ChestCache.getChestCache(e.getEntity().getUniqueId());
        // After a short delay, destroy every container the dead player placed
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            // Uses the cache captured when the event fired, so this still runs if the player quits
            // during the 40 ticks.
            for (Block block : chestCache.getBlocks()) {
                // The type is checked again because the block may have changed during the delay;
                // only blocks that are still containers are set to air.
                if (block.getType() == Material.CHEST || block.getType() == Material.FURNACE || block.getType() == Material.BARREL || Tag.SHULKER_BOXES.isTagged(block.getType())) {
                    block.setType(Material.AIR);
                }
            }
            // Clearing before saving removes the destroyed blocks from the stored list.
            chestCache.getBlocks().clear();
            chestCache.save();
        }, 40L);
    }
}
