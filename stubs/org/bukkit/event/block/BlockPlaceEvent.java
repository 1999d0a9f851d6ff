package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

// Minecraft server API stand-in.
public record BlockPlaceEvent(Block getBlock, Player getPlayer) {}
