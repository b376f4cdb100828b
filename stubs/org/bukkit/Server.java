// Stand-in for a Bukkit server: loads the plug-in, then passes it the console's lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private Listener listener;

    public CommandSender getConsoleSender() {
        return System.out::println;
    }

    /**
     * Keeps only the last listener given, unlike Bukkit's PluginManager, which keeps every
     * registered listener.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        this.listener = listener;
    }

    public static void main(String[] args) throws Exception {
        Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        Server server = Bukkit.server = plugin.server = new Server();
        plugin.config.load("", new Yaml().load(Server.class.getResourceAsStream("/config.yml")));
        plugin.onEnable();
        Map<String, Player> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop"); ) {
            String[] words = line.split(" +");
            if (words[0].equals("join")) {
                Location at = new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
                Player player = new Player(words[1], at, Arrays.asList(words).subList(5, words.length));
                players.put(words[1], player);
                // Calls every @EventHandler method with a PlayerJoinEvent whatever its parameter
                // type, unlike Bukkit, which dispatches by event type.
                for (Method method : server.listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class)) {
                        method.invoke(server.listener, new PlayerJoinEvent(player));
                    }
                }
            } else {
                int i = words.length > 1 && players.containsKey(words[0]) ? 1 : 0;
                CommandSender sender = i == 1 ? players.get(words[0]) : server.getConsoleSender();
                if (((Map<?, ?>) description.get("commands")).containsKey(words[i])) {
                    plugin.onCommand(sender, new Command(words[i]), words[i], Arrays.copyOfRange(words, i + 1, words.length));
                }
            }
        }
        plugin.onDisable();
    }
}
