package org.bukkit;

// Minecraft server API stand-in.
public record Location(World getWorld, int getBlockX, int getBlockY, int getBlockZ) {}
