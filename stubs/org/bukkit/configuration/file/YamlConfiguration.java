package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.yaml.snakeyaml.Yaml;

// Minecraft server API stand-in.
public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration configuration = new YamlConfiguration();
        try (FileReader reader = new FileReader(file)) {
            configuration.root = new Yaml().load(reader);
        } catch (IOException e) {
            // A missing or unreadable file throws here; Bukkit logs it and returns an empty
            // configuration.
            throw new UncheckedIOException(e);
        }
        return configuration;
    }
}
