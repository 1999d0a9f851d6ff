package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;

// Minecraft server API stand-in.
public abstract class JavaPlugin {
    private Server server;
    private File dataFolder;

    public void init(Server server, File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
    }

    public abstract void onEnable();

    public void onDisable() {
    }

    public Server getServer() {
        return server;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    /**
     * The replace flag is ignored and an existing file throws; Bukkit logs a warning and keeps the
     * file.
     */
    public void saveResource(String name, boolean replace) {
        dataFolder.mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/" + name)) {
            Files.copy(in, new File(dataFolder, name).toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
