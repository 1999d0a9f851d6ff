package org.bukkit.entity;

import java.util.UUID;

// Minecraft server API stand-in.
public record Player(UUID getUniqueId) {}
