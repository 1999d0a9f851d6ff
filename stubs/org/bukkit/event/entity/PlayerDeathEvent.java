package org.bukkit.event.entity;

import org.bukkit.entity.Player;

// Stand-in for the Minecraft server's API.
public record PlayerDeathEvent(Player getEntity) {}
