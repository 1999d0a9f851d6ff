package org.bukkit.event.player;

import org.bukkit.entity.Player;

// Stand-in for the Minecraft server's API.
public record PlayerJoinEvent(Player getPlayer) {}
