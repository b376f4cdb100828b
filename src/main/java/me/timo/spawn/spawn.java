/*
 * Stores one spawn location in the plugin config and sends players there. Joining players get two
 * welcome lines, and those who are neither operators nor holders of spawn.nottoponjoin are also
 * teleported to the stored location if one exists. The setspawn command writes the sender's
 * current location under the "Spawn" key and saves the config. The spawn command reads that key
 * back, so it only works once setspawn has run. Command replies come from "Messages.*" config
 * entries, with '&' colour codes translated.
 */
package me.timo.spawn;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class spawn extends JavaPlugin implements Listener {

    /**
     * Registers this plugin as its own listener so onJoin receives join events, then prepares the
     * config.
     */
    public void onEnable() {
        getServer().getConsoleSender().sendMessage("§e> > > > > > > §bSpawn §e< < < < < < <");
        getServer().getConsoleSender().sendMessage("");
        getServer().getConsoleSender().sendMessage("§cAll rights reserved by crafter123!");
        getServer().getConsoleSender().sendMessage("§cYou are not allowed to decompile this plugin!");
        getServer().getConsoleSender().sendMessage("");
        getServer().getConsoleSender().sendMessage("§e> > > > > > > §bSpawn §e< < < < < < <");
        Bukkit.getPluginManager().registerEvents(this, this);
        loadConfig();
    }

    /**
     * Loads the config and writes it back to disk, so the config file exists after the first
     * enable.
     */
    private void loadConfig() {
        getConfig();
        saveConfig();
    }

    public void onDisable() {
        getServer().getConsoleSender().sendMessage("§e> > > > > > > §bSpawn §e< < < < < < <");
        getServer().getConsoleSender().sendMessage("");
        getServer().getConsoleSender().sendMessage("§cAll rights reserved by crafter123!");
        getServer().getConsoleSender().sendMessage("§cYou are not allowed to decompile this plugin!");
        getServer().getConsoleSender().sendMessage("");
        getServer().getConsoleSender().sendMessage("§e> > > > > > > §bSpawn §e< < < < < < <");
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        // Operators and holders of spawn.nottoponjoin only get the greeting, while everyone else
        // is also moved to the spawn.
        if(!p.isOp()){
            if(!p.hasPermission("spawn.nottoponjoin")){
                p.sendMessage("§eWillkommen auf §bBlockWorld.example");
                p.sendMessage("§eViel Spaß beim §bZocken §e:D");
                // The cast works because setspawn stored a Location object under this key.
                Location loc = (Location) getConfig().get("Spawn");
                // The spawn may not have been set yet
                if (loc != null) {
                    p.teleport(loc);
                }
            } else {
                p.sendMessage("§eWillkommen auf §bBlockWorld.example");
                p.sendMessage("§eViel Spaß beim §bZocken §e:D");
            }
        } else {
            p.sendMessage("§eWillkommen auf §bBlockWorld.example");
            p.sendMessage("§eViel Spaß beim §bZocken §e:D");
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Non-player senders get no reply, though true is still returned.
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (cmd.getName().equalsIgnoreCase("setspawn")) {
                if (p.hasPermission("spawn.setspawn")) {
                    // Overwrites any earlier spawn, and the saveConfig call below keeps it across
                    // restarts.
                    getConfig().set("Spawn", p.getLocation());
                    String msg = getConfig().getString("Messages.setspawn");
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
                    saveConfig();
                } else {
                    String msg = getConfig().getString("Messages.noperm");
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
                }
            }
            if (cmd.getName().equalsIgnoreCase("spawn")) {
                // Any exception while reading the spawn or teleporting goes to the catch, which
                // sends Messages.notset instead, so the spawn message follows only a teleport that
                // returned normally.
                try {
                    String msg = getConfig().getString("Messages.spawn");
                    Location loc = (Location) getConfig().get("Spawn");
                    p.teleport(loc);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
                } catch (Exception e) {
                    String msg = getConfig().getString("Messages.notset");
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
                }
            }
        }
    // Returning true for every command keeps Bukkit from showing the command's usage text.
    return true;
    }
}
