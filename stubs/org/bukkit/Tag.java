package org.bukkit;

// Stand-in for the Minecraft server's API.
public enum Tag {
    SHULKER_BOXES;

    public boolean isTagged(Material material) {
        return material == Material.SHULKER_BOX;
    }
}
