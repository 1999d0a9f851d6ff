package org.bukkit;

// Stand-in for the Minecraft server's API.
public record Location(World getWorld, int getBlockX, int getBlockY, int getBlockZ) {}
