package org.bukkit;

// Minecraft server API stand-in.
public enum Material { AIR, STONE, CHEST, FURNACE, BARREL, SHULKER_BOX }
