package org.bukkit;

// Stand-in for the Minecraft server's API.
public enum Material { AIR, STONE, CHEST, FURNACE, BARREL, SHULKER_BOX }
