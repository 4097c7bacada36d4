// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
  private Path config;

  public void setDataFolder(Path folder) { config = folder.resolve("config.yml"); }
  public void onEnable() {}
  public void onDisable() {}
  public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

  public void saveDefaultConfig() {
    try (InputStream bundled = getClass().getResourceAsStream("/config.yml")) {
      Files.createDirectories(config.getParent());
      if (!Files.exists(config)) Files.copy(bundled, config);
    } catch (IOException e) { throw new UncheckedIOException(e); }
  }

  public FileConfiguration getConfig() {
    // Rereads the file on each call with no bundled defaults, while Bukkit caches it and falls
    // back to them.
    try (Reader reader = Files.newBufferedReader(config)) {
      return new FileConfiguration(new Yaml().load(reader));
    } catch (IOException e) { throw new UncheckedIOException(e); }
  }
}
