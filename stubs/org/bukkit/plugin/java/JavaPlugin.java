// Stand-in for Bukkit's plug-in base class.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
    public Server server;
    public final Config config = new Config();

    public static class Config extends HashMap<String, Object> {
        public void load(String prefix, Map<?, ?> yaml) {
            yaml.forEach((key, value) -> {
                if (value instanceof Map<?, ?> map) {
                    load(prefix + key + ".", map);
                } else {
                    put(prefix + key, value);
                }
            });
        }

        public String getString(String path) {
            return (String) get(path);
        }

        public void set(String path, Object value) {
            put(path, value);
        }
    }

    public Server getServer() {
        return server;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Writes nothing, unlike Bukkit, which saves the config to the plug-in's config.yml file.
     */
    public void saveConfig() {
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
