package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

// Minecraft server API stand-in.
public class FileConfiguration {
    protected Map<String, Object> root;

    public boolean isSet(String path) {
        return get(path) != null;
    }

    public List<String> getStringList(String path) {
        return get(path) instanceof List<?> values ? values.stream().map(String::valueOf).toList() : List.of();
    }

    public void set(String path, Object value) {
        // Only the first dot splits the path, so paths are at most two levels deep here; Bukkit
        // accepts any depth.
        String[] keys = path.split("\\.", 2);
        ((Map<String, Object>) root.computeIfAbsent(keys[0], key -> new LinkedHashMap<>())).put(keys[1], value);
    }

    public void save(File file) throws IOException {
        Files.writeString(file.toPath(), new Yaml().dump(root));
    }

    private Object get(String path) {
        String[] keys = path.split("\\.", 2);
        return root.get(keys[0]) instanceof Map<?, ?> section ? section.get(keys[1]) : null;
    }
}
