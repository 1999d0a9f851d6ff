/*
 * Drives the plugin through the stub server by firing events directly and advancing the scheduler
 * one tick at a time. It then checks which blocks the player's container record holds, what
 * becomes of the placed blocks, and what is written to SoldeTo/chests.yml. Each test starts with a
 * cleared ChestCache, a fresh plugin loaded into a temporary folder, and a join event for one
 * player.
 */
package it.soldeto;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class SoldeToTest {
    @TempDir
    File plugins;
    Server server = new Server();
    Player player = new Player(UUID.randomUUID());
    SoldeTo plugin;

    @BeforeEach
    void start() throws Exception {
        // ChestCache is reached statically, so records left by an earlier test would otherwise
        // carry into this one.
        ChestCache.getChestCaches().clear();
        plugin = (SoldeTo) server.load(plugins);
        call(new PlayerJoinEvent(player));
    }

    void call(Object event) throws Exception {
        server.getPluginManager().callEvent(event);
    }

    Block block(int x) {
        return server.getWorld("world").getBlockAt(x, 0, 0);
    }

    void place(int x, Material type) throws Exception {
        block(x).setType(type);
        call(new BlockPlaceEvent(block(x), player));
    }

    Set<Block> record() {
        return ChestCache.getChestCache(player.getUniqueId()).getBlocks();
    }

    String saved() throws Exception {
        return Files.readString(new File(plugins, "SoldeTo/chests.yml").toPath());
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.getScheduler().tick();
    }

    @Test
    void placeBreakQuitRestartAndJoin() throws Exception {
        place(0, CHEST);
        place(1, BARREL);
        place(2, STONE);
        place(3, SHULKER_BOX);
        // The barrel is broken by a different player, yet the assert below shows it leaves the
        // owner's record.
        call(new BlockBreakEvent(block(1), new Player(UUID.randomUUID())));
        assertEquals(Set.of(block(0), block(3)), record());
        call(new PlayerQuitEvent(player));

        // A new Server builds new World and Block objects, so block 3 must be made a shulker box
        // again; block 0 is back to air, and after the rejoin only block 3 is recorded.
        server = new Server();
        server.load(plugins);
        block(3).setType(SHULKER_BOX);
        call(new PlayerJoinEvent(player));
        assertEquals(Set.of(block(3)), record());
    }

    @Test
    void deathRemovesContainersAfter40TicksEvenAfterQuit() throws Exception {
        place(0, CHEST);
        place(1, FURNACE);
        call(new PlayerDeathEvent(player));
        call(new PlayerQuitEvent(player));
        // Turning the furnace to stone before the delay ends shows that a block which is no longer
        // a container is left untouched.
        block(1).setType(STONE);
        tick(39);
        assertEquals(CHEST, block(0).getType());
        tick(1);
        assertEquals(AIR, block(0).getType());
        assertEquals(STONE, block(1).getType());
        assertTrue(saved().contains(player.getUniqueId() + ": []"));
    }

    @Test
    void savesEvery1200TicksAndOnDisable() throws Exception {
        place(0, CHEST);
        tick(1199);
        assertEquals("Chests: {}\n", saved());
        tick(1);
        assertTrue(saved().contains("world,0,0,0"));
        place(1, CHEST);
        plugin.onDisable();
        assertTrue(saved().contains("world,1,0,0"));
    }
}
