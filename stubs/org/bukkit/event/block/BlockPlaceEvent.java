package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

// Stand-in for the Minecraft server's API.
public record BlockPlaceEvent(Block getBlock, Player getPlayer) {}
