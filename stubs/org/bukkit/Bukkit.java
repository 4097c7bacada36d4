// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {
  static final Map<String, Player> players = new LinkedHashMap<>();
  private static final CommandSender console = new CommandSender("CONSOLE");

  public static CommandSender getConsoleSender() { return console; }

  public static Player getPlayer(String name) {
    if (players.containsKey(name)) return players.get(name);
    // Takes the first joined prefix match, while Bukkit prefers the shortest name.
    for (Player player : players.values())
      if (player.getName().toLowerCase().startsWith(name.toLowerCase())) return player;
    return null;
  }
}
