// Stand-in for a Bukkit server: runs the plug-in from typed lines.
package org.bukkit;

import java.nio.file.Paths;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Runs the plug-in from typed lines until "stop"; unlike Bukkit, it checks no command permissions
 * and sends usage text without replacing <command>.
 */
public class StandInServer {
  public static void main(String[] args) throws Exception {
    Map<?, ?> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
    plugin.setDataFolder(Paths.get(args.length > 0 ? args[0] : "target", "plugins", (String) description.get("name")));
    Bukkit.players.clear();
    plugin.onEnable();
    Scanner in = new Scanner(System.in);
    for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
      String[] words = line.trim().split(" +");
      if (words[0].equals("join")) {
        Bukkit.players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
        continue;
      }
      int typed = words.length > 1 && words[1].startsWith("/") ? 1 : 0;
      CommandSender sender = typed > 0 ? Bukkit.players.get(words[0]) : Bukkit.getConsoleSender();
      String label = words[typed].substring(typed);
      Map<?, ?> command = (Map<?, ?>) ((Map<?, ?>) description.get("commands")).get(label);
      if (command == null) sender.sendMessage("Unknown command.");
      else if (!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, typed + 1, words.length))) sender.sendMessage((String) command.get("usage"));
    }
    plugin.onDisable();
  }
}
