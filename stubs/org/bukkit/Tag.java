package org.bukkit;

// Minecraft server API stand-in.
public enum Tag {
    SHULKER_BOXES;

    public boolean isTagged(Material material) {
        // Only plain SHULKER_BOX counts here; real SHULKER_BOXES also tags every dyed shulker box.
        return material == Material.SHULKER_BOX;
    }
}
