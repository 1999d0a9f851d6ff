package org.bukkit.event.entity;

import org.bukkit.entity.Player;

// Minecraft server API stand-in.
public record PlayerDeathEvent(Player getEntity) {}
