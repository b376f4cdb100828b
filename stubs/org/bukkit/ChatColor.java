// Stand-in for Bukkit's chat colours.
package org.bukkit;

public class ChatColor {
    public static String translateAlternateColorCodes(char alt, String text) {
        return text.replaceAll("\\Q" + alt + "\\E(?=[0-9a-fk-or])", "§");
    }
}
