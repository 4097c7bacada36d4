/*
 * Runs the plug-in named in plugin.yml through StandInServer with scripted console lines and
 * checks what it prints. Each check feeds the lines as standard input, captures standard output as
 * UTF-8, starts a fresh server on the test's temporary folder and asserts that the expected text
 * appears somewhere in the output. Later checks in one test reuse the same folder, so a config
 * written by an earlier run is read by the next. Messages to a player are prefixed with "[name]",
 * while console messages print bare.
 */
package Fly;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;
import org.bukkit.StandInServer;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class Fly_2Test {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  private void check(String lines, String printed) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream(lines.getBytes()));
    // UTF-8 on both the writing and the reading side keeps the § colour codes intact in the
    // compared text.
    System.setOut(new PrintStream(out, true, "UTF-8"));
    // The server runs until input ends or a stop line, so an empty script only enables and then
    // disables the plug-in.
    StandInServer.main(new String[] {folder.getRoot().getPath()});
    assertTrue(out.toString("UTF-8").contains(printed));
  }

  @Test public void startWritesConfigAndKeepsAnEditedOne() throws Exception {
    check("", "§6[Fly] §aAtivado com sucesso!\n§6Author: §cZeltrin\n");
    // The edited file replaces the copied default, and saveDefaultConfig keeps an existing file,
    // so the next run prints X and Y.
    Files.write(folder.getRoot().toPath().resolve("plugins/Fly/config.yml"), "Prefix: X\nMessages: {Fly_Enabled: Y}".getBytes());
    check("join S fly.usar\nS /fly", "[S] X Y\n");
  }

  @Test public void stopPrintsDisableLines() throws Exception {
    // Lines after stop are never read, so the console's fly prints nothing between the two
    // banners.
    check("stop\nfly", "Zeltrin\n§6[Fly] §aDesativado com sucesso!\n§6Author: §cZeltrin\n");
  }

  @Test public void flyTogglesOwnFlight() throws Exception {
    String on = "[S] §6[Fly] §aFly ativado!\n[S] sound LEVEL_UP 5.0 1.0\n";
    check("join S fly.usar\nS /fly\nS /fly\nS /fly", on + "[S] §6[Fly] §cFly desativado!\n[S] sound CREEPER_DEATH 3.0 1.0\n" + on);
  }

  @Test public void withoutPermissionFlyIsRefused() throws Exception {
    String no = "[S] §6[Fly] §cSem permissao!\n[S] sound FIRE 5.0 1.0\n";
    // S, holding only fly.usar, may not target A. Rejoining replaces S with a player that has no
    // permissions, so plain /fly is refused too.
    check("join S fly.usar\njoin A\nS /fly A\njoin S\nS /fly", no + no);
  }

  @Test public void flyNameTogglesFoundPlayer() throws Exception {
    // Lower-case a reaches Al through the prefix lookup, and B matches nobody.
    check("join S fly.outro\njoin Al\nS /fly a\nS /fly a\nS /fly B", "[S] §6[Fly] §aFly de Al ativado por S!\n[Al] §6[Fly] §aFly ativado por S!\n"
        + "[Al] sound LEVEL_UP 5.0 1.0\n[S] §6[Fly] §cFly de Al desativado por S!\n[Al] §6[Fly] §cFly desativado por S!\n[Al] sound CREEPER_DEATH 5.0 1.0\n[S] §6[Fly] §cB nao encontrado!");
  }

  @Test public void consoleMustBeAPlayer() throws Exception {
    check("fly", "\n§6[Fly] §cVoce precisa ser um Player!\n");
  }
}
