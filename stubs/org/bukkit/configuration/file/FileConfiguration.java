// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

/**
 * Reads dotted-path strings from nested maps.
 */
public class FileConfiguration {
  private final Object root;
  public FileConfiguration(Object root) { this.root = root; }

  public String getString(String path) {
    Object value = root;
    for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
    return value == null ? null : value.toString();
  }
}
