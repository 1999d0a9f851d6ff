package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

// Minecraft server API stand-in.
public class BukkitScheduler {
    private final Map<Long, List<Runnable>> tasksByTick = new HashMap<>();
    private long currentTick;

    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        // A delay below one never runs here; Bukkit runs it on the next tick.
        tasksByTick.computeIfAbsent(currentTick + delay, tick -> new ArrayList<>()).add(task);
    }

    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        runTaskLater(plugin, () -> {
            task.run();
            runTaskTimer(plugin, task, period, period);
        }, delay);
    }

    public void tick() {
        tasksByTick.getOrDefault(++currentTick, List.of()).forEach(Runnable::run);
    }
}
