package org.bukkit.event;

// Stand-in for the Minecraft server's API.
public interface Listener {}
