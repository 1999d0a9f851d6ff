package org.bukkit.event;

// Minecraft server API stand-in.
public interface Listener {}
