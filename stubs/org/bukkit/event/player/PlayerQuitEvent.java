package org.bukkit.event.player;

import org.bukkit.entity.Player;

// Minecraft server API stand-in.
public record PlayerQuitEvent(Player getPlayer) {}
