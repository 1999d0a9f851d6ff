package org.bukkit.entity;

import java.util.UUID;

// Stand-in for the Minecraft server's API.
public record Player(UUID getUniqueId) {}
