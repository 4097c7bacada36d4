// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
  private final List<String> permissions;
  private boolean allowFlight;

  public Player(String name, List<String> permissions) { super(name); this.permissions = permissions; }
  public void sendMessage(String message) { super.sendMessage("[" + getName() + "] " + message); }
  /**
   * Ignores op status and permission defaults, unlike Bukkit.
   */
  public boolean hasPermission(String permission) { return permissions.contains(permission); }
  public boolean getAllowFlight() { return allowFlight; }
  public void setAllowFlight(boolean flight) { allowFlight = flight; }
  public Player getPlayer() { return this; }
  public Location getLocation() { return new Location(); }

  public void playSound(Location location, Sound sound, float volume, float pitch) {
    // Prints the sound instead of playing it.
    sendMessage("sound " + sound + " " + volume + " " + pitch);
  }
}
