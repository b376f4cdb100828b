// Stand-in for a Bukkit player.
package org.bukkit.entity;

import java.util.List;
import java.util.Objects;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    final String name;
    final List<String> permissions;
    Location location;

    public Player(String name, Location location, List<String> permissions) {
        this.name = name;
        this.location = location;
        this.permissions = permissions;
    }

    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }

    public boolean isOp() {
        return permissions.contains("op");
    }

    /**
     * An op here holds every permission, while in Bukkit ops get only permissions that default to
     * op.
     */
    public boolean hasPermission(String permission) {
        return isOp() || permissions.contains(permission);
    }

    public Location getLocation() {
        return location;
    }

    public void teleport(Location to) {
        location = Objects.requireNonNull(to);
        System.out.println(name + " teleported to " + to);
    }
}
