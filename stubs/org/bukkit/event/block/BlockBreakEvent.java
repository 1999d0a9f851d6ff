package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

// Minecraft server API stand-in.
public record BlockBreakEvent(Block getBlock, Player getPlayer) {}
